// Stand-in for Google datatransport's LogResponse (not served), named only by its obfuscated name: the
// wait before the next request (a), read from the response's JSON.
package T3;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class s_2 {
    public final long a;

    private s_2(long a) {
        this.a = a;
    }

    public static s_2 a(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            text.append(line);
        }
        try {
            return new s_2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
