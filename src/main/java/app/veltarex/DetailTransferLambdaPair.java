package app.veltarex;

import attachment.AttachmentMode;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor chooses the branch: the order (activity, viewModel, ctx) sets index 0, and the
 * order (activity, ctx, viewModel) sets index 1.
 */
public final class DetailTransferLambdaPair implements Function1<Object, Object> {
    public final int index;
    public final DetailBribeTiaActivity activity;
    public final BribeTiaDetailViewModel viewModel;
    public final DetailBribeTiaActivity ctx;

    public DetailTransferLambdaPair(DetailBribeTiaActivity activity, BribeTiaDetailViewModel viewModel,
            DetailBribeTiaActivity ctx) {
        index = 0;
        this.activity = activity;
        this.viewModel = viewModel;
        this.ctx = ctx;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        BribeTiaDetailViewModel viewModel = this.viewModel;
        DetailBribeTiaActivity ctx = this.ctx;
        DetailBribeTiaActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    Boolean shared = (Boolean) value;
                    if (shared) {
                        // The pdf path is never assigned, so sharing always fails here
                        SharePrintUtil util = SharePrintUtil.INSTANCE;
                        Intrinsics.throwUninitializedPropertyAccessException("pdfPath");
                        throw null;
                    }
                    // When sharing did not succeed, errorMessage must hold a Throwable; null fails
                    // the not-null check and any other type fails the cast.
                    Object error = viewModel.errorMessage.getValue();
                    Intrinsics.checkNotNull(error);
                    ErrorDialogHelper.showThrowableError(ctx, (Throwable) error, null, null, null, null, 30);
                    return unit;
                }
            default:
                {
                    // Index 1 receives the attachment list; a null list fails the check before any
                    // view is touched.
                    List list = (List) value;
                    ActivityDetailBribeTiaBinding binding = activity.getBinding();
                    Intrinsics.checkNotNull(list);
                    AttachmentMode provider = AttachmentMode.DEFAULT;
                    Long itemId = viewModel.itemId;
                    String searchText = activity.getViewModel().searchText;
                    // Attachments are configured on the screen's binding with type "IT", the item
                    // id and the current search text.
                    MultiAttachment.configure(binding.attachments, list, ctx, provider, itemId, "IT", null, searchText, 32);
                    return unit;
                }
        }
    }

    public DetailTransferLambdaPair(DetailBribeTiaActivity activity, DetailBribeTiaActivity ctx,
            BribeTiaDetailViewModel viewModel) {
        index = 1;
        this.activity = activity;
        this.ctx = ctx;
        this.viewModel = viewModel;
    }
}
