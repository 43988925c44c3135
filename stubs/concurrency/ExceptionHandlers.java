// Stand-in for kotlinx.coroutines' platform exception handlers (kept internal to kotlinx).
package concurrency;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionHandlers {
    public interface Handler {
        void G(Throwable exception);
    }

    public static final List<Handler> handlers = new ArrayList<>();
}
