// Stand-in for a plugin's message handler (library code that no registry serves).
package app.amap.flutter;

public interface EventHandler {
    void dispatch(int id, ChannelOps.ChannelMessage message, ChannelResultCallback callback);
}
