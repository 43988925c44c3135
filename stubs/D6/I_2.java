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

    public final LongSparseArray<PigeonApi> a = new LongSparseArray<>();
    public final Options c = new Options();
    private long nextId = 1;

    public Long a(d_2 options) {
        long id = nextId++;
        a.put(id, new SurfaceTextureRenderer(new PlayerHost(), new ChannelConfig(), new PlayerSettings(), null, null));
        return id;
    }
}
