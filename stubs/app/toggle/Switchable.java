// Stand-in for something that can be switched on and off (media3, which no registry serves).
package app.toggle;

public interface Switchable {
    void setEnabled(boolean enabled);
}
