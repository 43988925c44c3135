package app.callback;

import java.util.HashMap;

/** Receives the flat map that a single-POI lookup produced. */
public interface PoiResultCallback {
    void onResult(HashMap result);
}
