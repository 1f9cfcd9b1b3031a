/*
 * Callbacks for the price-history bottom sheet: type 0 handles a chosen entry, and any other type
 * receives the list to display. A chosen PriceHistoryModel is posted as an Event to the sheet's
 * SalesProductViewModel and the sheet closes. A list is handed to the sheet's adapter.
 */
package app.pricehistory;

import app.sales.productedit.SalesProductViewModel;

import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PriceHistoryHandler implements Function1<Object, Unit> {

    public final int type;

    public final PriceHistoryBottomSheet owner;

    public PriceHistoryHandler(PriceHistoryBottomSheet priceHistoryBottomSheet, int i) {
        this.type = i;
        this.owner = priceHistoryBottomSheet;
    }

    @Override
    public final Unit invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                PriceHistoryModel model = (PriceHistoryModel) p0;
                int i = PriceHistoryBottomSheet.NO_FLAGS;
                PriceHistoryBottomSheet priceHistoryBottomSheet = this.owner;
                Intrinsics.checkNotNullParameter(priceHistoryBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(model, "it");
                SalesProductViewModel salesProductViewModel = priceHistoryBottomSheet.getViewModel();
                // The selection is posted before dismiss, so it is set even as the sheet goes
                // away.
                salesProductViewModel.selectedPriceHistory.setValue(new Event(model));
                priceHistoryBottomSheet.dismiss();

                return unit;
            default:
                List list3 = (List) p0;
                int i2 = PriceHistoryBottomSheet.NO_FLAGS;
                PriceHistoryBottomSheet sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PriceHistoryAdapter priceHistoryAdapter = sheet.priceHistoryListAdapter;
                // A null adapter means the sheet's priceHistoryListAdapter was never assigned, and
                // this throws UninitializedPropertyAccessException instead of dropping the list. A
                // null list fails checkNotNull before submitItems runs.
                if (priceHistoryAdapter != null) {
                    List list = list3;
                    Intrinsics.checkNotNull(list);
                    priceHistoryAdapter.submitItems(list);

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("priceHistoryListAdapter");
                throw null;
        }
    }
}
