// Stand-in for camera_android_camerax's LiveData proxy (the plugin's code is not served), named only by
// its obfuscated name: a LiveData with the type of value it holds (a_2).
package w6;

public final class c0_2 {
    private c0_2() {
    }

    public static final class a_2 {
        public final Object liveData;
        public final d0_2 type;

        public a_2(Object liveData, d0_2 type) {
            this.liveData = liveData;
            this.type = type;
        }
    }
}
