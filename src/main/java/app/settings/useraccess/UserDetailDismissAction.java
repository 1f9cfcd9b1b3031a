/*
 * An RxJava Action that resets the user-detail bottom sheet's dialogs when run. A caseId of 0
 * stops there. Any other value also re-enables the update-user button and asks the sheet's view
 * model to refresh.
 */
package app.settings.useraccess;

import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class UserDetailDismissAction implements Action {
    // Selects which callback body this instance runs
    public final int caseId;
    public final UserDetailBottomSheet fragment;

    public UserDetailDismissAction(UserDetailBottomSheet fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        UserDetailBottomSheet fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    fragment.resetDialogs();
                    return;
                }
            default:
                {
                    fragment.resetDialogs();
                    BottomSheetUserDetailBinding binding = fragment.bindingUserDetail;
                    // The binding is a late-initialised property, so a null here raises Kotlin's
                    // uninitialized-property exception instead of a NullPointerException; the
                    // following throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingUserDetail");
                        throw null;
                    }
                    binding.buttonUpdateUser.setEnabled(true);
                    fragment.getViewModel().refresh();
                    return;
                }
        }
    }
}
