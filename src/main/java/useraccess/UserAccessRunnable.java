/*
 * An RxJava Action that clears one busy flag on the user access view model: kind 0 sets isSaving
 * FALSE, and any other kind sets isDeleting FALSE. UserAccessCallback runs kind 0 as the doFinally
 * step after UserAccessObserver kind 1 raised isSaving.
 */
package useraccess;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class UserAccessRunnable implements Action {
    public final int kind;
    public final UserAccessViewModel viewModel;

    public UserAccessRunnable(UserAccessViewModel userAccessViewModel, int i) {
        this.kind = i;
        this.viewModel = userAccessViewModel;
    }

    @Override // functions.Action
    public final void run() {
        int i = this.kind;
        UserAccessViewModel this$0 = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isSaving.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isDeleting.setValue(Boolean.FALSE);
                return;
        }
    }
}
