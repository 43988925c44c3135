// Stand-in for media3's LoadEventInfo (media3 is not served).
package common;

public final class LoadInfo {
}
