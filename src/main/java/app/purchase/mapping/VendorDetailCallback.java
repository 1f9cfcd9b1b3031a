/*
 * One-argument callbacks that feed a vendor invoice request into the vendor detail view model,
 * chosen by the case number from the constructor. Case 0 marks loading when the request is
 * subscribed, case 1 publishes the received list to listLive, and any other value turns an error
 * into an event on errorLive. Each returns Unit.
 */
package app.purchase.mapping;

import app.helpers.UiHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VendorDetailCallback implements Function1 {

    public final int i;
    public final VendorDetailPurchaseViewModel viewModel;

    public VendorDetailCallback(VendorDetailPurchaseViewModel vendorDetailPurchaseViewModel, int i) {
        this.i = i;
        this.viewModel = vendorDetailPurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.i;
        VendorDetailPurchaseViewModel vendorDetailPurchaseViewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(vendorDetailPurchaseViewModel, "this$0");
                // The subscription handle is unused; this case only switches loading on.
                vendorDetailPurchaseViewModel.loadingLive.setValue(Boolean.TRUE);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(vendorDetailPurchaseViewModel, "this$0");
                vendorDetailPurchaseViewModel.listLive.setValue(list);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(vendorDetailPurchaseViewModel, "this$0");
                UiHelper.postErrorEvent(th, vendorDetailPurchaseViewModel.errorLive);
                return unit;
        }
    }
}
