package app.dialog2;

/**
 * Declares cancel and confirm callbacks, the same two methods as ConfirmDialogListener.
 */
public interface DialogCallbacks {

    void onCancel();

    void onConfirm();
}
