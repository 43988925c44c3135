// Stand-in for media3's AnalyticsListener (media3 is not served): the listener type and its event time.
package analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
