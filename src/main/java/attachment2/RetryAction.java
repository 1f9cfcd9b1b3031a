package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * This action retries one failed operation stored as a Triple. How the Triple is laid out depends
 * on caseIndex.
 */
public final class RetryAction implements Function0 {
    public final int caseIndex;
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
                // Case 0 reads (throwable, transaction id, position), the layout
                // TransactionCallback's failure branch posts, and repeats the delete. A
                // non-numeric element throws ClassCastException.
                long transactionId = ((Number) triple.getSecond()).longValue();
                target.deleteAttachment(((Number) triple.getThird()).intValue(), transactionId);
                return unit;
            }
            default: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(triple, "$error");
                // Other cases read the second element as a String and the third as an
                // AttachmentParam, and repeat the upload.
                target.uploadAttachment((AttachmentParam) triple.getThird(), (String) triple.getSecond());
                return unit;
            }
        }
    }
}
