/*
 * Runs one of two sheet actions chosen by caseId. Case 0 publishes the sheet's current product
 * list through salesEvent, and any other case opens the sales product picker for a result.
 */
package app.callback4;

import kotlin.collections.EmptyList;

import android.content.Intent;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import app.ui.callbacks.Action2;

public final class SalesProductPickerHandler implements Action2 {
    public final int caseId;
    public final AddItemGroupSheet fragment;

    public SalesProductPickerHandler(AddItemGroupSheet addItemGroupSheet, int caseId) {
        this.caseId = caseId;
        this.fragment = addItemGroupSheet;
    }

    @Override
    public final void perform() {
        int caseId = this.caseId;
        AddItemGroupSheet addItemGroupSheet = this.fragment;
        switch (caseId) {
            case 0: {
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                ProductStockViewModel viewModel = addItemGroupSheet.getViewModel();
                // If productList was never written, an empty list is sent instead of null.
                List list = (List) viewModel.productList.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                viewModel.salesEvent.setValue(new Event<>(list));
                return;
            }
            default: {
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                addItemGroupSheet.getClass();
                Intent intent = new Intent(addItemGroupSheet.requireContext(), SalesProductActivity.class);
                // Marks the picker as opened from product input. The result returns under request
                // 555, the request ProductStockViewModel.updateProductSaveInput documents for the
                // picked product.
                intent.putExtra("EXTRA_FROM_PRODUCT_INPUT", true);
                addItemGroupSheet.startActivityForResult(intent, 555);
                return;
            }
        }
    }
}
