/*
 * Finishes the attachment preview screen in one of two ways. sendResult returns the chosen image's
 * URI to the calling screen and closes it, while startDownload queues the previewed web image with
 * the system download manager. Both act on the activity given at construction.
 */
package attachment;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.content.Intent;

import com.velsalia.mobile.alpha.biaya.detailcost.previewattachment.PreviewAttachmentActivity;
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam;

public final class AttachmentResultSender {

    public final PreviewAttachmentActivity activity;

    public AttachmentResultSender(PreviewAttachmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends result code 12 with the URI as text under EXTRA_ATTACHMENT_INPUT; String.valueOf turns
     * a null URI into the text null. The result is set before finish so the caller receives it
     * when this screen closes.
     */
    public final void sendResult(AttachmentImageParam response) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ATTACHMENT_INPUT", String.valueOf(response.getUriImage()));
        PreviewAttachmentActivity activity = this.activity;
        activity.setResult(12, intent);
        activity.finish();
    }

    /**
     * Downloads the previewed attachment into the device's downloads, when the preview shows one
     * from a web address (an image picked on the device has nothing to download).
     */
    public final void startDownload() {
        String source = this.activity.getIntent().getStringExtra("EXTRA_ATTACHMENT_IMAGE_PREVIEW");
        if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
            return;
        }
        Uri uri = Uri.parse(source);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
