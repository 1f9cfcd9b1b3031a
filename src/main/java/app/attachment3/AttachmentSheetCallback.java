/*
 * Passes events from the add-attachment sheet to the listener of the AttachmentBottomSheet it was
 * built with. A cleared attachment is reported as an edit success. A selected attachment is passed
 * on only when its base64 content is not blank. Dismissal and file-too-large events are dropped.
 */
package app.attachment3;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

import app.attachment2.AttachmentListener;

import kotlin.text.StringsKt;

public final class AttachmentSheetCallback implements AttachmentListener {
    public final AttachmentBottomSheet attachmentBottomSheet;

    public AttachmentSheetCallback(AttachmentBottomSheet attachmentBottomSheet) {
        this.attachmentBottomSheet = attachmentBottomSheet;
    }

    @Override // app.attachment2.AttachmentListener
    public final void onAttachmentCleared() {
        // The listener is read from the sheet when the event arrives, so a listener set after this
        // callback was built is still used.
        AttachmentSheetListener attachmentSheetListener = attachmentBottomSheet.listener;
        if (attachmentSheetListener != null) {
            attachmentSheetListener.onEditSuccess();
        }
    }

    @Override // app.attachment2.AttachmentListener
    public final void onAttachmentSelected(AttachmentParam attachmentParam) {
        // Content such as "" or "   " counts as blank, so that selection produces no pick event at
        // all.
        if (!StringsKt.isBlank(attachmentParam.getContentBase64())) {
            AttachmentSheetListener attachmentSheetListener = attachmentBottomSheet.listener;
            if (attachmentSheetListener != null) {
                attachmentSheetListener.onAttachmentPicked(attachmentParam);
            }
        }
    }

    @Override // app.attachment2.AttachmentListener
    public final void onDismissed() {
    }

    @Override // app.attachment2.AttachmentListener
    public final void onFileTooLarge() {
    }
}
