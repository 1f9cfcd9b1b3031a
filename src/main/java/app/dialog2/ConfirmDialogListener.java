/*
 * Receives a ConfirmDeleteDialog's outcome; each button click calls exactly one method, then
 * dismisses.
 */
package app.dialog2;

public interface ConfirmDialogListener {

    void onCancel();

    void onConfirm();
}
