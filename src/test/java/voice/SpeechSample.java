package voice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The tests' microphone: a phrase spoken by espeak-ng ("Hello, open the map.", 16 kHz mono PCM16,
 * src/test/resources/voice/speech.wav) after some silence, then silence on and on.
 */
public final class SpeechSample {

    public static short[] speech() throws IOException {
        try (InputStream in = SpeechSample.class.getResourceAsStream("/voice/speech.wav")) {
            byte[] wav = new DataInputStream(in).readAllBytes();
            return pcm16(wav);
        }
    }

    /** The samples of a 44-byte-header PCM16 WAV file. */
    public static short[] pcm16(byte[] wav) {
        short[] pcm = new short[(wav.length - 44) / 2];
        ByteBuffer.wrap(wav, 44, pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm);
        return pcm;
    }

    public static double energy(short[] pcm) {
        double sum = 0;
        for (short s : pcm) sum += (double) s * s;
        return sum;
    }

    /** Feeds AudioRecord: leadMs of silence, the phrase, then silence at about 30 times real time. */
    public static void feedMicrophone(int leadMs) throws IOException {
        short[] speech = speech();
        short[] audio = new short[leadMs * 16 + speech.length];
        System.arraycopy(speech, 0, audio, leadMs * 16, speech.length);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int position;

            @Override
            public synchronized int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = position < audio.length ? audio[position++] : 0;
                }
                if (position >= audio.length) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return size;
            }
        });
    }

    /** Runs the main looper until the condition holds; fails after 60 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
