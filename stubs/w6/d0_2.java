// Stand-in for camera_android_camerax's LiveDataSupportedType (the plugin's code is not served), named
// only by its obfuscated name.
package w6;

public enum d0_2 {
    CAMERA_STATE, ZOOM_STATE
}
