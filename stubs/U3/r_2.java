// Stand-in for Google datatransport's TransportContext (not served), named only by its obfuscated name.
package U3;

public abstract class r_2 {
}
