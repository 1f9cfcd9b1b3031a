/*
 * Holds four callbacks for the sales order address view model, picked by the id given at
 * construction. Id 0 takes a Disposable it does not read; it clears the empty state and the error
 * flag, then sets loading to true. Id 1 stores the loaded customer detail and sets the empty state
 * from the summary's addresses. Id 2 turns a Throwable into an error event at most once until the
 * flag is cleared. Any other id maps a loading value to whether the button is enabled.
 */
package salesorder;

import kotlin.Pair;
import kotlin.Unit;

import app.customer.model.CustomerDetailUiModel;
import app.customer.model.CustomerSummaryUiModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SalesOrderAddressActionHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final SalesOrderAddressViewModel viewModel;

    public /* synthetic */ SalesOrderAddressActionHandler(SalesOrderAddressViewModel salesOrderAddressViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = salesOrderAddressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        boolean z = false;
        SalesOrderAddressViewModel salesOrderAddressViewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressViewModel, "this$0");
                salesOrderAddressViewModel.emptyState.setValue(Boolean.FALSE);
                // Clearing errorShown lets the next failure after this point be reported again.
                salesOrderAddressViewModel.errorShown = false;
                salesOrderAddressViewModel.loadingState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                CustomerDetailUiModel customerDetailUiModel = (CustomerDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressViewModel, "this$0");
                salesOrderAddressViewModel.addressData.setValue(customerDetailUiModel);
                MutableLiveData mutableLiveData = salesOrderAddressViewModel.emptyState;
                CustomerSummaryUiModel customerSummaryUiModel = customerDetailUiModel.summaryUiModel;
                // z becomes true only when both summary checks pass and orFalse gives true for the
                // emptiness test of the ship address list. The list may be null, in which case
                // orFalse receives null.
                if (customerSummaryUiModel.isShipAddressEmpty() && customerSummaryUiModel.isBillAddressEmpty()) {
                    List list = customerSummaryUiModel.detailShipAddress;
                    if (PrimitiveExtensionsKt.orFalse(list != null ? Boolean.valueOf(list.isEmpty()) : null)) {
                        z = true;
                    }
                }
                mutableLiveData.setValue(Boolean.valueOf(z));
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressViewModel, "this$0");
                Intrinsics.checkNotNull(th);
                // Only the first error after the flag was last cleared sets an event. Later errors
                // are dropped until case 0 clears errorShown again.
                boolean z2 = salesOrderAddressViewModel.errorShown;
                if (!z2) {
                    salesOrderAddressViewModel.errorShown = true;
                }
                if (!z2) {
                    // The throwable is paired with true and wrapped in an Event before it is
                    // posted.
                    salesOrderAddressViewModel.errorEvent.setValue(new Event(new Pair(th, Boolean.TRUE)));
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(salesOrderAddressViewModel, "this$0");
                // Example: not loading, with getBoolean of emptyStateLive false, gives true.
                // Loading, or an empty state read as true, gives false.
                if (!booleanValue && !RxExtensionKt.getBoolean(salesOrderAddressViewModel.emptyStateLive)) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
