/*
 * Single-method callback that tells a listener something was dismissed.
 */
package app.ui.callbacks;

public interface DismissCallback {

    void onDismiss();
    
}
