/*
 * Receives callbacks from the add-attachment options sheet opened in edit mode and passes them to
 * the preview fragment's dependency. An upload is forwarded only when it carries image content; a
 * reset reports success to the calling activity and finishes it.
 */
package app.checkin.attachment;

import android.app.Activity;
import android.content.Intent;

import attachment.option.AttachmentUploadCallback;
import attachment.AttachmentResultSender;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

import kotlin.text.StringsKt;

public final class AttachmentEditCallback implements AttachmentUploadCallback {
    public final PreviewAttachmentOtherFragment owner;
    public AttachmentEditCallback(PreviewAttachmentOtherFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void uploadAttachment(final AttachmentImageParam param) {
        // A blank Base64 body means no image was captured, so nothing is sent and the preview
        // stays as it was.
        if (!StringsKt.isBlank(param.getContentBase64())) {
            owner.dependency.sendResult(param);
        }
    }

    @Override
    public final void reset() {
        // Tells the calling screen that the attachment was edited, then closes it.
        AttachmentResultSender useCase = owner.dependency;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ATTACHMENT_IMAGE_ID_EDIT_SUCCESS", true);
        Activity activity = useCase.activity;
        // Result code 11 together with the boolean extra is what tells the caller the edit
        // succeeded.
        activity.setResult(11, intent);
        activity.finish();
    }
}
