/*
 * Lists the events an attachment sheet reports to its owner: pick, cancel, delete outcome, edit
 * success, start, end and finish.
 */
package app.attachment3;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

public interface AttachmentSheetListener {
    void onAttachmentPicked(AttachmentParam attachmentParam);

    void onCancel();

    void onDeleted(boolean z);

    void onEditSuccess();

    void onEnd();

    void onFinish();

    void onStart();
}
