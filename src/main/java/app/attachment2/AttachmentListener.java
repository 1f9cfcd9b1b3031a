package app.attachment2;

import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;

/**
 * Callers skip these callbacks entirely while the sheet's adapter is null.
 */
public interface AttachmentListener {

    void onAttachmentCleared();

    // Receives the picked file as an attachment
    void onAttachmentSelected(AttachmentParam attachment);

    // The picked file is larger than the allowed size
    void onFileTooLarge();

    void onDismissed();

}
