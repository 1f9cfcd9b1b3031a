/*
 * Holds a clock and per-priority settings, and computes retry delays from them. The delay grows by
 * powers of three with each attempt. It is raised to the time left until a requested call and
 * capped by the priority's maxAllowedDelay. The constructor rejects a null clock or map.
 */
package app.jobs.scheduler;

import transport.Priority;

import java.util.Map;

import time.Clock;
import time.UptimeClock;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    public final long computeDelay(Priority priority, long nextCallDelay, int numAttempts) {
        // The second argument is an absolute time: subtracting now gives the time remaining, which
        // is negative if that time has passed.
        long baseDelay = nextCallDelay - ((UptimeClock) this.clock).getTime();
        // A priority missing from the map makes the next line throw NullPointerException.
        ConfigValue configValue = this.values.get(priority);
        long delta = configValue.delta;
        int previousAttempts = numAttempts - 1;
        long base = delta > 1L ? delta : 2L;
        // The log factor lifts small deltas. For example, with delta 1 and 3 attempts,
        // log(1e4)/log(4) is about 6.64. With delta 30000 the ratio is about 0.84, so the factor
        // stays at 1. On a first attempt, log(0) is minus infinity, which also gives a factor of
        // 1.
        double factor = Math.max(1.0D, Math.log(1.0E4D) / Math.log(base * previousAttempts));
        // Example: delta 30000 and 3 attempts give 9 × 30000 = 270000. That beats 100000 of
        // remaining time and is then capped by maxAllowedDelay.
        return Math.min(Math.max((long) (Math.pow(3.0D, previousAttempts) * delta * factor), baseDelay), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig)o;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.clock.hashCode();
        h = h * 1000003 ^ this.values.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
