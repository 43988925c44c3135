package wakeword;

import io.flutter.plugin.common.MethodCall;

/**
 * 唤醒词配置（从 Method Channel 参数解析）
 */
public final class WakeWordConfig {

    /**
     * Boxed fields: null means the caller left that argument out.
     */
    public final Float threshold;
    public final Integer consecutive;
    public final Long inferIntervalMs;
    public final Long cooldownMs;
    public final Long minHighProbMs;
    public final Boolean energyTransientReject;

    public WakeWordConfig(Float threshold, Integer consecutive, Long inferIntervalMs,
                   Long cooldownMs, Long minHighProbMs, Boolean energyTransientReject) {
        this.threshold = threshold;
        this.consecutive = consecutive;
        this.inferIntervalMs = inferIntervalMs;
        this.cooldownMs = cooldownMs;
        this.minHighProbMs = minHighProbMs;
        this.energyTransientReject = energyTransientReject;
    }

    public static WakeWordConfig fromCall(MethodCall call) {
        // Casting to Number accepts any numeric type and converts it to the field's type. For
        // example, threshold 1 becomes 1.0f. A non-numeric value throws ClassCastException.
        Number threshold = call.argument("threshold");
        Number consecutive = call.argument("consecutive");
        Number inferIntervalMs = call.argument("inferIntervalMs");
        Number cooldownMs = call.argument("cooldownMs");
        Number minHighProbMs = call.argument("minHighProbMs");
        // Passed through as is. A non-Boolean value throws ClassCastException.
        Boolean energyReject = call.argument("energyTransientReject");
        return new WakeWordConfig(
                threshold != null ? threshold.floatValue() : null,
                consecutive != null ? consecutive.intValue() : null,
                inferIntervalMs != null ? inferIntervalMs.longValue() : null,
                cooldownMs != null ? cooldownMs.longValue() : null,
                minHighProbMs != null ? minHighProbMs.longValue() : null,
                energyReject);
    }
}
