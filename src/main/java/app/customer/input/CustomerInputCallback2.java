/*
 * Runs one of twelve view-model callbacks, chosen by the integer kind fixed at construction. Kinds
 * 0 and 1 store BigDecimal inputs. Kind 2 maps a Boolean to an entry of the colors list. Kinds 3
 * and 4 check short text, 5 and 7 raise the close flag, and 6 and 9 publish errors. Kind 8 copies
 * a name, and 10 and every other kind store category lists. Each branch casts the argument to the
 * type it expects, so a kind paired with the wrong argument throws ClassCastException.
 */
package app.customer.input;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.alpha.customer.domain.models.CompanyNpwpExtra;
import com.velsalia.mobile.core.utlis.Event;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/** Several view-model callbacks in one class; {@code kind} selects which body runs. */
public final class CustomerInputCallback2 implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 10, negatives included, falls to the
     * default, which treats the argument as a discount category list.
     */
    public final int kind;
    public final CustomerInputViewModel viewModel;

    public CustomerInputCallback2(CustomerInputViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        int i = this.kind;
        CustomerInputViewModel customerInputViewModel = this.viewModel;
        switch (i) {
            case 0:
                BigDecimal balance = (BigDecimal) obj;
                customerInputViewModel.balanceAmount.setInput(balance);
                objInvoke = Unit.INSTANCE;
                break;
            case 1:
                BigDecimal limit = (BigDecimal) obj;
                customerInputViewModel.creditLimit.setInput(limit);
                objInvoke = Unit.INSTANCE;
                break;
            case 2:
                Boolean isYesSelected = (Boolean) obj;
                List indexOptions = customerInputViewModel.colors;
                // True picks the first entry of colors and false the second; for example, true
                // with colors [a, b] returns a as an int. The list needs at least two Number
                // entries, and a null Boolean throws when unboxed.
                objInvoke = ((Number) (isYesSelected ? indexOptions.get(0) : indexOptions.get(1))).intValue();
                break;
            case 3:
                String text = (String) obj;
                // Valid when not blank and shorter than 10 characters
                objInvoke = Boolean.valueOf(!StringsKt.isBlank(text) && text.length() < 10);
                break;
            case 4:
                String otherText = (String) obj;
                // Same rule as kind 3: for example, "ABC" passes, "   " fails as blank, and a
                // 10-character string fails because only lengths up to 9 pass.
                objInvoke = Boolean.valueOf(!StringsKt.isBlank(otherText) && otherText.length() < 10);
                break;
            case 5:
                customerInputViewModel.setCloseEvent(true);
                objInvoke = Unit.INSTANCE;
                break;
            case 6:
                Throwable throwable = (Throwable) obj;
                // Only a current value of TRUE picks the changed-address message; false or a null
                // value picks the no-changed-address one.
                int messageRes = Intrinsics.areEqual(customerInputViewModel.hasChangedAddresses.getValue(), Boolean.TRUE) ? R.string.err_save_customer_with_changed_address : R.string.err_save_customer_with_no_changed_address;
                MutableLiveData errorEvent = customerInputViewModel.errorEvent;
                // The throwable and the chosen resource id travel together in one Event, so its
                // observer gets both from a single value.
                Event event = new Event<>(new Pair(throwable, Integer.valueOf(messageRes)));
                errorEvent.setValue(event);
                objInvoke = Unit.INSTANCE;
                break;
            case 7:
                customerInputViewModel.setCloseEvent(true);
                objInvoke = Unit.INSTANCE;
                break;
            case 8:
                CompanyNpwpExtra npwpExtra = (CompanyNpwpExtra) obj;
                MutableLiveData npwpName = customerInputViewModel.npwpNameLive;
                String wpName = npwpExtra.getWpName();
                // A null wpName is stored as an empty string, so this path never puts null into
                // npwpNameLive.
                npwpName.setValue(wpName != null ? wpName : "");
                objInvoke = Unit.INSTANCE;
                break;
            case 9:
                Throwable error = (Throwable) obj;
                MutableLiveData errorMessage = customerInputViewModel.errorMessage;
                String message = error.getMessage();
                // A Throwable without a message posts an empty string rather than null.
                Event messageEvent = new Event<>(message != null ? message : "");
                errorMessage.setValue(messageEvent);
                objInvoke = Unit.INSTANCE;
                break;
            case 10:
                List priceCategoryList = (List) obj;
                customerInputViewModel.priceCategories.setValue(priceCategoryList);
                // The list is returned as well as stored, so the caller receives the same list it
                // passed in.
                objInvoke = priceCategoryList;
                break;
            default:
                List discountCategoryList = (List) obj;
                customerInputViewModel.discountCategories.setValue(discountCategoryList);
                objInvoke = discountCategoryList;
                break;
        }
        return objInvoke;
    }
}
