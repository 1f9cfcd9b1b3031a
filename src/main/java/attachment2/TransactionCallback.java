/*
 * Callback for one attachment delete of a MultiAttachment, carrying the position and transaction
 * id it concerns. The constructor chosen fixes the case: (owner, int, long) builds case 0, which
 * on a result removes the attachment from the list, and (owner, long, int) builds case 1, which on
 * a Throwable posts an Event with the error, transaction id and position to attachmentEvent.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCallback implements Function1 {
    public final int caseIndex;
    public final MultiAttachment owner;
    public final int position;
    public final long transactionId;

    public TransactionCallback(MultiAttachment owner, int position, long transactionId) {
        this.caseIndex = 0;
        this.owner = owner;
        this.position = position;
        this.transactionId = transactionId;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        int position = this.position;
        long transactionId = this.transactionId;
        MultiAttachment target = this.owner;
        switch (index) {
            case 0: {
                // The Boolean result is not checked: false removes the attachment just as true
                // does.
                Boolean result = (Boolean) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.removeAttachment(position, transactionId);
                return unit;
            }
            default: {
                Throwable th = (Throwable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The Triple is (throwable, transactionId, position), the same element order that
                // RetryAction case 0 reads the id and position from.
                target.attachmentEvent.setValue(new Event(new Triple(th, transactionId, position)));
                return unit;
            }
        }
    }

    /**
     * Only the parameter order tells the constructors apart: passing the id before the position
     * builds case 1, and the other order builds case 0.
     */
    public TransactionCallback(MultiAttachment owner, long transactionId, int position) {
        this.caseIndex = 1;
        this.owner = owner;
        this.transactionId = transactionId;
        this.position = position;
    }
}
