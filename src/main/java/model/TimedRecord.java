/*
 * An immutable pairing of a long timestamp with one RecordEntry.
 */
package model;

public final class TimedRecord {

    public final long timestamp;
    public final RecordEntry entry;

    public TimedRecord(long timestamp, RecordEntry entry) {
        this.timestamp = timestamp;
        this.entry = entry;
    }
}
