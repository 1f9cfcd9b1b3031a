/*
 * Provides two reactions for the check-in detail view model, chosen by kind. Kind 0 ignores its
 * Unit input and posts the transaction type as a phone event. Kind 1 receives a saved customer and
 * posts the current detail, that customer and the transaction type together as one event. It is
 * used as the success callback of the customer save started in CheckInTransactionAction.
 */
package app.checkin.detail;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInCustomerHandler implements Function1 {
    public final int kind;
    public final CheckInDetailViewModel viewModel;
    public final String transactionType;
    public CheckInCustomerHandler(CheckInDetailViewModel viewModel, String transactionType, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.transactionType = transactionType;
    }
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        String transactionType = this.transactionType;
        CheckInDetailViewModel viewModel = this.viewModel;
        switch (kindValue) {
            case 0:
                {
                    // The Unit input carries no data; only the captured transaction type is
                    // posted.
                    final Unit unit2 = (Unit)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // A null transaction type is posted as an empty string, so observers never
                    // receive null.
                    viewModel.mutablePhone.setValue(new Event<>(transactionType == null ? "" : transactionType));
                    return unit;
                }
            default:
                {
                    final CustomerDetailModel customerDetailModel = (CustomerDetailModel)o;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // On this path a null transaction type throws immediately, before anything is
                    // posted.
                    Intrinsics.checkNotNullParameter(transactionType, "$transactionType");
                    final CheckInDetailModel checkInDetailModel = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    // With no detail loaded the saved customer is dropped and no event fires, so
                    // observers see the Triple only when all three parts exist.
                    if (checkInDetailModel != null) {
                        viewModel.mutableCustomerSaved.setValue(new Event<>(new Triple<>(checkInDetailModel, customerDetailModel, transactionType)));
                    }
                    return unit;
                }
        }
    }
}
