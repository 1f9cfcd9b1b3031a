/*
 * Receives a bitmap loaded by Glide and shows it in one of two attachment screens, chosen by mode.
 * Mode 0 treats the host as the cost-detail preview screen and fills its attachment image. Any
 * other mode treats the host as the shared attachment screen and fills its photo view.
 */
package attachment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityPreviewAttachmentBinding;
import com.velsalia.mobile.alpha.biaya.detailcost.previewattachment.PreviewAttachmentActivity;
import com.velsalia.mobile.component.attachment.preview.AttachmentActivity;
import com.velsalia.mobile.component.databinding.ActivityAttachmentBinding;

import app.ui.base.BaseActivity;

public final class AttachmentImageTarget extends CustomTarget<Bitmap> {

    public final int mode;

    /**
     * Must match mode: a host of the other activity type makes onResourceReady throw a
     * ClassCastException when the cast runs.
     */
    public final BaseActivity host;

    public AttachmentImageTarget(BaseActivity baseActivity, int i) {
        super();
        this.mode = i;
        this.host = baseActivity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0:
                PreviewAttachmentActivity previewAttachmentActivity = (PreviewAttachmentActivity) this.host;
                // Reads the binding field directly, so the activity must have set it before the
                // image arrives.
                ActivityPreviewAttachmentBinding binding = previewAttachmentActivity.binding;
                binding.attachmentImage.setImageBitmap(resource);
                return;
            default:
                AttachmentActivity attachmentActivity = (AttachmentActivity) this.host;
                ActivityAttachmentBinding binding2 = attachmentActivity.binding;
                binding2.photoView.setImageBitmap(resource);
                return;
        }
    }
}
