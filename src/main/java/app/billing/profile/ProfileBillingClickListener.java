/*
 * Handles clicks on the billing profile screen. Both $arity branches run the same steps: clear the
 * view model's nikOrNpwp, request input focus on extraField, and call showKeyboard on the
 * activity.
 */
package app.billing.profile;

import android.view.View;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBillingClickListener implements View.OnClickListener {
    public final int $arity;
    public final ProfileBillingActivity activity;

    public ProfileBillingClickListener(ProfileBillingActivity profileBillingActivity, int i) {
        this.$arity = i;
        this.activity = profileBillingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$arity) {
            case 0:
                int i = ProfileBillingActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The stored value is emptied before focus moves to extraField, so the keyboard
                // opens for an empty field value.
                this.activity.getViewModel().nikOrNpwp.setValue("");
                this.activity.getBinding().extraField.requestInputFocus();
                ViewExtensionKt.showKeyboard(this.activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.getViewModel().nikOrNpwp.setValue("");
                this.activity.getBinding().extraField.requestInputFocus();
                ViewExtensionKt.showKeyboard(this.activity);
                return;
        }
    }
}
