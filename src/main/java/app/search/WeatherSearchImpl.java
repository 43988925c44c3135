/*
 * Adds nothing to WeatherSearcher and inherits queryWeather and the public fields unchanged.
 */
package app.search;

public class WeatherSearchImpl extends WeatherSearcher{
}
