/*
 * Holds the Flutter reply of a searchKeywords call, handed to NearbyPoiCallback because the search
 * finishes asynchronously.
 */
package com.obnovio.map;

import io.flutter.plugin.common.MethodChannel;

public final class PoiKeywordResultHolder {
    public final MethodChannel.Result result;

    public PoiKeywordResultHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
