/*
 * Kotlin function object that reacts to values observed for a TopUpDepositDialog, with behaviour
 * picked by the kind fixed at construction. Kinds 0 and 1 copy an amount into the dialog's price
 * input or into the view model's DepositAmount. Kinds 2 and 4 keep the submit button's enabled
 * state in step with a code string or an amount. Kind 3 finishes a voucher top-up through the
 * shared BillingViewModel and the confirm listener, kind 5 finishes a cash top-up through the
 * confirm and cancel listeners, and any other kind reports a processing state. Every binding
 * access throws if the dialog's binding is still unset.
 */
package app.topup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.velsalia.mobile.core.repository.topup.model.TopUpVoucherModel;
import com.velsalia.mobile.settings.databinding.BottomSheetTopUpDepositBinding;

import java.math.BigDecimal;

import billing.BillingViewModel;

public final class DepositCallback implements Function1 {
    public final int kind;
    public final TopUpDepositDialog viewModel;

    public DepositCallback(TopUpDepositDialog viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                TopUpDepositDialog topUpDepositDialog = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog, "this$0");
                BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding = topUpDepositDialog.binding;
                if (bottomSheetTopUpDepositBinding != null) {
                    // A null amount throws here instead of reaching the price input.
                    Intrinsics.checkNotNull(bigDecimal);
                    bottomSheetTopUpDepositBinding.inputPrice.setValue(bigDecimal);
                    return unit;
                }
                // A null binding is reported as UninitializedPropertyAccessException, and the
                // throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                TopUpDepositDialog topUpDepositDialog2 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog2, "this$0");
                // Unlike case 0, this neither reads the binding nor null-checks the amount, so it
                // does not depend on the binding having been set.
                topUpDepositDialog2.getViewModel().amountPair.setInput(bigDecimal2);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                TopUpDepositDialog topUpDepositDialog3 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog3, "this$0");
                BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding2 = topUpDepositDialog3.binding;
                if (bottomSheetTopUpDepositBinding2 != null) {
                    Intrinsics.checkNotNull(str);
                    // isBlank treats empty text and whitespace-only text the same way. For
                    // example, "" and "  " leave submit disabled, while "A1" enables it.
                    if (!StringsKt.isBlank(str)) {
                        z = true;
                    }
                    bottomSheetTopUpDepositBinding2.submitButton.setEnabled(z);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                TopUpDepositDialog topUpDepositDialog4 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog4, "this$0");
                BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding3 = topUpDepositDialog4.binding;
                if (bottomSheetTopUpDepositBinding3 != null) {
                    // The button is re-enabled whatever the result, before the outcome is handled.
                    bottomSheetTopUpDepositBinding3.submitButton.setEnabled(true);
                    String str2;
                    if (bool.booleanValue()) {
                        ((BillingViewModel) topUpDepositDialog4.sharedViewModel.getValue()).pendingResult.setValue(topUpDepositDialog4.getViewModel().voucher.getValue());
                        topUpDepositDialog4.dismiss();
                        // On success, the voucher goes to the billing view model and the dialog
                        // closes before the listener is told.
                        str2 = "SUCCESS_TOPUP_FROM_VOUCHER";
                    } else {
                        BillingViewModel billingViewModel = (BillingViewModel) topUpDepositDialog4.sharedViewModel.getValue();
                        TopUpVoucherModel topUpVoucherModel = (TopUpVoucherModel) topUpDepositDialog4.getViewModel().voucher.getValue();
                        // The failed voucher goes to the billing screen too, which shows its message.
                        billingViewModel.pendingResult.setValue(topUpVoucherModel);
                        str2 = "FAILED_TOPUP_FROM_VOUCHER";
                    }
                    // Both branches end here, so each call with a set binding gives the confirm
                    // listener exactly one of the two result strings.
                    topUpDepositDialog4.confirmListener.onResult(str2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                BigDecimal bigDecimal3 = (BigDecimal) obj;
                TopUpDepositDialog topUpDepositDialog5 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog5, "this$0");
                BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding4 = topUpDepositDialog5.binding;
                if (bottomSheetTopUpDepositBinding4 != null) {
                    // Submit is enabled only for amounts above zero, and zero or a negative amount
                    // also skips the fee work below. For example, 0 disables the button and
                    // returns, while 50000 enables it and continues.
                    boolean z3 = bigDecimal3.compareTo(BigDecimal.ZERO) > 0;
                    bottomSheetTopUpDepositBinding4.submitButton.setEnabled(z3);
                    if (bigDecimal3.compareTo(BigDecimal.ZERO) > 0) {
                        // promoValid is compared with TRUE, so a null value counts as not valid.
                        if (Intrinsics.areEqual(topUpDepositDialog5.getViewModel().promoValid.getValue(), Boolean.TRUE)) {
                            topUpDepositDialog5.applyPromo();
                        } else {
                            BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding5 = topUpDepositDialog5.binding;
                            if (bottomSheetTopUpDepositBinding5 != null) {
                                // 8 is View.GONE. Without a valid promotion, the value and
                                // subtitle texts are hidden and only the fee and total are
                                // recomputed from the amount.
                                bottomSheetTopUpDepositBinding5.valueText.setVisibility(8);
                                BottomSheetTopUpDepositBinding bottomSheetTopUpDepositBinding6 = topUpDepositDialog5.binding;
                                if (bottomSheetTopUpDepositBinding6 != null) {
                                    bottomSheetTopUpDepositBinding6.subtitleText.setVisibility(8);
                                    topUpDepositDialog5.updateFeeAndTotal(bigDecimal3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                String str3 = (String) obj;
                TopUpDepositDialog topUpDepositDialog6 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog6, "this$0");
                // Only the exact string "true" completes the cash top-up. Any other value,
                // including null, leaves the dialog open and notifies no listener.
                if (Intrinsics.areEqual(str3, "true")) {
                    topUpDepositDialog6.dismiss();
                    // The order is: dismiss, then the confirm result, then the cash model to
                    // cancelListener. The cash model is null if none was ever stored.
                    topUpDepositDialog6.confirmListener.onResult("SUCCESS_TOPUP_DEPOSIT_CASH");
                    Object value = topUpDepositDialog6.getViewModel().cashModel.getValue();
                    topUpDepositDialog6.cancelListener.onResult(value);
                }
                return unit;
            }
            default: {
                Boolean bool2 = (Boolean) obj;
                TopUpDepositDialog topUpDepositDialog7 = this.viewModel;
                Intrinsics.checkNotNullParameter(topUpDepositDialog7, "this$0");
                // True gives "PROCESSING" and false gives "PROCEED". A null Boolean would throw on
                // unboxing.
                topUpDepositDialog7.confirmListener.onResult(bool2.booleanValue() ? "PROCESSING" : "PROCEED");
                return unit;
            }
        }
    }

}
