/*
 * Sends values emitted for the customer input screen to UI actions on one CustomerInputActivity,
 * and the integer type given at construction picks one of 24 branches in invoke. Depending on the
 * branch, it finishes the screen with a saved customer result, clears one validation flag, opens
 * the other-address screen or toggles a loading dialog. Other branches show toasts, error dialogs
 * and a confirmation dialog, or open bottom sheets for price category, branch, customer category
 * and open balance. The rest restyle or refill the limit inputs and the ship address field in the
 * layout binding. Branches that read the binding need the activity's binding to be assigned first,
 * and every branch returns Unit.
 */
package app.customer.input;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.customer.model.CustomerOpenBalanceUiModel;
import app.dialog2.ConfirmDeleteDialog;
import app.hpp.setup.SwitchLambda;
import app.pricecategory.PriceCategoryBottomSheet;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBinding;
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressActivity;
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class CustomerInputCallback implements Function1 {
    /**
     * Selects the invoke branch; any value no case matches, including 23 and above, reaches the
     * default toast branch.
     */
    public final int type;
    public final CustomerInputActivity activity;

    public CustomerInputCallback(CustomerInputActivity customerInputActivity, int i) {
        this.type = i;
        this.activity = customerInputActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        int i = this.type;
        CustomerInputActivity activity = this.activity;
        switch (i) {
            case 0:
                CustomerDetailModel it2 = (CustomerDetailModel) obj;
                int i2 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The saved customer goes back to the caller as the extra
                // extra_saved_detail_customer under result code 999; setResult has to come before
                // finish so the result travels with the closing activity.
                Intent intent = new Intent();
                intent.putExtra("extra_saved_detail_customer", it2);
                activity.setResult(999, intent);
                activity.finish();
                return it;
            case 1:
                // Branches 1 to 6 share one shape: on true they call resetValidation with exactly
                // one of its seven flags set, and on false they do nothing. This branch sets the
                // fifth flag.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    activity.getViewModel().resetValidation(false, false, false, false, true, false, false);
                }
                return it;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue2) {
                    // Sets only the first flag.
                    activity.getViewModel().resetValidation(true, false, false, false, false, false, false);
                }
                return it;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int i5 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue3) {
                    // Sets only the third flag.
                    activity.getViewModel().resetValidation(false, false, true, false, false, false, false);
                }
                return it;
            case 4:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                int i6 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue4) {
                    // Sets only the fourth flag.
                    activity.getViewModel().resetValidation(false, false, false, true, false, false, false);
                }
                return it;
            case 5:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                int i7 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue5) {
                    // Sets only the sixth flag.
                    activity.getViewModel().resetValidation(false, false, false, false, false, true, false);
                }
                return it;
            case 6:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                int i8 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue6) {
                    // Sets only the seventh flag.
                    activity.getViewModel().resetValidation(false, false, false, false, false, false, true);
                }
                return it;
            case 7:
                Unit it3 = (Unit) obj;
                int i9 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Opens OtherAddressActivity with request code 200 and passes the view model's
                // current address mode as the extra; the value is read when this branch runs, and
                // LiveData returns null if nothing has been set yet.
                Intent intent2 = new Intent(activity, OtherAddressActivity.class);
                intent2.putExtra("EXTRAS_OTHER_ADDRESS_INTENT", (OtherAddressFragmentIntent) activity.getViewModel().getAddressModeLive().getValue());
                activity.launchForResult(intent2, 200);
                return it;
            case 8:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                int i10 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((BaseActivity) activity, "this$0");
                if (booleanValue7) {
                    // True shows the loading dialog and false calls resetDialogs, so a true
                    // followed by a false opens and then clears it.
                    ErrorDialogHelper.showLoadingDialog((BaseActivity) activity, null, 3);
                } else {
                    ((BaseActivity) activity).resetDialogs();
                }
                return it;
            case 9:
                OtherAddressFragmentIntent it4 = (OtherAddressFragmentIntent) obj;
                int i11 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The toast appears only when isInputMode, passed through orFalse, reads true;
                // otherwise the branch returns without showing anything.
                if (PrimitiveExtensionsKt.orFalse(it4.isInputMode())) {
                    String string = activity.getString(2132017819);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(activity, string, null, 14);
                }
                return it;
            case 10:
                OneLineBottomSheet it5 = (OneLineBottomSheet) obj;
                int i12 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Both price category branches open the same sheet with an empty tag. Branch 10
                // builds its save handler with type 1 and branch 11 with type 0, and each handler
                // receives the OneLineBottomSheet that was emitted.
                new PriceCategoryBottomSheet(new PriceCategorySaveHandler(1, activity, it5)).show(activity.getSupportFragmentManager(), "");
                return it;
            case 11:
                OneLineBottomSheet it6 = (OneLineBottomSheet) obj;
                int i13 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it6, "it");
                new PriceCategoryBottomSheet(new PriceCategorySaveHandler(0, activity, it6)).show(activity.getSupportFragmentManager(), "");
                return it;
            case 12:
                Boolean bool = (Boolean) obj;
                int i14 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AvtCustomerInputBinding avtCustomerInputBinding = activity.binding;
                // The binding must be assigned before this branch runs; if it is still null,
                // throwUninitializedPropertyAccessException throws and nothing is restyled. The
                // same guard appears in every branch that reads the binding.
                if (avtCustomerInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldPriceNewUi inputFieldPriceNewUi = avtCustomerInputBinding.limitSection.lowerLimitInput;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue8 = bool.booleanValue();
                // One flag drives both arguments with opposite values: true gives
                // applyEnabledStyle(false, true) and false gives (true, false). Branch 12 styles
                // the lower limit input and branch 13 the upper one.
                inputFieldPriceNewUi.applyEnabledStyle(!bool.booleanValue(), booleanValue8);
                return it;
            case 13:
                Boolean bool2 = (Boolean) obj;
                int i15 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AvtCustomerInputBinding avtCustomerInputBinding2 = activity.binding;
                if (avtCustomerInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldPriceNewUi inputFieldPriceNewUi2 = avtCustomerInputBinding2.limitSection.upperLimitInput;
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue9 = bool2.booleanValue();
                inputFieldPriceNewUi2.applyEnabledStyle(!bool2.booleanValue(), booleanValue9);
                return it;
            case 14:
                BigDecimal it7 = (BigDecimal) obj;
                int i16 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AvtCustomerInputBinding avtCustomerInputBinding3 = activity.binding;
                if (avtCustomerInputBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldPriceNewUi phoneInput = avtCustomerInputBinding3.limitSection.lowerLimitInput;
                // A null amount fails here before setValueNew runs; branch 14 fills the lower
                // limit input and branch 15 the upper one.
                Intrinsics.checkNotNull(it7);
                phoneInput.setValueNew(it7);
                return it;
            case 15:
                BigDecimal it8 = (BigDecimal) obj;
                int i17 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AvtCustomerInputBinding avtCustomerInputBinding4 = activity.binding;
                if (avtCustomerInputBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InputFieldPriceNewUi emailInput = avtCustomerInputBinding4.limitSection.upperLimitInput;
                Intrinsics.checkNotNull(it8);
                emailInput.setValueNew(it8);
                return it;
            case 16:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                int i18 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AvtCustomerInputBinding avtCustomerInputBinding5 = activity.binding;
                if (avtCustomerInputBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The flag is inverted: true disables the ship address input and false enables it.
                avtCustomerInputBinding5.shipAddressSection.addressInput.setEnabledField(!booleanValue10);
                return it;
            case 17:
                Pair it9 = (Pair) obj;
                int i19 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it9, "it");
                // The pair carries the throwable first and a string resource id second; the id is
                // resolved to text and used as the label of a custom error action.
                ErrorDialogHelper.showThrowableError(activity, (Throwable) it9.getFirst(), new ErrorActionCategory.Custom(activity.getString(((Number) it9.getSecond()).intValue())), null, null, null, 28);
                return it;
            case 18:
                String it10 = (String) obj;
                int i20 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Messages that isWpNameError recognises are replaced by a fixed string resource;
                // any other message is shown exactly as received.
                String string2 = StringExtensionsKt.isWpNameError(it10) ? activity.getString(2132017833) : it10;
                Intrinsics.checkNotNull(string2);
                ErrorDialogHelper.showPurchaseInputError(activity, string2, null, null, null, null, 30);
                return it;
            case 19:
                List branchOptions = (List) obj;
                int i21 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(branchOptions, "branchOptions");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132018773, activity);
                // The sheet lists the emitted options, binds its selection to the view model's
                // selectedBranch and uses SwitchLambda 25 for clicks. Branch 20 repeats these
                // steps with customerCategoryOption and SwitchLambda 26.
                oneLineBottomSheet.observeListWithClick(activity.getViewModel().selectedBranch, branchOptions, new SwitchLambda(25));
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return it;
            case 20:
                List categories = (List) obj;
                int i22 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(categories, "categories");
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                oneLineBottomSheet2.setTextFromResource(2132018775, activity);
                oneLineBottomSheet2.observeListWithClick(activity.getViewModel().customerCategoryOption, categories, new SwitchLambda(26));
                oneLineBottomSheet2.show(activity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return it;
            case 21:
                FragmentActivity fragmentActivity = activity;
                CustomerOpenBalanceUiModel it11 = (CustomerOpenBalanceUiModel) obj;
                int i23 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(it11, "it");
                OpenBalanceSheet approvalItemDetailFragment = new OpenBalanceSheet();
                Bundle bundle = new Bundle();
                // The open balance model reaches the sheet only through its arguments bundle under
                // extra_open_balance, which the fragment framework keeps when it recreates the
                // sheet.
                bundle.putParcelable("extra_open_balance", it11);
                approvalItemDetailFragment.setArguments(bundle);
                approvalItemDetailFragment.show(fragmentActivity.getSupportFragmentManager(), approvalItemDetailFragment.getTag());
                return it;
            case 22:
                String it12 = (String) obj;
                int i24 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it12, "it");
                AvtCustomerInputBinding avtCustomerInputBinding6 = activity.binding;
                if (avtCustomerInputBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = avtCustomerInputBinding6.appBar.getTitle();
                // The dialog reuses the app bar title and formats the emitted string into its
                // message resource.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, title, activity.getString(2132020533, it12), null, null, 24);
                // The listener is set before show, so it is in place before the user can act on
                // the dialog; it gets both the activity and this dialog, with type 1.
                confirmDeleteDialog.listener = new CustomerInputDialogListener(activity, confirmDeleteDialog, 1);
                confirmDeleteDialog.show();
                return it;
            default:
                Unit it13 = (Unit) obj;
                int i25 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it13, "it");
                String string3 = activity.getString(2132017805);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Handles every unmatched type: it shows a fixed message as a toast in the
                // CUSTOM_TOAST_BLUE_LITE_OVAL style, and the emitted Unit is only checked for
                // null.
                ErrorDialogHelper.showCustomToast(activity, string3, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                return it;
        }
    }
}
