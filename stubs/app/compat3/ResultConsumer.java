// Stand-in for CameraX's Consumer (CameraX, which no registry serves).
package app.compat3;

public interface ResultConsumer<T> {
    void accept(T value);
}
