// Stand-in for sqflite's operation interface (not served by any registry): the arguments of a
// database call and the answer to it.
package app.operations;

public interface Operation {
    Object getArgument(String key);

    boolean hasTransactionId();

    void success(Object result);

    void error(String code, String message, Object details);
}
