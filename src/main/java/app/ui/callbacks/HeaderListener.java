package app.ui.callbacks;

/**
 * Receives previous and next taps forwarded by HeaderActions variants.
 */
public interface HeaderListener {
    void onPrevious();

    void onNext();
}
