// Stand-in for a library options type that a constructor of the copies takes (its library is not served).
package options;

public final class Options {
}
