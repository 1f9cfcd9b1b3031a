package dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base that the app's bottom sheets extend (BaseBottomSheetFragment, BaseDialogFragment and
 * the option, detail and picker sheets): a material bottom sheet.
 */
public class ConfirmationDialog extends BottomSheetDialogFragment {
    public ConfirmationDialog() {
    }

    // The confirm dialog under this name (the purchase order detail's vendor check): a title, a
    // message, and what confirming runs; shown as the app's confirm dialog.
    private androidx.fragment.app.FragmentActivity host;
    private String title;
    private String message;
    public kotlin.jvm.functions.Function0<?> onConfirm;

    public ConfirmationDialog(androidx.fragment.app.FragmentActivity host, String title, String message) {
        this.host = host;
        this.title = title;
        this.message = message;
    }

    public void show() {
        app.dialog2.ConfirmDeleteDialog dialog = new app.dialog2.ConfirmDeleteDialog(host, title, message);
        dialog.listener = new app.dialog2.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                if (onConfirm != null) onConfirm.invoke();
            }
        };
        dialog.show();
    }
}
