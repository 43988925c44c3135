// Stand-in for the Flutter embedding's FlutterView: the view that hosts the Flutter UI.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

public class FlutterView extends View {
    public FlutterView(Context context) {
        super(context);
    }
}
