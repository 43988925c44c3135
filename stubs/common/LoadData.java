// Stand-in for media3's MediaLoadData (media3 is not served).
package common;

public final class LoadData {
}
