/*
 * One Function1 class that stands for several MultiAttachment callbacks, each case index picking
 * one. Some cases forward a value to an owner method, two show the loading dialog when a stream is
 * subscribed, one posts a share error, and two return the result of a save or delete call instead
 * of Unit, so the caller receives what those calls return.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MultiAttachmentCallback implements Function1 {
    /**
     * Cases 0 to 6 each have a branch; any other index runs the default branch, which behaves like
     * case 3.
     */
    public final int caseIndex;
    public final MultiAttachment owner;

    public MultiAttachmentCallback(MultiAttachment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        MultiAttachment target = this.owner;
        switch (index) {
            case 0:
                // Case 0 expects a Pair and case 1 a Boolean; an input of another type fails with
                // ClassCastException at the cast.
                MultiAttachment.onLocalAttachmentReceived(target, (Pair) input);
                return unit;
            case 1:
                MultiAttachment.onShowedChanged(target, (Boolean) input);
                return unit;
            case 2: {
                AttachmentParam attachmentParam = (AttachmentParam) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(attachmentParam, "attachment");
                // Saves with the attachment's own transaction id, type and position; orZero
                // receives the position, which can be null.
                return target.saveAttachment(attachmentParam, attachmentParam.getTransactionId(), attachmentParam.getTransactionType(), PrimitiveExtensionsKt.orZero(attachmentParam.getPosition()));
            }
            case 3: {
                Disposable disposable = (Disposable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Cases 3 and 4 ignore the Disposable itself and use the subscribe moment only to
                // show the loading dialog, case 3 without a message and case 4 with one from a
                // string resource.
                MultiAttachment.showLoadingDialog(target, null, 3);
                return unit;
            }
            case 4: {
                Disposable disposable = (Disposable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                String string = target.getContext().getString(2132018754);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                MultiAttachment.showLoadingDialog(target, string, 2);
                return unit;
            }
            case 5: {
                Throwable th = (Throwable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Wraps a Share error category and the throwable in an Event and sets it on the
                // owner's errorState.
                target.errorState.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th)));
                return unit;
            }
            case 6: {
                Long attachmentId = (Long) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(attachmentId, "attachment");
                // The boxed id is unboxed to a long for the repository call, whose result is
                // returned as it is.
                long longValue = attachmentId;
                return AttachmentRepository.INSTANCE.deleteAttachment(longValue);
            }
            default: {
                Disposable disposable = (Disposable) input;
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(target, "this$0");
                MultiAttachment.showLoadingDialog(target, null, 3);
                return unit;
            }
        }
    }
}
