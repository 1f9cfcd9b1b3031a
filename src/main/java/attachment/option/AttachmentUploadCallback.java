/*
 * Callback with two operations: upload one AttachmentImageParam, and reset.
 */
package attachment.option;

import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public interface AttachmentUploadCallback {
    void uploadAttachment(AttachmentImageParam param);

    void reset();
}
