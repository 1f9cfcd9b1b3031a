package app.ui.callbacks;

/**
 * Receives previous and next taps forwarded by NudeButtonActions variants.
 */
public interface NudeButtonListener {
    void onPrevious();

    /** Most headers only have a back (previous) button, so a listener may leave next out. */
    default void onNext() {
    }
}
