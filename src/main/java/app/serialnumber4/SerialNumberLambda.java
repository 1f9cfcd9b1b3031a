/*
 * One Function1 class holds three callbacks for SerialNumberSelectViewModel, and the id picks one.
 * Id 0 receives a Disposable and sets both filter and loadingState to true. Id 1 receives the
 * loaded list, maps each item to a UI model, and publishes a new list to serialNumberItems. It
 * then clears filter and sets loadingState from whether the list was empty. Any other id ignores
 * its list and builds a header label from the number of selected items.
 */
package app.serialnumber4;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SerialNumberLambda implements Function1 {
    public final int id;
    public final SerialNumberSelectViewModel viewModel;

    public SerialNumberLambda(SerialNumberSelectViewModel serialNumberSelectViewModel, int i) {
        this.id = i;
        this.viewModel = serialNumberSelectViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                Disposable it = (Disposable) p0;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                MutableLiveData<Boolean> mutableLiveData = this.viewModel.filter;
                // setValue notifies observers even for an equal value, so writing only on change
                // avoids a repeated dispatch of the same filter state.
                if (!Intrinsics.areEqual(mutableLiveData.getValue(), (Object) true)) {
                    mutableLiveData.setValue(true);
                }
                this.viewModel.loadingState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                List<SelectSerialNumberItemListModel> list = (List) p0;
                SerialNumberSelectViewModel serialNumberSelectViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(serialNumberSelectViewModel, "this$0");
                Intrinsics.checkNotNull(list);
                // The input is a Collection, so collectionSizeOrDefault presizes the array to the
                // list's size; the 10 is used only for non-collection iterables.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Convert each loaded item into its UI model
                for (SelectSerialNumberItemListModel model : list) {
                    Intrinsics.checkNotNullParameter(model, "<this>");
                    // Only quantity, expiry date and number come from the loaded item; the other
                    // constructor arguments are fixed as null, false, null and an empty string.
                    arrayList.add(new SelectSerialNumberItemListUiModel(null, model.getQuantity(), model.getExpiredDate(), model.getNumber(), false, null, ""));
                }
                serialNumberSelectViewModel.serialNumberItems.setValue(new ArrayList(arrayList));
                MutableLiveData<Boolean> mutableLiveData2 = serialNumberSelectViewModel.filter;
                if (!Intrinsics.areEqual(mutableLiveData2.getValue(), (Object) false)) {
                    mutableLiveData2.setValue(false);
                }
                // Here loadingState is the emptiness of the result: 0 items gives true, while 3
                // items gives false.
                serialNumberSelectViewModel.loadingState.setValue(Boolean.valueOf(((Collection) list).isEmpty()));
                return Unit.INSTANCE;
            default:
                List<SelectSerialNumberItemListModel> it2 = (List) p0;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // With 2 selected items this returns "(2) No. Seri/Produksi"; the list argument is
                // only null-checked.
                return "(" + this.viewModel.getSelectedItems().size() + ") No. Seri/Produksi";
        }
    }
}
