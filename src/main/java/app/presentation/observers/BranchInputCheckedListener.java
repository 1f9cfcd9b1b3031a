/*
 * Routes a checkbox or switch change to one of six screens. The stored target is cast to the
 * screen that caseIndex names, and the new checked state goes to that screen's view model, its
 * registration button, its PIN activation flow or its billing section. Both fields are final, so
 * each instance serves one case for its whole life. An index outside 0 to 5 matches no case, and
 * the change is ignored.
 */
package app.presentation.observers;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;
import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.codepin.CodePinActivity;
import com.velsalia.mobile.codepin.activationcodepin.ActivationCodePinActivity;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity;

import app.cashbank.createbank.CreateBankViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;




// Checked-change handlers for several screens; caseIndex selects the target and its handling.
public final class BranchInputCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed at construction, this picks the branch of onCheckedChanged and with it the concrete
     * type that target must have.
     */
    public final int caseIndex;

    /**
     * Held as the KeyEvent.Callback supertype so one field can carry any of the six activity
     * types; each case casts it back.
     */
    public final KeyEvent.Callback target;


    /**
     * cultureName is stored as caseIndex, and the caller must pair it with a target of the
     * matching activity type.
     */
    public BranchInputCheckedListener(KeyEvent.Callback target, int cultureName) {
        this.caseIndex = cultureName;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int index = this.caseIndex;
        KeyEvent.Callback target = this.target;
        switch (index) {
            case 0:
                // The cast throws ClassCastException if target is not the activity this index
                // expects.
                BranchInputActivity branchActivity = (BranchInputActivity) target;
                int i = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchActivity, "this$0");
                BranchInputViewModel viewModel = branchActivity.getViewModel();
                // The flag is written before updateSaveEnabled, so the save state is recomputed
                // from the new value.
                viewModel.validationEnabledSource.setValue(z);
                viewModel.updateSaveEnabled();
                return;
            case 1:
                CreateBankActivity bankActivity = (CreateBankActivity) target;
                int i2 = CreateBankActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bankActivity, "this$0");
                CreateBankViewModel viewModel2 = bankActivity.getViewModel();
                viewModel2.isNew.setValue(z);
                viewModel2.updateSaveEnabled();
                return;
            case 2:
                ProductStockInputActivity productActivity = (ProductStockInputActivity) target;
                int i3 = ProductStockInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(productActivity, "this$0");
                productActivity.getViewModel().hasChanges.setValue(Boolean.valueOf(z));
                return;
            case 3:
                RegisterActivity registerActivity = (RegisterActivity) target;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.updateRegisterEnabled(z);
                return;
            case 4:
                CodePinActivity pinActivity = (CodePinActivity) target;
                int i5 = CodePinActivity.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(pinActivity, "this$0");
                // While pinEnabled is set, a change only clears the flag and opens nothing; the
                // next change starts the activation screen.
                if (pinActivity.pinEnabled) {
                    pinActivity.pinEnabled = false;
                    return;
                }
                Intent intent = new Intent(pinActivity, ActivationCodePinActivity.class);
                NucleusModule nucleusModule = NucleusModule.INSTANCE;
                String pin = nucleusModule.getPin();
                // The extra is TRUE when a stored PIN has non-whitespace text, FALSE when it is
                // blank, and null when no PIN is stored.
                intent.putExtra("INTENT_KEY", pin != null ? Boolean.valueOf(!StringsKt.isBlank(pin)) : null);
                pinActivity.launchForResult(intent, 200);
                return;
            case 5:
                ProfileBillingActivity billingActivity = (ProfileBillingActivity) target;
                Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                billingActivity.getViewModel().useAutoBill.setValue(Boolean.valueOf(z));
                View view = billingActivity.getBinding().firstSection;
                // Checked shows firstSection (0 is View.VISIBLE) and resets basicField; unchecked
                // hides it (8 is View.GONE) and leaves the field as it is.
                if (z) {
                    view.setVisibility(0);
                    billingActivity.getBinding().basicField.reset();
                    return;
                }
                view.setVisibility(8);
                return;
        }
    }
}
