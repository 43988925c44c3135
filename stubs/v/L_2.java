// Stand-in for a CameraX camera2 resolver (CameraX is not served), named only by its obfuscated name: its
// future ends with the value it holds.
package v;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class L_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final int kind;
    private final Object value;

    public L_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(value);
        return "L_2[" + kind + "]";
    }
}
