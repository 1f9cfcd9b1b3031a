/*
 * Bridges the bill request's lifecycle into the view model's LiveData. Id 0 runs when the request
 * is subscribed and sets the loading flag to false; any other id receives the loaded bill,
 * publishes it and sets the flag to true. Each call returns Unit.
 */
package app.currentbill;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.billing.currentbill.model.BillingCurrentInfoModel;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;

public final class CurrentBillStateObserver implements Function1 {
    public final int classId;
    public final CurrentBillViewModel currentBillViewModel;

    public CurrentBillStateObserver(CurrentBillViewModel currentBillViewModel, int classId) {
        this.classId = classId;
        this.currentBillViewModel = currentBillViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        CurrentBillViewModel currentBillViewModel = this.currentBillViewModel;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                dj.a_2.p(currentBillViewModel, "this$0");
                currentBillViewModel.loading.setValue(Boolean.FALSE);
                return unit;
            default:
                BillingCurrentInfoModel billingCurrentInfoModel = (BillingCurrentInfoModel) obj;
                dj.a_2.p(currentBillViewModel, "this$0");
                currentBillViewModel.bill.setValue(billingCurrentInfoModel);
                // The bill is set before the flag, so an observer reacting to true already finds
                // the new model in bill.
                currentBillViewModel.loading.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
