/*
 * Builds SurfacePlatformView instances for Flutter, decoding creation arguments with the Pigeon
 * message codec. create reads the player id from the CreationMessage, looks it up in the
 * dispatcher's LongSparseArray of PigeonApi entries, and hands that entry's player to the new
 * view.
 */
package app.surface;

import webview.pigeon.ApiCallbackDispatcher;
import webview.pigeon2.CreationMessage;
import webview.pigeon2.MessagesApi;
import webview.pigeon2.PigeonApi;

import android.content.Context;
import android.util.LongSparseArray;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Objects;

import player.PlayerController;

public final class SurfacePlatformViewFactory extends PlatformViewFactory {
    public final ApiCallbackDispatcher pluginState;

    public SurfacePlatformViewFactory(ApiCallbackDispatcher pluginState) {
        super(MessagesApi.CodecHolder.getCodec());
        this.pluginState = pluginState;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object obj) {
        CreationMessage creationMessage = (CreationMessage) obj;
        // A null creation argument throws NullPointerException here.
        Objects.requireNonNull(creationMessage);

        // If the id is not in the array, get returns null and reading player throws.
        PlayerController playerController = ((PigeonApi)
                ((LongSparseArray) pluginState.target)
                        .get(creationMessage.playerId)).player;

        return new SurfacePlatformView(context, playerController);
    }
}
