/*
 * Ends a refresh for CustomerDetailViewModel when run as a CompletionAction. Every kind, 0 or any
 * other, posts refreshing as false on the owner, so the refreshing state is cleared whichever
 * instance runs.
 */
package app.customer.detail;

import app.functions.CompletionAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResetRunnable implements CompletionAction
{
    public final int kind;
    public final CustomerDetailViewModel owner;

    public LoadingResetRunnable(final CustomerDetailViewModel customerDetailViewModel, final int n) {
        this.kind = n;
        this.owner = customerDetailViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.postRefreshing(false);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.postRefreshing(false);
                return;
            }
        }
    }
}
