// Stand-in for CameraX's Consumer (CameraX), which no registry serves: called members only.
package app.compat3;

public interface ResultConsumer<T> {
    void accept(T value);
}
