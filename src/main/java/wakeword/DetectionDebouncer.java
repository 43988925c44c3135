package wakeword;

public final class DetectionDebouncer {

    public volatile float threshold = 0.95f;
    public volatile int consecutiveRequired = 2;
    public volatile long cooldownMs = 1800L;
    public volatile long minHighProbMs = 200L;   // 高概率帧最少持续时间（ms），0=禁用
    public volatile boolean energyTransientReject = true;

    public int consecutiveCount;
    public int highProbCount = 0;         // 高概率帧连续计数
    public long lastTriggerMillis;
    public final float[] window = new float[5];

    /** 设 minHighProbMs=0 可禁用此过滤。 */
    public final synchronized boolean shouldTrigger(float prob) {
        long now = System.currentTimeMillis();

        // 阈值判断
        if (prob >= threshold) {
            consecutiveCount++;
        } else {
            consecutiveCount = 0;
            highProbCount = 0;
        }
        // With consecutiveRequired 2, the first frame at threshold only counts. The second one
        // reaches the duration check.
        if (consecutiveCount < consecutiveRequired) return false;

        // ── 持续时间门限：高概率帧累积时间不足 minHighProb 则拒绝 ──
        highProbCount++;
        long windowDurationMs = 200L; // ~200ms per window
        // Each eligible frame counts as 200 ms. The default of 200 ms passes on the first eligible
        // frame, and 0 never rejects.
        if (highProbCount * windowDurationMs < minHighProbMs) {
            return false;
        }

        // 冷却期内拒绝
        if (now - lastTriggerMillis < cooldownMs) {
            // 即使 cooldown 中，也重置连续计数，让瞬态不累积
            consecutiveCount = 0;
            highProbCount = 0;
            return false;
        }

        // ── 通过所有检查，触发并重置 ──
        lastTriggerMillis = now;
        consecutiveCount = 0;
        highProbCount = 0;
        return true;
    }
}
