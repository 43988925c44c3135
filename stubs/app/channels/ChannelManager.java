// Stand-in for a plugin's channel manager (library code that no registry serves): its listener
// hands each incoming message to the manager's handler.
package app.channels;

import app.amap.flutter.EventHandler;

public class ChannelManager {
    public final EventHandler handler;

    public ChannelManager(EventHandler handler) {
        this.handler = handler;
    }

    public static class Listener {
        public final ChannelManager owner;

        public Listener(ChannelManager owner) {
            this.owner = owner;
        }
    }
}
