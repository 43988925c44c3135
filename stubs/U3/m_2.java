// Stand-in for Google datatransport's EventInternal (obfuscated U3.m_2); datatransport is not served.
package U3;

public abstract class m_2 {
}
