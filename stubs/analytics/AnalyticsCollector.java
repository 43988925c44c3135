// Stand-in for media3's DefaultAnalyticsCollector (media3 is not served): the collector of a player's
// analytics events, timed by its clock.
package analytics;

import util.Clock;

public final class AnalyticsCollector {
    public final Clock clock;

    public AnalyticsCollector(Clock clock) {
        this.clock = clock;
    }
}
