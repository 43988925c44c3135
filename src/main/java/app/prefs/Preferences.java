/*
 * Abstract typed preference store: get looks up a value by a Key whose type parameter gives the
 * result type, and asMap exposes the entries as a map.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class Preferences {
    public abstract Map<Key<?>, Object> asMap();

    public abstract <T> T get(Key<T> key);

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Key) {
                // Equality uses only the name, so Key<Integer>("a") equals Key<String>("a");
                // hashCode also uses only the name, which keeps map lookups consistent with
                // equals.
                return Intrinsics.areEqual(this.name, ((Key) other).name);
            }
            return false;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final String toString() {
            return this.name;
        }
    }

    public static final class TypedKeyTag<T> {
    }
}
