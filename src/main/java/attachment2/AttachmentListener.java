/*
 * Handles the attachment picker's results for a MultiAttachment shown in a BaseActivity. A picked
 * file with non-blank base64 content opens a non-cancelable dialog asking for a file name, whose
 * answer goes to a FileNameCallback bound to the owner and the picked attachment. A file that is
 * too large and a dismissed picker each show a red custom toast, and clearing does nothing.
 */
package attachment2;

import android.os.Bundle;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import picker.AttachmentPickerListener;
import kotlin.text.StringsKt;

public final class AttachmentListener implements AttachmentPickerListener {
    public final BaseActivity context;
    public final MultiAttachment owner;

    public AttachmentListener(MultiAttachment multiAttachment, BaseActivity baseActivity) {
        this.owner = multiAttachment;
        this.context = baseActivity;
    }

    @Override
    public final void onAttachmentCleared() {
    }

    @Override
    public final void onAttachmentSelected(AttachmentParam attachmentParam) {
        // Nothing happens for a picked attachment unless StringsKt.isBlank returns false for its base64
        // content.
        if (!StringsKt.isBlank(attachmentParam.getContentBase64())) {
            int flags = MultiAttachment.DEFAULT_FLAGS;
            MultiAttachment multiAttachment = this.owner;
            multiAttachment.getClass();
            BaseActivity activity = this.context;
            // Header, sub-header and button text come from string resources and reach the dialog
            // only through its argument bundle.
            String header = activity.getString(2132018799);
            Intrinsics.checkNotNullExpressionValue(header, "getString(...)");
            String subHeader = activity.getString(2132018800);
            Intrinsics.checkNotNullExpressionValue(subHeader, "getString(...)");
            String buttonText = activity.getString(2132018639);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            // The callback is built with the owner and the picked attachment and is set on the
            // dialog's listener field directly, not through the bundle.
            FileNameCallback callback = new FileNameCallback(multiAttachment, attachmentParam);
            String name = attachmentParam.getName();
            // The picked name prefills the dialog under EXTRA_FILE_NAME; a null name throws here,
            // before the dialog is built.
            Intrinsics.checkNotNullParameter(name, "fileName");
            FileNameDialog dialog = new FileNameDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("extra_drawable_id", 2131231838);
            bundle.putString("extra_header", header);
            bundle.putString("extra_sub_header", subHeader);
            bundle.putString("extra_txt_btn", buttonText);
            bundle.putString("EXTRA_FILE_NAME", name);
            dialog.setArguments(bundle);
            dialog.listener = callback;
            // With setCancelable(false), back presses and outside taps do not close the dialog;
            // the user has to answer through it.
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public final void onFileTooLarge() {
        BaseActivity baseActivity = this.context;
        // Both error paths pass the same toast arguments apart from the message string resource.
        String string = baseActivity.getString(2132018847);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ErrorDialogHelper.showCustomToast(baseActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
    }

    @Override
    public final void onDismissed() {
        BaseActivity baseActivity = this.context;
        String string = baseActivity.getString(2132018849);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ErrorDialogHelper.showCustomToast(baseActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
    }
}
