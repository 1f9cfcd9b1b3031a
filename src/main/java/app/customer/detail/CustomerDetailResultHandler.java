/*
 * Reacts to the result of a customer call for CustomerDetailViewModel. Kind 0 takes the returned
 * CustomerDetailModel, reloads the detail and posts a dialog event, while any other kind takes the
 * Throwable and posts it with a message id on messageEvent. The isNew flag picks which of two
 * string ids goes with each outcome, so new and existing customers get different wording.
 */
package app.customer.detail;

import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailResultHandler implements Function1
{
    // 0 handles the saved customer, any other value handles the error
    public final int kind;
    public final CustomerDetailViewModel owner;
    public final boolean isNew;

    public CustomerDetailResultHandler(final CustomerDetailViewModel customerDetailViewModel, final boolean isNew, final int n) {
        this.kind = n;
        this.owner = customerDetailViewModel;
        this.isNew = isNew;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final boolean isNew = this.isNew;
        final CustomerDetailViewModel owner = this.owner;
        switch (kind) {
            default: {
                final Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null throwable fails here before any event is posted.
                Intrinsics.checkNotNull(throwable);
                final CustomerDetailViewModel customerDetailViewModel = owner;
                final boolean b = isNew;
                final int n = 2132018338;
                final int n2 = 2132018342;
                int n3;
                if (b) {
                    n3 = n;
                }
                else {
                    n3 = n2;
                }
                // The event carries a (Throwable, Integer) pair, the same shape that
                // CustomerDetailCallback kind 2 unpacks into an error dialog with custom text.
                customerDetailViewModel.messageEvent.setValue(new Event<>(new Pair<>(throwable, Integer.valueOf(n3))));
                break;
            }
            case 0: {
                final CustomerDetailModel customerDetailModel = (CustomerDetailModel) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The reload starts before the dialog event is posted.
                owner.loadCustomerDetail();
                final CustomerDetailViewModel customerDetailViewModel2 = owner;
                final boolean b2 = isNew;
                final int n4 = 2132020605;
                final int n5 = 2132020608;
                int n6;
                if (b2) {
                    n6 = n4;
                }
                else {
                    n6 = n5;
                }
                customerDetailViewModel2.dialogEvent.setValue(new Event<Integer>(n6));
                break;
            }
        }
        return unit;
    }
}
