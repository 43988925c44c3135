// Stand-in for a plugin's channel message type (library code that no registry serves).
package app.amap.flutter;

public final class ChannelOps {
    public static class ChannelMessage {
    }
}
