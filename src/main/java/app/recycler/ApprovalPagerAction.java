/*
 * Bundles three no-argument actions for an ApprovalPagerDetailHolder into one Function0, chosen by
 * kind when invoke runs. Kind 0 finds a LifecycleOwner from the row's view context and serves as
 * the holder's lazy initializer. Kind 1 posts a dismiss Event carrying true to the holder's view
 * model. Any other kind posts one carrying false.
 */
package app.recycler;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.velsalia.mobile.core.utlis.Event;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalPagerAction implements Function0 {
    public final ApprovalPagerDetailHolder holder;
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;

    public ApprovalPagerAction(ApprovalPagerDetailHolder approvalPagerDetailHolder, int kind) {
        this.kind = kind;
        this.holder = approvalPagerDetailHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ApprovalPagerDetailHolder approvalPagerDetailHolder = this.holder;
        switch (i) {
            // Returns the row's context when it is an LifecycleOwner, otherwise null.
            case 0:
                Intrinsics.checkNotNullParameter(approvalPagerDetailHolder, "this$0");
                Context context = approvalPagerDetailHolder.binding.getRoot().getContext();
                if (context instanceof LifecycleOwner) {
                    return (LifecycleOwner) context;
                }
                return null;
            case 1:
                Intrinsics.checkNotNullParameter(approvalPagerDetailHolder, "this$0");
                // Kind 1 and the default branch differ only in the Boolean they post, so any kind
                // outside 0 and 1 acts as a false dismissal.
                approvalPagerDetailHolder.viewModel.getDismissEvent().setValue(new Event(Boolean.TRUE));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(approvalPagerDetailHolder, "this$0");
                approvalPagerDetailHolder.viewModel.getDismissEvent().setValue(new Event(Boolean.FALSE));
                return unit;
        }
    }
}
