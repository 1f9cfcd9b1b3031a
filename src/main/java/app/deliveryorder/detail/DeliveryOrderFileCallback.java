/*
 * Two posting actions for DeliveryOrderDetailViewModel, chosen by the constructor index, each
 * wrapping its value in an Event on a LiveData. Index 0 posts the captured target string to
 * mutableTarget, or an empty string when the target is null. Any other index pairs a received File
 * with the target and posts the pair to mutableCustomerName. The share chain in
 * DeliveryOrderDetailCallback uses index 1 to deliver its PDF this way.
 */
package app.deliveryorder.detail;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class DeliveryOrderFileCallback implements Function1 {
    public final int index;
    public final DeliveryOrderDetailViewModel viewModel;
    public final String to;

    public DeliveryOrderFileCallback(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel, String str, int index) {
        this.index = index;
        this.viewModel = deliveryOrderDetailViewModel;
        this.to = str;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.to;
        DeliveryOrderDetailViewModel deliveryOrderDetailViewModel = this.viewModel;
        switch (index) {
            case 0:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                MutableLiveData liveData = deliveryOrderDetailViewModel.mutableTarget;
                if (str == null) {
                    str = "";
                }
                liveData.setValue(new Event(str));
                return unit;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                // This branch requires a non-null target; unlike index 0, it has no empty
                // fallback.
                Intrinsics.checkNotNullParameter(str, "$to");
                deliveryOrderDetailViewModel.mutableCustomerName.setValue(new Event(new Pair(file, str)));
                return unit;
        }
    }
}
