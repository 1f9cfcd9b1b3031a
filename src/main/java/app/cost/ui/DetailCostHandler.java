/*
 * Answers confirm and cancel from a selection dialog for one of two hosts, chosen by kind. For
 * kind 0, host must be a DetailCostActivity and payload its ActivityDetailCostBinding. For any
 * other kind, host must be an AttachmentActivity and payload the app key String. If kind, host and
 * payload do not match, the casts throw ClassCastException.
 */
package app.cost.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.attachment3.AttachmentBottomSheet;
import app.attachment3.AttachmentPreviewListener;
import app.dialogactions.CostDetailDialogFragment;
import app.ui.base.BaseActivity;
import app.ui.callbacks.SelectionListener;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding;
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity;
import com.velsalia.mobile.component.attachment.preview.AttachmentActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class DetailCostHandler implements SelectionListener {
    public final int kind;
    public final BaseActivity host;
    public final Object payload;

    public DetailCostHandler(BaseActivity baseActivity, Object obj, int i) {
        this.kind = i;
        this.host = baseActivity;
        this.payload = obj;
    }

    @Override
    public final void onCancel() {
        // finish runs only when finishWithResult returns false; when it returns true, nothing more
        // happens here.
        switch (this.kind) {
            case 0:
                DetailCostActivity detailCostActivity = (DetailCostActivity) this.host;
                int i = DetailCostActivity.DEFAULT_RESULT;
                if (!detailCostActivity.finishWithResult()) {
                    detailCostActivity.finish();
                    return;
                }
                return;
            default:
                ((AttachmentActivity) this.host).finish();
                return;
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            case 0: {
                DetailCostViewModel detailCostViewModel = ((ActivityDetailCostBinding) this.payload).detailViewModel;
                LiveData approvalStatus;
                Boolean value;
                // A binding without a view model, or a model whose approvalStatus is null, gives a
                // null value instead of throwing.
                if (detailCostViewModel != null && (approvalStatus = detailCostViewModel.approvalStatus) != null) {
                    value = (Boolean) approvalStatus.getValue();
                } else {
                    value = null;
                }
                // approvalStatus is true while loadDetailCost's request is in flight, so the
                // dialog opens only when orFalse of the current value comes out false.
                if (!PrimitiveExtensionsKt.orFalse(value)) {
                    new CostDetailDialogFragment().show(((DetailCostActivity) this.host).getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
            default: {
                AttachmentBottomSheet attachmentBottomSheet = new AttachmentBottomSheet();
                AttachmentActivity attachmentActivity = (AttachmentActivity) this.host;
                attachmentBottomSheet.listener = new AttachmentPreviewListener(attachmentActivity);
                Bundle bundle = new Bundle();
                // The preview's image id is passed on as the id to delete. A missing extra becomes
                // -1, as does a missing edit id below, and a missing input flag becomes false.
                bundle.putLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", attachmentActivity.getIntent().getLongExtra("EXTRA_ATTACHMENT_IMAGE_PREVIEW_ID", -1L));
                bundle.putLong("EXTRA_EDIT_ATTACHMENT_ID", attachmentActivity.getIntent().getLongExtra("EXTRA_EDIT_ATTACHMENT_ID", -1L));
                bundle.putString("EXTRA_APP_KEY", (String) this.payload);
                bundle.putBoolean("EXTRA_INPUT_FLAG", attachmentActivity.getIntent().getBooleanExtra("EXTRA_INPUT_FLAG", false));
                // The arguments are set before show, so the sheet already has them when it is
                // created.
                attachmentBottomSheet.setArguments(bundle);
                attachmentBottomSheet.show(attachmentActivity.getSupportFragmentManager(), attachmentBottomSheet.getTag());
                return;
            }
        }
    }
}
