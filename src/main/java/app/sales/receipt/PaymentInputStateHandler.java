/*
 * Holds view-model-side callbacks for the sales payment input, each selected by the stored type
 * and applied to the value a stream or observer delivers. Most types write state: the entered
 * amount, cheque fields, the computed output and paid amounts, existing credit, the selected GL
 * account, progress and message LiveData, and the isEnabled flag. Two types return a Boolean
 * instead. Type 5 tells whether an amount falls outside the allowed range. Type 6 tells whether a
 * pair's first item and a non-zero paid amount are both present. All other types return Unit.
 */
package app.sales.receipt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel;
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import app.helpers.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import org.threeten.bp.LocalDate;

public final class PaymentInputStateHandler implements Function1 {
    public final int type;
    public final SalesReceiptViewModel2 viewModel;

    public PaymentInputStateHandler(SalesReceiptViewModel2 salesReceiptViewModel, int type) {
        this.type = type;
        this.viewModel = salesReceiptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        // Starts as false, so the Boolean branches return false unless their condition sets it.
        boolean result = false;
        SalesReceiptViewModel2 salesReceiptViewModel = this.viewModel;
        switch (type) {
            case 0: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "$this_with");
                // Copies the delivered amount into the input side of the two-way amounts holder.
                salesReceiptViewModel.amounts.setInput(bigDecimal);
                return unit;
            }
            case 1: {
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel) obj;
                int defaultValue = SalesPaymentInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "$this_with");
                // Remaining payment is recomputed on every method change, before the cheque fields
                // are touched.
                salesReceiptViewModel.updateRemaining();
                // For any method other than BANK_CHEQUE, including one with a null name, the
                // cheque number is blanked and the cheque date is reset to today. Choosing
                // BANK_CHEQUE keeps whatever was entered.
                if (!Intrinsics.areEqual(paymentMethodModel.getName(), "BANK_CHEQUE")) {
                    salesReceiptViewModel.chequeNumber.setValue("");
                    salesReceiptViewModel.chequeDate.setValue(LocalDate.now());
                    return unit;
                }
                return unit;
            }
            case 2:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // isEnabled is set before the true event is posted. While this flag is true, type
                // 5 skips its range check and returns false.
                salesReceiptViewModel.isEnabled = true;
                salesReceiptViewModel.postEvent(true);
                return unit;
            case 3: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // The output is the total minus existing credit, floored at zero. A total of 100
                // with credit 30 gives 70. Credit of 150 gives -50, which the branch below
                // replaces with 0.
                BigDecimal subtract = salesReceiptViewModel.getSalesResult().getTotalAmount().subtract(RxExtensionKt.getBigDecimal(salesReceiptViewModel.creditAmount));
                Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
                BigDecimal zero = BigDecimal.ZERO;
                if (subtract.compareTo(zero) > 0) {
                    salesReceiptViewModel.amounts.setOutput(subtract);
                } else {
                    salesReceiptViewModel.amounts.setOutput(zero);
                }
                MutableLiveData<BigDecimal> paidAmount = salesReceiptViewModel.paidAmount;
                MutableLiveData<BigDecimal> creditAmount = salesReceiptViewModel.creditAmount;
                TwoWayLiveData<BigDecimal> amounts = salesReceiptViewModel.amounts;
                // The paid amount is credit plus the current input amount, so credit 30 and input
                // 70 give 100. The input value goes straight into BigDecimal.add, so it must be
                // non-null here.
                paidAmount.setValue(RxExtensionKt.getBigDecimal(creditAmount).add((BigDecimal) amounts.input.getValue()));
                // The pair's second item is read as a LatestCashBank. When its id is null, the GL
                // account selection is left unchanged.
                Number id = ((LatestCashBank) pair.getSecond()).getId();
                if (id != null) {
                    long longValue = id.longValue();
                    // The active GL account list is scanned in order, and ids are compared as long
                    // values.
                    Iterator iterator = ((Iterable) StaticData.INSTANCE.getGlAccountActive()).iterator();
                    Object match = null;
                    // First active GL account whose id equals the latest cash bank id.
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((GlAccountCashList) next).getId() == longValue) {
                            match = next;
                            break;
                        }
                    }
                    GlAccountCashList glAccountCashList = (GlAccountCashList) match;
                    // If no account matches, the previously selected account stays in place.
                    if (glAccountCashList != null) {
                        salesReceiptViewModel.selectedGlAccount.setValue(glAccountCashList);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // The throwable itself is stored as the new value of mutableProgress.
                salesReceiptViewModel.mutableProgress.setValue(throwable);
                return unit;
            }
            case 5: {
                BigDecimal amount = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                if (!salesReceiptViewModel.isEnabled) {
                    BigDecimal add = salesReceiptViewModel.getSalesResult().getTotalAmount().add(RxExtensionKt.getBigDecimal(salesReceiptViewModel.creditAmount));
                    Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                    // Returns true only while isEnabled is false and the amount is below the total
                    // or above total plus credit. With a total of 100 and credit of 30, amounts of
                    // 90 or 140 give true, while 100, 115 and 130 give false.
                    if (amount.compareTo(salesReceiptViewModel.getSalesResult().getTotalAmount()) < 0 || amount.compareTo(add) > 0) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 6: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // True requires both a non-null first item and a paid amount that isNotZeroOrNull
                // accepts. If either fails, the result is false.
                if (pair.getFirst() != null && FunctionUtilKt.isNotZeroOrNull(salesReceiptViewModel.paidAmount.getValue())) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 7: {
                ExistingCreditModel existingCreditModel = (ExistingCreditModel) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                Intrinsics.checkNotNullParameter(existingCreditModel, "it");
                // The existing credit becomes creditAmount, which types 3 and 5 both read.
                salesReceiptViewModel.creditAmount.setValue(existingCreditModel.getExistingCredit());
                return unit;
            }
            case 8:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Posts true without changing isEnabled, unlike type 2.
                salesReceiptViewModel.postEvent(true);
                return unit;
            default: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                Intrinsics.checkNotNull(throwable);
                // Every type not listed treats the value as a Throwable and posts it to
                // mutableMessage through UiHelper.
                UiHelper.postErrorEvent(throwable, salesReceiptViewModel.mutableMessage);
                return unit;
            }
        }
    }
}
