/*
 * Holds the Flutter reply of a searchPOIById call, handed to PoiDetailCallback because the lookup
 * finishes asynchronously.
 */
package com.obnovio.map;

import io.flutter.plugin.common.MethodChannel;

public final class PoiByIdResultHolder {
    public final MethodChannel.Result result;

    public PoiByIdResultHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
