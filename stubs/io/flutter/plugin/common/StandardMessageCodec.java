// Stand-in for the Flutter embedding's StandardMessageCodec: names the value types a channel carries.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
