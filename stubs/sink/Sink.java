// Stand-in for a library sink type that the copies pass around (its library is not served).
package sink;

public final class Sink {
    public static final class SinkBuilder {
    }
}
