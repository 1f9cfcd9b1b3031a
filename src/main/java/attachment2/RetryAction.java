/*
 * Zero-argument callback that repeats a failed attachment or purchase-order step, chosen by the
 * case index and the stored error data. Case 0 retries a delete and the default case retries an
 * upload, both from a MultiAttachment Triple. Cases 26 and 27 come from the second constructor,
 * which takes a success-screen view model and a Triple or Pair, and retry printing or sharing.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import kotlin.Pair;
import kotlin.Triple;
import app.order.actions.PurchaseOrderSuccessViewModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryAction implements Function0 {
    public final int caseIndex;
    /**
     * For the attachment cases the second element is the transaction id and the third the position
     * (case 0), or the second is a string and the third the AttachmentParam (default).
     */
    public final Triple error;
    public final MultiAttachment owner;

    public RetryAction(MultiAttachment owner, Triple error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Triple triple = this.error;
        MultiAttachment target = this.owner;
        switch (index) {
            case 0: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(triple, "$error");
                // Example: a Triple whose second element is 42 and third is 3 deletes position 3
                // of transaction 42.
                long transactionId = ((Number) triple.getSecond()).longValue();
                target.deleteAttachment(((Number) triple.getThird()).intValue(), transactionId);
                return unit;
            }
            case 26:
            case 27: {
                // The success screen's failed step again: (category, throwable) or (category, throwable, share type).
                ErrorActionCategory category = (ErrorActionCategory) (triple != null ? triple.getFirst() : failedPair.getFirst());
                // Print categories print the invoice again with the same category; every other
                // category shares.
                if (category instanceof ErrorActionCategory.Print) {
                    successViewModel.printInvoice(category);
                } else {
                    PurchaseOrderDetailModel detail = successViewModel.purchaseOrderDetail;
                    Object shareType = triple != null ? triple.getThird() : null;
                    // A missing detail or summary id sends 0, and a non-string third element, or a
                    // Pair, uses "SHARE" as the share type.
                    successViewModel.sendShareIntent(detail != null && detail.getSummary().getId() != null ? detail.getSummary().getId() : 0L, shareType instanceof String ? (String) shareType : "SHARE");
                }
                return unit;
            }
            default: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(triple, "$error");
                target.uploadAttachment((AttachmentParam) triple.getThird(), (String) triple.getSecond());
                return unit;
            }
        }
    }

    /** The purchase order success screen's retry: cases 26 (a Triple) and 27 (a Pair) of its failed share or print. */
    public PurchaseOrderSuccessViewModel successViewModel;
    public Pair failedPair;

    /**
     * When failed is a Triple or a Pair, exactly one of error and failedPair is set; owner stays
     * null, so the attachment cases would throw at their owner check with this constructor.
     */
    public RetryAction(int caseIndex, PurchaseOrderSuccessViewModel successViewModel, Object failed) {
        this(null, failed instanceof Triple ? (Triple) failed : null, caseIndex);
        this.successViewModel = successViewModel;
        this.failedPair = failed instanceof Pair ? (Pair) failed : null;
    }
}
