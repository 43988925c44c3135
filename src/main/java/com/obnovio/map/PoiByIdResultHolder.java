package com.obnovio.map;

import r6.k_2;

public final class PoiByIdResultHolder {
    public final k_2 result;

    public PoiByIdResultHolder(k_2 result) {
        this.result = result;
    }
}
