package wakeword;

public final class AudioRingBuffer {

    /**
     * Keeps the latest 32000 samples.
     */
    public final float[] samples = new float[32000];
    public int writeIndex = 0;
    public int count = 0;

    public final synchronized void write(float[] chunk) {
        for (float s : chunk) {
            samples[writeIndex] = s;
            // Wraps at 32000 and overwrites the oldest sample. count stops at capacity.
            writeIndex = (writeIndex + 1) % 32000;
            if (count < 32000) count++;
        }
    }
}
