// Stand-in for something that can be disposed (media3, which no registry serves).
package app.disposal;

public interface Disposable {
    void dispose();
}
