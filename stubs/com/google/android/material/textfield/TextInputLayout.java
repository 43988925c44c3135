// Stand-in for Material's TextInputLayout (Material is not served here): only the nested listener type
// that the copies name, by its obfuscated name.
package com.google.android.material.textfield;

public final class TextInputLayout {
    private TextInputLayout() {
    }

    public interface e_2 {
    }
}
