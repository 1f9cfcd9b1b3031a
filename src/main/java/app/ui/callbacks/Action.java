/*
 * A no-argument, no-result callback invoked through its run method.
 */
package app.ui.callbacks;

public interface Action {
    void run();
}
