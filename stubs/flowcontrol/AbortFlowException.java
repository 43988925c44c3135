// Stand-in for kotlinx.coroutines' AbortFlowException (internal to the coroutines library): ends a
// flow's collection early on behalf of the collector that owns it.
package flowcontrol;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
