/*
 * Static pass-throughs to framework calls that build inset-animation bounds and make a
 * TextToSpeech engine write speech to a file descriptor.
 */
package app.compat2;

import android.graphics.Insets;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.speech.tts.TextToSpeech;
import android.view.WindowInsetsAnimation;

public final class CompatHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void synthesizeToFile(TextToSpeech textToSpeech, String text, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor, String utteranceId) {
        // The engine's status code is dropped, so callers see no immediate failure here.
        textToSpeech.synthesizeToFile(text, bundle, parcelFileDescriptor, utteranceId);
    }
}
