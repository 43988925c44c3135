package wakeword;

import r6.j_2;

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

    public static WakeWordConfig fromCall(j_2 call) {
        // Casting to Number accepts any numeric type and converts it to the field's type. For
        // example, threshold 1 becomes 1.0f. A non-numeric value throws ClassCastException.
        Number threshold = (Number) call.a("threshold");
        Number consecutive = (Number) call.a("consecutive");
        Number inferIntervalMs = (Number) call.a("inferIntervalMs");
        Number cooldownMs = (Number) call.a("cooldownMs");
        Number minHighProbMs = (Number) call.a("minHighProbMs");
        // Passed through as is. A non-Boolean value throws ClassCastException.
        Boolean energyReject = (Boolean) call.a("energyTransientReject");
        return new WakeWordConfig(
                threshold != null ? threshold.floatValue() : null,
                consecutive != null ? consecutive.intValue() : null,
                inferIntervalMs != null ? inferIntervalMs.longValue() : null,
                cooldownMs != null ? cooldownMs.longValue() : null,
                minHighProbMs != null ? minHighProbMs.longValue() : null,
                energyReject);
    }
}
