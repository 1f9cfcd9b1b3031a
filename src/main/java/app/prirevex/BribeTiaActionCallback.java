/*
 * Function0 click handler for a BribeTiaSheet that chooses its action by caseIndex and returns
 * Unit. Every case reads the sheet's ViewModel. The confirm and select cases build a
 * BribeTiaProductModel from it, pass it to one of the fragment's callbacks, then dismiss the
 * sheet.
 */
package app.prirevex;

import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.base.ErrorDialogHelper;
import app.common.ErrorConsumer;
import kotlin.jvm.functions.Function0;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Click actions for BribeTiaSheet. Case 0 opens the unit picker, case 1 confirms, and any
 * other case selects and shows a message.
 */
public final class BribeTiaActionCallback implements Function0 {
    public final int caseIndex;
    public final BribeTiaSheet fragment;

    public BribeTiaActionCallback(BribeTiaSheet fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        BribeTiaSheet fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                BribeTiaProductModel value = fragment.getViewModel().selectedProduct.getValue();
                ProductListLookupModel productSelected;
                List<ProductUnitModel> unitList;
                // Units come from the selected product's productSelected; a missing product or
                // productSelected leaves an empty list.
                if (value != null && (productSelected = value.getProductSelected()) != null) {
                    unitList = productSelected.getUnitList();
                } else {
                    unitList = null;
                }
                List emptyList = EmptyList.INSTANCE;
                if (unitList == null) {
                    unitList = emptyList;
                }
                ProductUnitModel model = CollectionsKt.firstOrNull(unitList);
                String name;
                // A missing first unit, or a first unit with no name, is treated as an empty name.
                if (model == null || (name = model.getName()) == null) {
                    name = "";
                }
                // The picker is skipped only when there is exactly one unit and its name is blank.
                // Example: one unit named pcs shows the picker; one unit with a blank name returns
                // here; zero units still shows it, with an empty list.
                if (!(unitList.size() != 1 || !StringsKt.isBlank(name))) {
                    return unit;
                }
                OneLineBottomSheet<ProductUnitModel> sheet = new OneLineBottomSheet<>();
                sheet.setTextFromResource(2132019792, null);
                // The picker is bound to the ViewModel's selectedUnit and to the same unitList
                // checked above.
                sheet.observeWithHandlers(
                    fragment.getViewModel().selectedUnit,
                    unitList,
                    new ErrorConsumer(17),
                    null
                );
                // Shown through the child fragment manager, under the sheet's own tag.
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return unit;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Confirm: the model reaches onDoneCallback before the sheet dismisses.
                BribeTiaProductModel model = fragment.getViewModel().buildProductModel();
                fragment.onDoneCallback.invoke(model);
                fragment.dismiss();
                return unit;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Select: the model goes to onSelectCallback, then a message from a string
                // resource is shown before the sheet dismisses.
                BribeTiaProductModel model = fragment.getViewModel().buildProductModel();
                fragment.onSelectCallback.invoke(model);

                String string = fragment.getString(2132020575);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showMessage(fragment, string, null, 14);

                fragment.dismiss();
                return unit;
            }
        }
    }

}
