package attachment;

import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.detailcost.previewattachment.PreviewAttachmentActivity;
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public final class AttachmentResultSender {

    public final PreviewAttachmentActivity activity;

    public AttachmentResultSender(PreviewAttachmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the image URI to the caller under result code 12, then closes the activity.
     */
    public final void sendResult(AttachmentImageParam response) {
        Intent intent = new Intent();
        // A null URI is sent as the text "null", not left out.
        intent.putExtra("EXTRA_ATTACHMENT_INPUT", String.valueOf(response.getUriImage()));
        PreviewAttachmentActivity activity = this.activity;
        activity.setResult(12, intent);
        activity.finish();
    }
}
