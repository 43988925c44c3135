// Stand-in for CameraX's zoom math (CameraX is not served), named only by its obfuscated name.
package J;

public final class c_2 {
    private c_2() {
    }

    /** The linear zoom (0 at minRatio, 1 at maxRatio) of a zoom ratio; a fixed zoom is 0. */
    public static float x(float ratio, float minRatio, float maxRatio) {
        if (maxRatio == minRatio) {
            return 0f;
        }
        float inverse = 1f / ratio;
        float inverseMin = 1f / minRatio;
        float inverseMax = 1f / maxRatio;
        return (inverse - inverseMin) / (inverseMax - inverseMin);
    }
}
