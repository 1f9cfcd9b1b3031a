/*
 * An immutable pair of long start and end values, with no ordering between them enforced.
 */
package model;

public final class RangePair {
    public final long start;
    public final long end;

    public RangePair(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
