/*
 * Turns a Boolean value into actions on the customer input screen, and the integer type given at
 * construction picks which action runs. Types 0 and 1 do the same thing: they pass the flag to the
 * activity's setFormEnabled together with the captured view model. Any other type acts only when
 * the value is true. It clears validation through the activity's own view model and then asks the
 * captured view model to reload address labels.
 */
package app.customer.input;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerInputBooleanCallback implements Function1 {
    /**
     * Picks the branch in invoke and stays fixed for the life of the instance.
     */
    public final int type;
    public final CustomerInputActivity activity;
    /**
     * The view model passed to setFormEnabled and asked to load address labels; the default branch
     * calls resetValidation on activity.getViewModel(), not on this field.
     */
    public final CustomerInputViewModel target;

    public CustomerInputBooleanCallback(CustomerInputActivity customerInputActivity, CustomerInputViewModel customerInputViewModel, int i) {
        this.type = i;
        this.activity = customerInputActivity;
        this.target = customerInputViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        int i = this.type;
        CustomerInputViewModel customerInputViewModel = this.target;
        CustomerInputActivity customerInputActivity = this.activity;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customerInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(customerInputViewModel, "$this_with");
                // The value must be non-null, so a null Boolean fails this check before the form
                // state is touched.
                Intrinsics.checkNotNull(bool);
                customerInputActivity.setFormEnabled(customerInputViewModel, bool);
                return it;
            case 1:
                int i3 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customerInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(customerInputViewModel, "$this_with");
                Intrinsics.checkNotNull(bool);
                customerInputActivity.setFormEnabled(customerInputViewModel, bool);
                return it;
            default:
                int i4 = CustomerInputActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(customerInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(customerInputViewModel, "$this_with");
                if (bool.booleanValue()) {
                    // Only the second of the seven flags is true; the reset runs before
                    // loadAddressLabels, and a false value skips both calls.
                    customerInputActivity.getViewModel().resetValidation(false, true, false, false, false, false, false);
                    customerInputViewModel.loadAddressLabels();
                }
                return it;
        }
    }
}
