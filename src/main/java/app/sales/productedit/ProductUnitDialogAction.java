/*
 * Handles an action on the sales product edit screen, with the constructor integer choosing what
 * happens. With 0 it clears focus from the quantity, price and both discount inputs, then keeps
 * only the units with a non-zero id from the view model's unit list. It opens a one-line bottom
 * sheet bound to the view model's selectedProductUnit when more than one such unit remains or the
 * first one has a non-blank name. Any other value calls the activity's openSerialNumber.
 */
package app.sales.productedit;

import androidx.lifecycle.MutableLiveData;

import app.actions2.UnitSelectionAction;
import app.callbacks.ModelFilter;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ProductUnitDialogAction implements Action2 {

    public final int $switch;
    public final SalesProductEditActivity activity;

    public ProductUnitDialogAction(SalesProductEditActivity activity, int i) {
        $switch = i;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch ($switch) {
            case 0: {
                // Focus is cleared on all four inputs first, even when no sheet ends up being
                // shown.
                ActivitySalesProductEditBinding binding = this.activity.binding;
                binding.quantityInput.clearFocus();
                binding.priceInput.clearFocus();
                binding.discountInput.getBinding().inputfieldDiscountPercent.clearFocus();
                binding.discountInput.getBinding().inputfieldDiscountRupiah.clearFocus();

                // The sheet and the ModelFilter below receive this same LiveData instance.
                final MutableLiveData selectedLiveData = this.activity.getViewModel().selectedProductUnit;

                // The cast expects the unit list value to be an ArrayList. A null value skips
                // filtering and leaves productUnitResult null.
                ArrayList<ProductUnitModel> productUnitModel =
                        (ArrayList<ProductUnitModel>) this.activity.getViewModel().getUnitList().getValue();

                // only units that already have an id are offered
                List<ProductUnitModel> productUnitResult = null;
                if (productUnitModel != null) {
                    productUnitResult = new ArrayList<>();
                    for (ProductUnitModel item : productUnitModel) {
                        // isNotZeroOrNull drops units whose id is null or zero. For example, ids
                        // [null, 0, 7, 9] keep only the units with 7 and 9.
                        if (FunctionUtilKt.isNotZeroOrNull(item.getId())) {
                            productUnitResult.add(item);
                        }
                    }
                }

                String name = "";
                // name stays the empty string when the filtered list is null or empty, or when its
                // first unit has no name.
                ProductUnitModel selectedUnit = productUnitResult != null
                        ? (ProductUnitModel) CollectionsKt.firstOrNull(productUnitResult) : null;
                String unitName;
                if (selectedUnit != null && (unitName = selectedUnit.getName()) != null) {
                    name = unitName;
                }

                // the sheet opens for several units or a non-blank unit name
                if (PrimitiveExtensionsKt.orZero(productUnitResult != null ? Integer.valueOf(productUnitResult.size()) : null) > 1
                        || !StringsKt.isBlank(name)) {
                    final OneLineBottomSheet<ProductUnitModel> bottomSheet = new OneLineBottomSheet<>();
                    final UnitSelectionAction action = new UnitSelectionAction(16);
                    final ModelFilter filter = new ModelFilter(selectedLiveData, 18);

                    bottomSheet.setTextFromResource(2132018782, this.activity);

                    // A null list is replaced by EmptyList.INSTANCE, so the sheet never receives null here.
                    bottomSheet.observeWithHandlers(selectedLiveData,
                            productUnitResult == null ? EmptyList.INSTANCE : productUnitResult, action, filter);

                    // The sheet's own tag is used as the fragment tag on the activity's support
                    // fragment manager.
                    bottomSheet.show(this.activity.getSupportFragmentManager(), bottomSheet.getTag());
                }
                break;
            }
            default: {
                // Every selector other than 0 ends here.
                this.activity.openSerialNumber();
                break;
            }
        }
    }
}
