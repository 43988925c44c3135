package wakeword;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import com.obnovio.map.wakeword.wake.WakeWordService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.Collections;

public final class WakeWordModel {

    public final OrtEnvironment environment;
    public final OrtSession session;

    /**
     * Reads the whole model asset into memory and builds a single session that every infer call
     * reuses.
     */
    public WakeWordModel(WakeWordService service) throws IOException, OrtException {
        environment = OrtEnvironment.getEnvironment();

        byte[] modelBytes;
        try (InputStream is = service.getAssets().open("wakeword_v2.onnx");
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) != -1) bos.write(buf, 0, len);
            modelBytes = bos.toByteArray();
        }

        OrtSession.SessionOptions opts = new OrtSession.SessionOptions();
        // Caps ONNX Runtime at one inter-op thread and two intra-op threads per run.
        opts.setInterOpNumThreads(1);
        opts.setIntraOpNumThreads(2);

        session = environment.createSession(modelBytes, opts);
    }

    public final float infer(float[] pcm) throws OrtException {
        // The input shape is fixed at [1, 24000], so any other length is rejected before a tensor
        // is built.
        if (pcm.length != 24000) {
            throw new IllegalArgumentException("PCM length must be "
                    + 24000 + ", got " + pcm.length);
        }

        OnnxTensor tensor = OnnxTensor.createTensor(
                environment,
                FloatBuffer.wrap(pcm),
                new long[]{1L, 24000L});
        // Both the tensor and the result hold native memory. They are closed even when reading the
        // output throws.
        try {
            OrtSession.Result result = session.run(Collections.singletonMap("pcm", tensor));
            try {
                float[][] logits = (float[][]) result.get(0).getValue();
                float a = logits[0][0];
                float b = logits[0][1];
                // Two-class softmax that returns the probability of class 1. Subtracting the max
                // keeps exp from overflowing. For example, logits 0 and 2 give 1/(e^-2 + 1) ≈
                // 0.881.
                float max = Math.max(a, b);
                double ea = Math.exp(a - max);
                double eb = Math.exp(b - max);
                return (float) (eb / (ea + eb));
            } finally {
                result.close();
            }
        } finally {
            tensor.close();
        }
    }
}
