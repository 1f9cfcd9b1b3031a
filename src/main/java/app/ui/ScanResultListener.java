package app.ui;

/**
 * A listener registered with FocusKeyboardController for finished external-scanner codes. The key
 * listener hands each code to the registered BoundCallback, whose kind picks the screen.
 */
public interface ScanResultListener {
}
