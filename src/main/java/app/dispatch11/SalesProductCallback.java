/*
 * Handles results for SalesCartViewModel. Kind 0 receives a list of SalesProductDetailModel and
 * picks the last entry that is not a child group, or an empty model when there is none. It
 * publishes that model's converted price unit to barcodeInput and returns the model. Any other
 * kind receives a Throwable and posts it as an error event to cartEventSource.
 */
package app.dispatch11;

import androidx.lifecycle.MutableLiveData;
import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;

public final class SalesProductCallback implements Function1 {
    public final int kind;
    public final SalesCartViewModel viewModel;

    public SalesProductCallback(SalesCartViewModel salesCartViewModel, int i) {
        this.kind = i;
        this.viewModel = salesCartViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListIterator listIterator;
        int i = this.kind;
        SalesCartViewModel salesCartViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(salesCartViewModel, "this$0");
                // A null list throws here rather than being treated as empty.
                Intrinsics.checkNotNull(list);
                // Starts past the end so that hasPrevious walks from the last element toward the
                // first.
                listIterator = list.listIterator(list.size());
                // last entry of the list that is not a child group
                Object lastParent = null;
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    // Each element must be a SalesProductDetailModel, or the cast throws. Example:
                    // for [A parent, B child, C child] the loop skips C and B and stops at A.
                    if (!((SalesProductDetailModel) previous).isChildGroup()) {
                        lastParent = previous;
                        break;
                    }
                }
                SalesProductDetailModel salesProductDetailModel = (SalesProductDetailModel) lastParent;
                if (salesProductDetailModel == null) {
                    // Covers both an empty list and a list made only of child groups.
                    salesProductDetailModel = SalesProductDetailModel.Companion.createEmpty();
                }
                salesCartViewModel.barcodeInput.setValue(salesProductDetailModel.getConvertPriceUnit());
                // Returns the chosen model, unlike the error branch, which returns Unit.
                return salesProductDetailModel;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesCartViewModel, "this$0");
                UiHelper.postErrorEvent(th, (MutableLiveData) salesCartViewModel.cartEventSource);
                return Unit.INSTANCE;
        }
    }
}
