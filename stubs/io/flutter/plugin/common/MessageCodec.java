// Stand-in for the Flutter embedding's MessageCodec: messages stay objects in process.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
