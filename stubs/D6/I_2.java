// Stand-in for video_player's plugin (the plugin's code is not served), named only by its obfuscated
// name: its players by id (a); create makes one and answers its id.
package D6;

import android.util.LongSparseArray;

import app.surface.SurfaceTextureRenderer;
import media.ChannelConfig;
import webview.pigeon2.PigeonApi;
import webview.pigeon2.PlayerHost;
import webview.pigeon2.PlayerSettings;

public class I_2 {
    /** The plugin's options: whether its audio mixes with other apps' (a). */
    public static final class Options {
        public boolean a;
    }

    /** Where the plugin finds a Flutter asset by name (c) and by name and package (d). */
    public static final class FlutterState {
        public static final class AssetKey {
            public final io.flutter.embedding.engine.loader.FlutterLoader b = new io.flutter.embedding.engine.loader.FlutterLoader();
        }

        public final AssetKey c = new AssetKey();
        public final AssetKey d = new AssetKey();
    }

    public final LongSparseArray<PigeonApi> a = new LongSparseArray<>();
    public final FlutterState b = new FlutterState();
    public final Options c = new Options();
    private long nextId = 1;

    /** Whether the players' audio mixes with other apps'. */
    public void setMixWithOthers(boolean mixWithOthers) {
        c.a = mixWithOthers;
    }

    /** Seeks one player to a position, in milliseconds. */
    public void seekTo(long playerId, long position) {
        PigeonApi player = a.get(playerId);
        if (player != null) {
            player.seekTo(position);
        }
    }

    /** Disposes one player and forgets it. */
    public void c(long playerId) {
        PigeonApi player = a.get(playerId);
        if (player != null) {
            player.dispose();
            a.remove(playerId);
        }
    }

    public Long a(d_2 options) {
        long id = nextId++;
        a.put(id, new SurfaceTextureRenderer(new PlayerHost(), new ChannelConfig(), new PlayerSettings(), null, null));
        return id;
    }
}
