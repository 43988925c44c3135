package vad.plugin;

import android.util.Log;

/**
 * EventChannel stream handler: keeps the plugin's event sink while Flutter listens.
 */
public final class VadStreamHandler implements r6.d_2.c_2 {


    public final VadPlugin plugin;

    public VadStreamHandler(VadPlugin plugin) {
        this.plugin = plugin;
    }

    /** Flutter طرفىدىن EventChannel ئېچىلغاندا چاقىرىلىدۇ. */
    @Override
    public final void a(Object arguments, r6.d_2.b_2.a_2 events) {
        // Each new listen replaces the previous sink.
        plugin.eventSink = events;
        Log.i("VadChannel",
                "📡 Flutter EventChannel مۇشتەرى بولدى (eventSink تەڭشەلدى)");
    }

    /** Flutter طرفىدىن EventChannel تاقالغاندا چاقىرىلىدۇ. */
    @Override
    public final void b(Object arguments) {
        // Null while nobody listens, so readers of eventSink must check it before sending.
        plugin.eventSink = null;
        Log.i("VadChannel",
                "📡 Flutter EventChannel مۇشتەرىلىكتىن ئايرىلدى");
    }
}
