// Stand-in for a library registrar that lists its components (its library is not served).
package plugins;

public interface PluginRegistrar {
    PigeonPlugin[] plugins();
}
