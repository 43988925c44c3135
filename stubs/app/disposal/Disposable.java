// Stand-in for something that can be disposed (media3), which no registry serves: called members only.
package app.disposal;

public interface Disposable {
    void dispose();
}
