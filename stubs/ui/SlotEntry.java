// Stand-in for a media3 UI entry that a builder fills (media3 is not served).
package ui;

public final class SlotEntry {
}
