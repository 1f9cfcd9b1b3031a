package app.ui.callbacks;

/**
 * Receives previous and next taps forwarded by HeaderActions variants.
 */
public interface HeaderListener {
    void onPrevious();

    /** Most headers only have a back (previous) button, so a listener may leave next out. */
    default void onNext() {
    }

    /** Only headers that show a second right button report its taps. */
    default void onClickRightSecondButton() {
    }
}
