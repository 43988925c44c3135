// Stand-in for sensors_plus' plugin (the plugin's code is not served), named only by its obfuscated name:
// its accelerometer (f), user accelerometer (g), gyroscope (h) and magnetometer (i) stream handlers.
package a6;

public class a_2 {
    public c_2 f;
    public c_2 g;
    public c_2 h;
    public c_2 i;
}
