// Stand-in for the Flutter embedding's BasicMessageChannel (the channel pigeon's generated code uses).
// Messages travel in process through the BinaryMessenger stand-in, as objects.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends to the other side; {@code callback} gets its reply, or null when nothing answers. */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : new MethodChannel.Result() {
            @SuppressWarnings("unchecked")
            @Override
            public void success(Object result) {
                callback.reply((T) result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                callback.reply(null);
            }

            @Override
            public void notImplemented() {
                callback.reply(null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage((T) message, r -> reply.success(r)));
    }
}
