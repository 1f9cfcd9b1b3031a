/*
 * Two-argument checks for the pick-purchase-payment form that return a Boolean and are chosen by
 * the case number from the constructor. Case 0 decides whether the payment can be submitted from
 * the chosen cash account and the typed amount, using the view model's invoiceReceipts and
 * totalDue. The other case compares a value with the total due, adjusted by the due amount, and
 * checks a typed currency string. It returns false on its first call, when it clears the view
 * model's isFirstLoad flag.
 */
package app.purchase.mapping;

import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

public final class AlraRioValidator implements Function2 {

    public final int i;
    public final PickPurchasePaymentViewModel viewModel;

    public AlraRioValidator(PickPurchasePaymentViewModel pickPurchasePaymentViewModel, int i) {
        this.i = i;
        this.viewModel = pickPurchasePaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        PickPurchasePaymentViewModel pickPurchasePaymentViewModel = this.viewModel;
        boolean z = true;
        switch (i) {
            case 0:
                GlAccountCashList glAccountCashList = (GlAccountCashList) obj;
                BigDecimal bigDecimal = (BigDecimal) obj2;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                Iterable iterable = (Iterable) pickPurchasePaymentViewModel.invoiceReceipts;
                // Sums primeOwing across every receipt. With receipts owing 100 and -100 the sum
                // is 0, which lets even a zero amount pass once an account is chosen.
                BigDecimal valueOf = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BigDecimal add = valueOf.add(((AlraRioModel) it.next()).getPrimeOwing());
                    Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                    valueOf = add;
                }
                // Invalid without a cash account, or when the amount is zero or above the total due
                // while there are no receipts or their balances do not net to zero
                return Boolean.valueOf(!(glAccountCashList.getEmpty()
                        || ((((Collection) pickPurchasePaymentViewModel.invoiceReceipts).isEmpty() || !PrimitiveExtensionsKt.isEqualTo(valueOf, BigDecimal.ZERO))
                        && (PrimitiveExtensionsKt.isEqualTo(bigDecimal, BigDecimal.ZERO) || bigDecimal.compareTo(pickPurchasePaymentViewModel.totalDue) > 0))));
            default:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(pickPurchasePaymentViewModel, "this$0");
                // The first call only clears the flag and returns false; later calls run the
                // comparison below.
                boolean firstLoad = pickPurchasePaymentViewModel.isFirstLoad;
                if (firstLoad) {
                    pickPurchasePaymentViewModel.isFirstLoad = false;
                }
                if (!firstLoad) {
                    BigDecimal totalDue = pickPurchasePaymentViewModel.totalDue;
                    BigDecimal orZero = PrimitiveExtensionsKt.orZero((BigDecimal) pickPurchasePaymentViewModel.dueAmount.getValue());
                    // The due amount, with null counting as zero, is added only when totalDue is
                    // at least that amount. With totalDue 300 and dueAmount 100 the target is 400;
                    // with dueAmount 500 it stays 300.
                    if (totalDue.compareTo(orZero) >= 0) {
                        totalDue = totalDue.add(orZero);
                        Intrinsics.checkNotNullExpressionValue(totalDue, "add(...)");
                    }
                    BigDecimal entered = StringExtensionsKt.removeFormatCurrency(str);
                    // False when the first argument equals the target (compared with equals, so
                    // scale counts) or when the typed string parses to zero or less; true
                    // otherwise.
                    if (Intrinsics.areEqual(bigDecimal2, totalDue) || entered.compareTo(BigDecimal.ZERO) <= 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
