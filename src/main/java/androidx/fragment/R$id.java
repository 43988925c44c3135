/*
 * Holds static integer id constants, read through the class itself without creating instances.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131296453;
    public static final int special_effects_controller_view_tag = 2131296687;
    public static final int visible_removing_fragment_view_tag = 2131296778;

    /**
     * Private, so code outside the class cannot instantiate it.
     */
    private R$id() {
    }
}
