// Stand-in for a pigeon-newInstance reply holder (the plugin's code is not served), named only by its
// obfuscated name: the callback (c) that the outcome goes to.
package G6;

public class m_2 {
    public final Object c;

    public m_2(Object c) {
        this.c = c;
    }
}
