package vad.plugin;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;

/**
 * EventChannel stream handler: keeps the plugin's event sink while Flutter listens.
 */
public final class VadStreamHandler implements EventChannel.StreamHandler {


    public final VadPlugin plugin;

    public VadStreamHandler(VadPlugin plugin) {
        this.plugin = plugin;
    }

    /** Flutter طرفىدىن EventChannel ئېچىلغاندا چاقىرىلىدۇ. */
    @Override
    public final void onListen(Object arguments, EventChannel.EventSink events) {
        // Each new listen replaces the previous sink.
        plugin.eventSink = events;
        Log.i("VadChannel",
                "📡 Flutter EventChannel مۇشتەرى بولدى (eventSink تەڭشەلدى)");
    }

    /** Flutter طرفىدىن EventChannel تاقالغاندا چاقىرىلىدۇ. */
    @Override
    public final void onCancel(Object arguments) {
        // Null while nobody listens, so readers of eventSink must check it before sending.
        plugin.eventSink = null;
        Log.i("VadChannel",
                "📡 Flutter EventChannel مۇشتەرىلىكتىن ئايرىلدى");
    }
}
