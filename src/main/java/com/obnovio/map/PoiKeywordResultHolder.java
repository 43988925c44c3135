package com.obnovio.map;

import r6.k_2;

public final class PoiKeywordResultHolder {
    public final k_2 result;

    public PoiKeywordResultHolder(k_2 result) {
        this.result = result;
    }
}
