// Stand-in for an obfuscated DataStore file producer (S0.a_2): gives the file to store preferences in.
package S0;

public interface a_2 {
    Object a();
}
