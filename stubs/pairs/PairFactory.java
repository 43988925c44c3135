// Stand-in for a library key/value pair factory that the copies call (its library is not served).
package pairs;

import java.util.AbstractMap;
import java.util.Map;

public final class PairFactory {
    private PairFactory() {
    }

    public static final class Key {
    }

    public static final class Value {
    }

    public static Map.Entry<Value, Key> create(Value value, Key key) {
        return new AbstractMap.SimpleImmutableEntry<>(value, key);
    }
}
