/*
 * Turns attachment sheet events into results on the hosting AttachmentActivity and then closes it.
 * Picking an attachment sets result code 22, a successful deletion sets 20 and a successful edit
 * sets 21. The deletion and edit results carry a boolean success extra. Cancel, end, finish and
 * start events do nothing, so the activity stays open for them.
 */
package app.attachment3;

import android.content.Intent;

import com.velsalia.mobile.component.attachment.preview.AttachmentActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public final class AttachmentPreviewListener implements AttachmentSheetListener {
    public final AttachmentActivity attachmentActivity;

    public AttachmentPreviewListener(AttachmentActivity attachmentActivity) {
        this.attachmentActivity = attachmentActivity;
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onAttachmentPicked(AttachmentParam attachmentParam) {
        // Code 22 comes with an empty Intent, so the picked AttachmentParam is not passed back to
        // whoever started the activity.
        attachmentActivity.setResult(22, new Intent());
        attachmentActivity.finish();
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onCancel() {
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onDeleted(boolean z) {
        // A false outcome does nothing here, so the activity stays open and no result is set.
        if (z) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_ATTACHMENT_IS_DELETED_SUCCESS", true);
            attachmentActivity.setResult(20, intent);
            attachmentActivity.finish();
        }
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onEditSuccess() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ATTACHMENT_IS_EDIT_SUCCESS", true);
        // Unlike deletion, there is no outcome flag to check, so every call ends the activity with
        // code 21.
        attachmentActivity.setResult(21, intent);
        attachmentActivity.finish();
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onEnd() {
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onFinish() {
    }

    @Override // app.attachment3.AttachmentSheetListener
    public final void onStart() {
    }
}
