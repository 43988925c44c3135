// Stand-in for ReLinker's Logger (app.amap.flutter.LogSink); ReLinker as the Flutter embedding bundles it is not served.
package app.amap.flutter;

public interface LogSink {
    void log(String message);
}
