/*
 * Receives confirmation-dialog button events; DialogActionFunction calls every method here except
 * onDismiss.
 */
package confirmation.dialog;

public interface DialogActionListener {
    void onCancel();

    void onConfirm();

    void onDismiss();

    void onNeutral();

    void onSecondary();
}
