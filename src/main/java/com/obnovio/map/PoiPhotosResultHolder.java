/*
 * Holds the Flutter reply of a getPoiPhotos call, handed to PoiPhotoCallback because the lookup
 * finishes asynchronously.
 */
package com.obnovio.map;

import io.flutter.plugin.common.MethodChannel;

public final class PoiPhotosResultHolder {
    public final MethodChannel.Result result;

    public PoiPhotosResultHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
