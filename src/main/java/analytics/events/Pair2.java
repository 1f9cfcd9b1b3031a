package analytics.events;

/**
 * The type of a holder that pairs a screen with an index (FeedbackOptionsCallback); the holder
 * carries data only, so the type has no members.
 */
public interface Pair2 {
}
