/*
 * Handles the outcome of loading a purchase detail by writing it into a PurchaseDetailViewModel.
 * One class serves both outcomes, with kind selecting whether invoke treats its argument as a
 * loaded transaction model or as a Throwable. A loaded model is published, and its attachments are
 * converted to params. A failure is stored in the view model's error field. The loading flag ends
 * TRUE after a load and FALSE after a failure.
 */
package invoicedetail;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.DetailHistoryTransactionModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailResultHandler implements Function1<Object, Unit> {
    // 0 handles a loaded detail, any other value handles a failure
    public final int kind;
    /**
     * This is the view model whose LiveData fields invoke updates, and both kinds share it.
     */
    public final PurchaseDetailViewModel viewModel;

    public DetailResultHandler(PurchaseDetailViewModel purchaseDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = purchaseDetailViewModel;
    }

    /**
     * Runs once per result, and because it calls LiveData.setValue it must be called on the main
     * thread. The argument's type must match kind, or the cast fails before any state changes.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PurchaseDetailViewModel purchaseDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                DetailHistoryTransactionModel detailHistoryTransactionModel = (DetailHistoryTransactionModel) obj;
                Intrinsics.checkNotNullParameter(purchaseDetailViewModel, "this$0");
                purchaseDetailViewModel.detail.setValue(detailHistoryTransactionModel);
                List<Attachment> attachment = detailHistoryTransactionModel.getAttachment();
                List<AttachmentParam> attachmentParams = attachment != null ? PurchaseInvoiceDetailModelKt.asAttachmentParams(attachment) : null;
                // Missing attachments become an empty list
                purchaseDetailViewModel.attachmentParams.setValue(attachmentParams == null ? EmptyList.INSTANCE : attachmentParams);
                purchaseDetailViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseDetailViewModel, "this$0");
                purchaseDetailViewModel.error = th;
                purchaseDetailViewModel.loading.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
