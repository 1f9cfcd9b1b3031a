/*
 * Turns each stream event into view-model state, with caseIndex choosing the reaction. Errors go
 * through UiHelper.handleError to submitError (default) or to loadError (5). Cases 3 and 6 raise
 * isLoading and isSubmitting, which ResetFlagRunnable lowers again. Case 4 applies a loaded pair
 * of existing credit and latest cash/bank record, and cases 0, 1 and 2 react to amount and
 * payment-method changes. Every case returns Unit except 1 and 2, which return the method's
 * description and the cheque test.
 */
package alrario;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.ExistingCreditModel;
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.Event;

import app.helpers.UiHelper;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class AlraRioHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 falls to the default, which casts the
     * input to Throwable and routes it to submitError.
     */
    public final int caseIndex;
    public final AlraRioViewModel2 viewModel;

    public AlraRioHandler(AlraRioViewModel2 alraRioViewModel2, int n) {
        this.caseIndex = n;
        this.viewModel = alraRioViewModel2;
    }

    @Override
    public final Object invoke(Object object) {
        // Shared return value for the cases that only change state; cases 1 and 2 return early and
        // never use it.
        Object object2 = Unit.INSTANCE;
        int n = this.caseIndex;
        AlraRioViewModel2 alraRioViewModel2 = this.viewModel;
        switch (n) {
            default: {
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                UiHelper.handleError(throwable, alraRioViewModel2.submitError);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                alraRioViewModel2.isSubmitting.setValue(Boolean.TRUE);
                break;
            }
            case 5: {
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                UiHelper.handleError(throwable, alraRioViewModel2.loadError);
                break;
            }
            case 4: {
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                // The first element of the pair must be the existing-credit result and the second
                // the latest cash/bank record, or the casts fail.
                BigDecimal existingCredit = ((ExistingCreditModel)pair.getFirst()).getExistingCredit();
                alraRioViewModel2.existingCredit.setValue(existingCredit);
                // The remaining amount never drops below zero
                BigDecimal remaining;
                // Example: outstanding 500 and credit 200 give 300, while credit 700 gives zero.
                // compareTo ignores scale, so 100.00 against 100 counts as equal and the
                // subtraction yields 0.00.
                if (alraRioViewModel2.getTotalOutstanding().compareTo(existingCredit) < 0) {
                    remaining = BigDecimal.ZERO;
                } else {
                    remaining = alraRioViewModel2.getTotalOutstanding().subtract(existingCredit);
                    Intrinsics.checkNotNullExpressionValue((Object)remaining, (String)"subtract(...)");
                }
                alraRioViewModel2.remainingAmountEvent.setValue(new Event<>(remaining));
                Number id = ((LatestCashBank)pair.getSecond()).getId();
                // The remaining amount is already published above, so a null id only skips the
                // account lookup and leaves selectedCashAccount unchanged.
                if (id != null) {
                    long longValue = id.longValue();
                    // Select the active cash/bank account matching the latest one used
                    Iterator iterator = ((Iterable)StaticData.INSTANCE.getGlAccountActive()).iterator();
                    Object found;
                    // The loop stops at the first active account whose id equals the latest one;
                    // when none matches, found ends null and the selection is not touched.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((GlAccountCashList)found).getId() != longValue);
                    GlAccountCashList glAccountCashList = (GlAccountCashList)found;
                    if (glAccountCashList != null) {
                        alraRioViewModel2.selectedCashAccount.setValue(glAccountCashList);
                    }
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                alraRioViewModel2.isLoading.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                // areEqual accepts a null name, which counts as not a cheque; the match is exact
                // and case-sensitive.
                boolean isCheque = Intrinsics.areEqual((Object)paymentMethodModel.getName(), (Object)"BANK_CHEQUE");
                // A cheque payment starts with today's date and an empty cheque number
                if (isCheque) {
                    alraRioViewModel2.getMutableChequeDate().setValue(LocalDate.now());
                    alraRioViewModel2.getChequeNumber().setValue("");
                }
                // The boolean is boxed and returned in place of Unit.
                return isCheque;
            }
            case 1: {
                PaymentMethodModel paymentMethodModel = (PaymentMethodModel)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                // recalculate runs before the method's description is returned in place of Unit.
                alraRioViewModel2.recalculate();
                return paymentMethodModel.getDescription();
            }
            case 0: {
                BigDecimal amount = (BigDecimal)object;
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"$this_with");
                // A null amount throws here, before paymentAmount is written, so null never
                // reaches it or recalculate.
                Intrinsics.checkNotNull((Object)amount);
                alraRioViewModel2.paymentAmount.setValue(amount);
                alraRioViewModel2.recalculate();
                break;
            }
        }
        return object2;
    }
}
