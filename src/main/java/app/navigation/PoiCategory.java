package app.navigation;

import android.graphics.Color;

/** The kind of a route-POI search, with the colour its markers are drawn in. */
public enum PoiCategory {
    chargeStation(Color.rgb(39, 174, 96)),
    toilet(Color.rgb(52, 152, 219)),
    fillingStation(Color.rgb(230, 126, 34)),
    atm(Color.rgb(142, 68, 173)),
    gasStation(Color.rgb(211, 84, 0)),
    food(Color.rgb(231, 76, 60)),
    hotel(Color.rgb(41, 128, 185)),
    maintenanceStation(Color.rgb(127, 140, 141)),
    serviceArea(Color.rgb(22, 160, 133));

    public final int color;

    PoiCategory(int color) {
        this.color = color;
    }
}
