package com.obnovio.map;

import r6.k_2;

public final class PoiPhotosResultHolder {
    public final k_2 result;

    public PoiPhotosResultHolder(k_2 result) {
        this.result = result;
    }
}
