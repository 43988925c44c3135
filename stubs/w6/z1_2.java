// Stand-in for camera_android_camerax's proxy-API registrar (the plugin's code is not served), named only
// by its obfuscated name: the display (n) besides what every pigeon registrar holds.
package w6;

import android.view.Display;

import io.flutter.plugin.common.BinaryMessenger;

import app.pigeon.PigeonRegistrar;

public class z1_2 extends PigeonRegistrar {
    private final Display display;

    public z1_2(BinaryMessenger messenger, Display display) {
        super(messenger);
        this.display = display;
    }

    public Display n() {
        return display;
    }
}
