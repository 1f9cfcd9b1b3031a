package app.veltarex;

import attachment.AttachmentMode;
import app.productstock.input.ActionLambda;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.bribetia.R;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SharePrintUtil;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor chooses the branch: the order (activity, viewModel, ctx) sets index 0, and the
 * order (activity, ctx, viewModel) sets index 1.
 */
public final class DetailTransferLambdaPair implements Function1<Object, Unit> {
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
    public final Unit invoke(Object value) {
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
                    Event<Throwable> error = viewModel.errorMessage.getValue();
                    Intrinsics.checkNotNull(error);
                    ErrorDialogHelper.showThrowableError(ctx, error.peekContent(), null, null, null, null, 30);
                    return unit;
                }
            case 10:
                {
                    // A share that failed: (category, failure, transfer).
                    Triple failed = (Triple) value;
                    ErrorDialogHelper.showThrowableError(activity, (Throwable) failed.getSecond(),
                            (ErrorActionCategory) failed.getFirst(), null, null, null);
                    return unit;
                }
            case 11:
                {
                    // A share request started: the user is told the file is on its way.
                    if ((Boolean) value) {
                        ErrorDialogHelper.showToast(activity, activity.getString(R.string.product_transfer_share_in_progress),
                                "CUSTOM_TOAST_BLUE_LITE_OVAL");
                    }
                    return unit;
                }
            case 12:
                {
                    // A print that could not start: (category, failure); the retry prints again.
                    Pair failed = (Pair) value;
                    ErrorDialogHelper.showThrowableError(activity, (Throwable) failed.getSecond(),
                            (ErrorActionCategory) failed.getFirst(), null,
                            new ActionLambda(17, viewModel, failed), null);
                    return unit;
                }
            default:
                {
                    // Index 1 (and 13, the screen's attachment observer) receives the attachment list; a null list fails the check before any
                    // view is touched.
                    List list = (List) value;
                    ActivityDetailBribeTiaBinding binding = activity.getBinding();
                    Intrinsics.checkNotNull(list);
                    AttachmentMode provider = AttachmentMode.DEFAULT;
                    Long itemId = viewModel.itemId;
                    String searchText = activity.getViewModel().searchText;
                    // Attachments are configured on the screen's binding with type "IT", the item
                    // id and the current search text.
                    binding.attachments.configure(list, ctx, provider, itemId, "IT", false, searchText);
                    return unit;
                }
        }
    }

    /**
     * The detail screen's observers: kind 0 a failed share, 1 a started share, 2 a print that
     * could not start, 3 the attachment list (the same as index 1). They run as indices 10 to 13.
     */
    public DetailTransferLambdaPair(DetailBribeTiaActivity activity, BribeTiaDetailViewModel viewModel, int kind) {
        index = 10 + kind;
        this.activity = activity;
        this.viewModel = viewModel;
        this.ctx = activity;
    }

    public DetailTransferLambdaPair(DetailBribeTiaActivity activity, DetailBribeTiaActivity ctx,
            BribeTiaDetailViewModel viewModel) {
        index = 1;
        this.activity = activity;
        this.ctx = ctx;
        this.viewModel = viewModel;
    }
}
