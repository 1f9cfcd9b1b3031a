/*
 * Holds the list state for choosing items: the item rows, a search query, an empty flag, a loading
 * value and a selection flag. visibleItems is the same LiveData object as items, so observers of
 * either see one list. getSelectedItems filters the rows, and loadData fills them from the
 * repository.
 */
package app.obrinia;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import app.itemtransfer.outstanding.ProductDetailsPageState;
import app.parcel.util.ParcelListReader;

import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModelKt;
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SelectNumberViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<List<SelectNumberItemListUiModel>> items;
    public final MutableLiveData loading;
    public final MutableLiveData searchQuery;
    public final MutableLiveData<Boolean> selectedNumber;
    public final MutableLiveData showEmpty;
    public final ProductDetailsPageState repository;
    public final MutableLiveData<List<SelectNumberItemListUiModel>> visibleItems;
    public SelectNumberViewModel(ProductDetailsPageState repository) {
        super();
        this.repository = repository;
        this.searchQuery = new MutableLiveData("");
        new MutableLiveData();
        this.items = new MutableLiveData(new ArrayList());
        this.visibleItems = this.items;
        // Starts as true, so the empty state shows until a load answers.
        this.showEmpty = new MutableLiveData(Boolean.TRUE);
        this.loading = ParcelListReader.create();
        this.selectedNumber = new MutableLiveData();
    }
    public final ArrayList<SelectNumberItemListUiModel> getSelectedItems() {
        List value = (List) this.items.getValue();
        Iterable iterable = (Iterable) (value != null ? value : EmptyList.INSTANCE);
        ArrayList<SelectNumberItemListUiModel> selected = new ArrayList<>();
        for (Object item : iterable) {
            // Only rows whose selected value is Boolean.TRUE pass, while null and false are
            // skipped; rows [A true, B null, C false] give [A].
            if (Intrinsics.areEqual(((SelectNumberItemListUiModel) item).getSelected(), Boolean.TRUE)) {
                selected.add((SelectNumberItemListUiModel) item);
            }
        }

        // The list is new on each call, so adding to it or removing from it leaves items
        // untouched.
        return selected;
    }

    /**
     * The numbers of one outgoing transfer, read from its overview: each line becomes an unselected
     * row carrying that line's detail id. showEmpty follows the answer; a failed read leaves the
     * list empty.
     */
    public final void loadData(long id) {
        // The subscription joins disposables, so disposing them cancels a pending read.
        disposables.add(BribeTiaRepository.INSTANCE.getDetailBribeTia(id, "").subscribe(detail -> {
            List<SelectNumberItemListUiModel> list =
                    BribeTiaProductModelKt.asSelectNumberItemListUiModels(detail.getProductDetailList(false), true);
            items.setValue(list);
            // showEmpty follows the new list and is true for zero rows; on error only showEmpty
            // changes, and items keeps whatever it held.
            showEmpty.setValue(list.isEmpty());
        }, error -> showEmpty.setValue(Boolean.TRUE)));
    }
}
