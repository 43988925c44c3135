/*
 * Runs asynchronous AMap weather lookups for a city and passes each outcome to a MapResultCallback
 * as a flat HashMap whose "status" is "200" or "0". queryWeather builds the query, attaches a
 * fresh listener and starts the search, so results arrive later in the listener rather than as a
 * return value. A live lookup never reports on its own: its listener starts a forecast lookup for
 * the same city and delivers one combined map once that finishes. The context field must be set
 * before any call, because every WeatherSearch is built from it.
 */
package app.search;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherSearcher {
    public TextureMapView mapView;
    public AMap aMap;
    /**
     * Every WeatherSearch created in queryWeather is built from this, so assign it before the
     * first query.
     */
    public Context context;

    /**
     * The callback runs once per completed request. A forecast request delivers the forecast map.
     * A live request delivers the live map with the forecast map nested under forecast_data. A
     * construction failure delivers only status and msg.
     */
    public final void queryWeather(String city, boolean isForecast,  MapResultCallback callback) {
        try {
            //设置天气查询参数
            WeatherSearchQuery weatherSearchQuery = new WeatherSearchQuery(city, isForecast ? WeatherSearchQuery.WEATHER_TYPE_FORECAST : WeatherSearchQuery.WEATHER_TYPE_LIVE);

            // The constructor can throw AMapException, which lands in the catch below and is
            // reported through the same callback instead of propagating.
            WeatherSearch weatherSearch = new WeatherSearch(context);
            //绑定监听器
            weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                    System.out.println("getWeatherSearchQuery=>onWeatherLiveSearched");
                    HashMap result = new HashMap();

                    // Only code 1000 counts as success. Any other code is sent back in msg, for
                    // example "rCode=" followed by that code.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive liveResult = weatherLiveResult.getLiveResult();

                            result.put("reporttime", liveResult.getReportTime());
                            result.put("weather", liveResult.getWeather());
                            result.put("temperature", liveResult.getTemperature());
                            result.put("windDirection", liveResult.getWindDirection());
                            result.put("windPower", liveResult.getWindPower());
                            result.put("humidity", liveResult.getHumidity());
                            result.put("province", liveResult.getProvince());
                            result.put("city", liveResult.getCity());
                            result.put("adCode", liveResult.getAdCode());
                            result.put("status", "200");
                        } else {
                            result.put("status", "0");
                            result.put("msg", "weatherLiveResult=null"+"||getLiveResult=null");
                        }
                    } else {
                        result.put("status", "0");
                        result.put("msg", "rCode=" + rCode);
                    }
                    // type is set on every outcome, success or failure, so the receiver can tell
                    // which listener produced the map.
                    result.put("type", "onWeatherLiveSearched");

                    // the live result is delivered together with the forecast
                    MapResultCallback callback1 = new MapResultCallback() {
                        @Override
                        public void onResult(HashMap forecastResult) {
                                // result is the live map captured from the enclosing listener. The
                                // forecast map, whatever its status, is nested rather than merged,
                                // so keys such as city appear at both levels.
                                result.put("forecast_data", forecastResult);
                                callback.onResult(result);
                        }
                    };
                    // The forecast lookup runs even when the live lookup failed, so a live failure
                    // still arrives with forecast_data attached, after two round trips.
                    queryWeather(city, true, callback1);
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
                    System.out.println("getWeatherSearchQuery=>onWeatherForecastSearched");
                    HashMap result = new HashMap();

                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (weatherForecastResult != null && weatherForecastResult.getForecastResult() != null) {

                            LocalWeatherForecast weatherforecast = weatherForecastResult.getForecastResult();
                            List<LocalDayWeatherForecast> weatherforecastlist = weatherforecast.getWeatherForecast();

                            result.put("province", weatherforecast.getProvince());
                            result.put("city", weatherforecast.getCity());
                            result.put("adCode", weatherforecast.getAdCode());
                            result.put("reportTime", weatherforecast.getReportTime());

                            // Each day becomes its own map with ten keys, and the days keep the
                            // SDK's order.
                            List<HashMap> weatherForecastList = new ArrayList<>();
                            for (LocalDayWeatherForecast localdayweather : weatherforecastlist){
                                HashMap<String,Object> weatherForecast = new HashMap<String,Object>();
                                weatherForecast.put("date", localdayweather.getDate());
                                weatherForecast.put("week", localdayweather.getWeek());
                                weatherForecast.put("dayWeather", localdayweather.getDayWeather());
                                weatherForecast.put("nightWeather", localdayweather.getNightWeather());
                                weatherForecast.put("dayTemp", localdayweather.getDayTemp());
                                weatherForecast.put("nightTemp", localdayweather.getNightTemp());
                                weatherForecast.put("dayWindDirection", localdayweather.getDayWindDirection());
                                weatherForecast.put("nightWindDirection", localdayweather.getNightWindDirection());
                                weatherForecast.put("dayWindPower", localdayweather.getDayWindPower());
                                weatherForecast.put("nightWindPower", localdayweather.getNightWindPower());
                                weatherForecastList.add(weatherForecast);
                            }

                            result.put("weatherForecastList", weatherForecastList);
                            result.put("status", "200");
                        } else {
                            result.put("status", "0");
                            result.put("msg", "localWeatherForecastResult=null"+"||getForecastResult=null");
                        }
                    } else {
                        result.put("status", "0");
                        result.put("msg", "rCode=" + rCode);
                    }
                    result.put("type", "onWeatherForecastSearched");
                    // A forecast result goes straight to the caller. For the request nested in a
                    // live lookup, this callback is callback1 above.
                    callback.onResult(result);
                }
            });
            weatherSearch.setQuery(weatherSearchQuery);
            weatherSearch.searchWeatherAsyn(); //异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
            // Reached when WeatherSearch cannot be created. This map has no type key, which sets
            // it apart from the listener results.
            HashMap result = new HashMap();
            result.put("status", "0");
            result.put("msg", "AMapException:" + e.getMessage());
            callback.onResult(result);
        }
    }
}
