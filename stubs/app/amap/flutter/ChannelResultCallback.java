// Stand-in for a plugin's reply callback (library code that no registry serves).
package app.amap.flutter;

public interface ChannelResultCallback {
}
