/*
 * A single-method receiver for the HashMap results built by WeatherSearcher.
 */
package app.search;

import java.util.HashMap;

public interface MapResultCallback {
    public void onResult(HashMap result);
}
