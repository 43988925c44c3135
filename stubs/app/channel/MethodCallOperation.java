// Stand-in for sqflite's MethodCallOperation (not served by any registry): a database call made over
// a method channel, answered through its result.
package app.channel;

import app.operations.Operation;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MethodCallOperation implements Operation {
    public final MethodCall call;
    public final MethodChannel.Result result;

    public MethodCallOperation(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = result;
    }

    @Override
    public Object getArgument(String key) {
        return call.argument(key);
    }

    @Override
    public boolean hasTransactionId() {
        return call.hasArgument("transactionId");
    }

    @Override
    public void success(Object value) {
        result.success(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        result.error(code, message, details);
    }
}
