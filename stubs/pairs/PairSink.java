// Stand-in for the collector of pairs that the copies fill (its library is not served).
package pairs;

public interface PairSink {
    void add(Object pair);
}
