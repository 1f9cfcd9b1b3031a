/*
 * Reads one launch extra from the preview activity's intent each time it is invoked, with the kind
 * fixed at construction. Kind 0 yields the last app key text, or an empty string when the extra is
 * absent. Any other kind yields the input-cost flag boxed as a Boolean, false when absent.
 */
package attachment;

import com.velsalia.mobile.alpha.biaya.detailcost.previewattachment.PreviewAttachmentActivity;

import kotlin.jvm.functions.Function0;

public final class PreviewFlagsReader implements Function0 {

    public final int kind;

    public final PreviewAttachmentActivity activity;

    public PreviewFlagsReader(PreviewAttachmentActivity previewAttachmentActivity, int i) {
        this.kind = i;
        this.activity = previewAttachmentActivity;
    }

    @Override
    public final Object invoke() {
        PreviewAttachmentActivity previewAttachmentActivity = this.activity;
        switch (this.kind) {
            case 0:
                String lastAppKey = previewAttachmentActivity.getIntent().getStringExtra("EXTRA_ATTACHMENT_LAST_APPKEY");
                if (lastAppKey == null) {
                    return "";
                }
                return lastAppKey;
            default:
                return Boolean.valueOf(previewAttachmentActivity.getIntent().getBooleanExtra("EXTRA_INPUT_COST_FLAG", false));
        }
    }
}
