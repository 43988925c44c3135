// Stand-in for the Flutter embedding's FlutterLoader: where a Flutter asset lies in the app's assets.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets/" + asset;
    }
}
