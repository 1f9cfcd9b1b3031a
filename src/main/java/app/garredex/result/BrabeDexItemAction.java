/*
 * Applies edits to the product list of BrabeDexViewModel at the activity's selectedIndex, chosen
 * by switching_field. 0 removes the selected item from productListSource and appends a copy of it,
 * with its flag argument set to true, to viewModel.products. Any other value replaces the selected
 * item with the model passed in. Both paths work on a copy of the current list, publish a
 * read-only copy through setValue and show a success toast.
 */
package app.garredex.result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import collectionutil.CollectionCopies;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;

import app.inventory.model.DetailItemBrabeDexUiModel;

import app.ui.base.ErrorDialogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrabeDexItemAction implements Function1 {
    public final int switching_field;
    public final BrabeDexInputActivity activity;
    public final BrabeDexViewModel viewModel;

    public BrabeDexItemAction(BrabeDexViewModel brabeDexViewModel, BrabeDexInputActivity brabeDexInputActivity, int i) {
        this.switching_field = i;
        this.viewModel = brabeDexViewModel;
        this.activity = brabeDexInputActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        List mutableCopy;
        List mutableCopy3;
        Unit unit = Unit.INSTANCE;
        int i = this.switching_field;
        BrabeDexInputActivity brabeDexInputActivity = this.activity;
        BrabeDexViewModel brabeDexViewModel = this.viewModel;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                int i2 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // selectedIndex must lie in 0..size-1 of the current list. An index out of that
                // range makes remove throw IndexOutOfBoundsException, and so does any index when
                // the LiveData holds null and the copy is empty.
                int i3 = brabeDexInputActivity.selectedIndex;
                MutableLiveData mutableLiveData = brabeDexViewModel.productListSource;
                List list = (List) mutableLiveData.getValue();
                if (list != null) {
                    mutableCopy = new ArrayList(list);
                } else {
                    mutableCopy = new ArrayList();
                }
                // Example: with [A, B, C] and selectedIndex 1, B is removed and the copy becomes
                // [A, C].
                DetailItemBrabeDexUiModel detailItemBrabeDexUiModel = (DetailItemBrabeDexUiModel) mutableCopy.remove(i3);
                ArrayList mutableCopy4 = new ArrayList(brabeDexViewModel.products);
                // The copy keeps every field of the removed item except the seventh argument,
                // which becomes TRUE, so B lands at the end of products with that flag set.
                mutableCopy4.add(detailItemBrabeDexUiModel.copy(detailItemBrabeDexUiModel.id, detailItemBrabeDexUiModel.sequence, detailItemBrabeDexUiModel.item, detailItemBrabeDexUiModel.quantity, detailItemBrabeDexUiModel.itemUnit, detailItemBrabeDexUiModel.unitRatio, Boolean.TRUE, detailItemBrabeDexUiModel.detailSerialNumber));
                // products is given a new list instead of being changed in place, so the list it
                // held before is not modified.
                brabeDexViewModel.products = mutableCopy4;
                // Publishing a new list instance lets observers receive the change, and the old
                // list object is left untouched.
                mutableLiveData.setValue(CollectionCopies.toReadOnlyCopy(mutableCopy));
                String string = brabeDexInputActivity.getString(R.string.all_delete_selected_table_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showCustomToast(brabeDexInputActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                return unit;
            default:
                DetailItemBrabeDexUiModel it2 = (DetailItemBrabeDexUiModel) obj;
                int i4 = BrabeDexInputActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(brabeDexViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(brabeDexInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                int i5 = brabeDexInputActivity.selectedIndex;
                MutableLiveData mutableLiveData2 = brabeDexViewModel.productListSource;
                List list2 = (List) mutableLiveData2.getValue();
                if (list2 != null) {
                    mutableCopy3 = new ArrayList(list2);
                } else {
                    mutableCopy3 = new ArrayList();
                }
                // Example: with [A, B, C], selectedIndex 2 and a new C2, the list becomes [A, B,
                // C2]. An index outside the list throws IndexOutOfBoundsException.
                mutableCopy3.set(i5, it2);
                mutableLiveData2.setValue(CollectionCopies.toReadOnlyCopy(mutableCopy3));
                String string2 = brabeDexInputActivity.getString(R.string.update_data_product_success);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showCustomToast(brabeDexInputActivity, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                return unit;
        }
    }
}
