/*
 * Two no-argument callbacks, onCancel and onConfirm, neither returning a value.
 */
package app.ui.callbacks;

public interface SelectionListener {
    void onCancel();

    void onConfirm();
}
