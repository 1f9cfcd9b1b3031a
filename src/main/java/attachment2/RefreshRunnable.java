/*
 * RxJava Action that hides the owner's loading dialog; every case index, including the default,
 * does the same, so it serves as the finally step after a step that showed the dialog, as
 * AttachmentActionListener does with index 1.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class RefreshRunnable implements Action {
    /**
     * Picks a branch, but all branches run the same dismissal, so the value changes nothing.
     */
    public final int caseIndex;
    public final MultiAttachment owner;

    public RefreshRunnable(MultiAttachment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.caseIndex;
        switch (index) {
            case 0: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                // Throws if the owner is null, before any dismissal.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismissLoadingDialog();
                return;
            }
            case 1: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismissLoadingDialog();
                return;
            }
            default: {
                int flags = MultiAttachment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismissLoadingDialog();
                return;
            }
        }
    }
}
