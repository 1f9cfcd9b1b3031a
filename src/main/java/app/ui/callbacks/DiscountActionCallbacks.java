/*
 * One-method callback interface: onDismiss takes no arguments and returns nothing.
 */
package app.ui.callbacks;

public interface DiscountActionCallbacks {
    void onDismiss();
}
