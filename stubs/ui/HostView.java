// Stand-in for the Flutter embedding's FlutterView (ui.HostView): the view that hosts the Flutter UI.
package ui;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
