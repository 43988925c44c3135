// Stand-in for a media3 output item (media3 is not served).
package output;

public final class OutputItem {
}
