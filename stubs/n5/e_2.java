// Stand-in for Firebase encoders' JSON object encoder (not served), named only by its obfuscated name:
// writes a value as JSON through org.json.
package n5;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public class e_2 {
    public final Writer b;

    public e_2(Writer b, Object encoders, Object valueEncoders, Object fallback, boolean ignoreNulls) {
        this.b = b;
    }

    public e_2 e(Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        b.write(json == null ? "null" : json instanceof String ? JSONObject.quote((String) json) : json.toString());
        return this;
    }

    public void g() throws IOException {
        b.flush();
    }
}
