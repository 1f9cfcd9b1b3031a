package app.ui.callbacks;

/**
 * Receives one value and returns nothing to the caller.
 */
public interface ValueConsumer {
    void accept(Object obj);
}
