/*
 * Maps a case number to one action on the captured product-stock input activity, so the activity
 * can hand out a Function0 per control without a separate class for each. Depending on the case it
 * opens the image chooser, posts the current units for navigation, opens the add-stock sheet in
 * input mode, shows the input dialog, saves, or, for any other index, closes the screen.
 */
package app.productstock.input;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import app.attachments.ChooseImageBottomSheet;
import app.productstock3.AddProductStockBottomSheet;
import app.productunit.ProductUnitModel2;
import product.stock.model.ProductStockUnitUiModel;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

// Action callbacks of ProductStockInputActivity, selected by caseIndex.
public final class StockInputLambda implements Function0<Unit> {
    /**
     * Values 0 to 4 select a specific action; any other value closes the activity.
     */
    public final int caseIndex;
    public final ProductStockInputActivity activity;

    /**
     * Takes the activity first and the case second.
     */
    public StockInputLambda(ProductStockInputActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        ProductStockInputActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ChooseImageBottomSheet sheet = new ChooseImageBottomSheet();
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    return unit;
                }
            case 1:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ProductEditViewModel viewModel = activity.getViewModel();
                    // A null unit list becomes an empty one, and the empty result is still posted.
                    List value = (List) viewModel.unitSource.getValue();
                    Iterable iterable = (Iterable) (value == null ? new ArrayList<>() : value);
                    ArrayList units = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ProductStockUnitUiModel unit1 : (Iterable<ProductStockUnitUiModel>) iterable) {
                        String name = unit1.name;
                        units.add(new ProductUnitModel2(name, unit1.ratio, unit1.price));
                    }
                    ArrayList unitsCopy = new ArrayList<>();
                    unitsCopy.addAll(units);
                    // Each unit is converted to ProductUnitModel2 and the copied list is posted on
                    // navigationSource in an Event, so that source's observers receive the current
                    // units.
                    viewModel.navigationSource.setValue(new Event<>(unitsCopy));
                    return unit;
                }
            case 2:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ProductEditViewModel viewModel = activity.getViewModel();
                    viewModel.getClass();
                    // Clears the discount before the sheet opens, so a new entry starts without
                    // the previous one's discount.
                    viewModel.discount.setValue("");
                    Bundle bundle = new Bundle();
                    String intentKey = activity.getSellingPriceInput();
                    // A blank selling price, such as only spaces, is sent as an empty string.
                    bundle.putString("INTENT_KEY", !StringsKt.isBlank(intentKey) ? intentKey : "");
                    bundle.putString("EXTRA_PRODUCT_TYPE", activity.getProductType());
                    // Marks the sheet as opened for input rather than edit.
                    bundle.putString("EXTRA_TYPE_INPUT_OR_EDIT", "INPUT");
                    AddProductStockBottomSheet sheet = new AddProductStockBottomSheet();
                    // Not cancelable, so back press or an outside touch won't dismiss it; the
                    // sheet has to close itself.
                    sheet.setCancelable(false);
                    sheet.setArguments(bundle);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    return unit;
                }
            case 3:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.showInputDialog(null);
                    return unit;
                }
            case 4:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getViewModel().save(false);
                    return unit;
                }
            default:
                {
                    int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return unit;
                }
        }
    }
}
