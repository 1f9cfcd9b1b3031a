package app.events;

/**
 * The type of a holder that pairs a key-event callback with its kind (KeyEventCallbackHolder); the
 * holder carries data only, so the type has no members.
 */
public interface EventSource {
}
