// Stand-in for a library component type that the copies list (its library is not served).
package plugins;

public interface PigeonPlugin {
}
