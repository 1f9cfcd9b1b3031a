package app.ui.callbacks;

/**
 * Receives previous and next taps forwarded by NudeButtonActions variants.
 */
public interface NudeButtonListener {
    void onPrevious();

    void onNext();
}
