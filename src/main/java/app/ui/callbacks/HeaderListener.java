package app.ui.callbacks;

/**
 * Receives previous and next taps forwarded by HeaderActions variants.
 */
public interface HeaderListener {
    void onPrevious();

    /** Most headers only have a back (previous) button, so a listener may leave next out. */
    default void onNext() {
    }

    /** Only headers with a second right button use it. */
    default void onClickRightSecondButton() {
    }
}
