/*
 * Holds the product transfer screen's state: the selected branch and its display name, save and
 * loading flags, an event LiveData and a paged transfer list. The list's paging source reads
 * branchSelected each time a page is requested. As a result, a branch change shows up only on
 * loads made after it.
 */
package app.valtatra;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaParam;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import pager.PagingStreamBuilder;
import pager.ResponsePagingSource;
import app.prirevex.DispatchFunction;

public final class BribeTiaViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<BranchSelectionModel> branchSelected;
    public final LiveData<String> branchSelectedName;
    public final MutableLiveData<Unit> event;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSaveEnabled;
    /** True while the transfer list loads its first page; the screen's shimmer and swipe show it. */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Unit> mutableEvent;
    public final MutableLiveData<String> title = new MutableLiveData<>("Pindah Produk");
    /**
     * The paged transfer list of the selected branch, newest first; the screen's refresh reloads it.
     */
    public final Observable<PagingData<ProductItemTransferModel>> transferList;

    public BribeTiaViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(false);
        this.isLoading = mutableLiveData;
        // Starts from the branch StaticData holds as selected. Its display name is mapped through
        // DispatchFunction variant 4, which is why branchSelected is assigned first.
        MutableLiveData<BranchSelectionModel> mutableLiveData2 = new MutableLiveData<>(StaticData.INSTANCE.getBranchSelected());
        this.branchSelected = mutableLiveData2;
        this.branchSelectedName = Transformations.map(mutableLiveData2, (Function1) new DispatchFunction(4));
        this.isSaveEnabled = new MutableLiveData<>(false);
        // event and mutableEvent are the same LiveData object, so a value set on one is seen on
        // the other.
        MutableLiveData<Unit> mutableLiveData3 = new MutableLiveData<>();
        this.mutableEvent = mutableLiveData3;
        this.event = mutableLiveData3;
        // The builder receives a factory rather than a single source, so each source it asks for
        // is built fresh.
        this.transferList = new PagingStreamBuilder<ProductItemTransferModel>(() ->
                new ResponsePagingSource<ProductItemTransferModel>(page -> {
                    // The branch is read when a page is requested, not when the stream is built.
                    // With no branch selected, the id sent is null.
                    BranchSelectionModel branch = branchSelected.getValue();
                    BribeTiaParam filter = new BribeTiaParam("", branch != null ? branch.getId() : null, null);
                    // firstOrError keeps only the first response of the repository's Observable
                    // and signals an error if the Observable completes empty. This turns the
                    // response into the Single the page loader returns.
                    return BribeTiaRepository.INSTANCE.getTransferList(filter, page).firstOrError();
                })).build(ViewModelKt.getViewModelScope(this));
    }
}
