/*
 * Holds the branch selection and the item receive list's screen state as LiveData fields. The
 * constructor does four things. It fills the branch list from StaticData and seeds the selected
 * branch. It derives addReceiveEvent from flag. It subscribes once to a paging Observable built in
 * viewModelScope, and keeps that subscription in the inherited disposables. After construction,
 * onSelectionChanged turns the current branch into a selection event and records the new state,
 * and loadData records the loading state. getRequest hands out the selected branch, and the two
 * use case getters build use cases over the repository's api.
 */
package app.dashboard2;

import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import observers.ConsumerPair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.itemreceive.detail.FunctionWrapper;
import app.paging.loadstate.PagingFlowFactory;
import app.repository.PrintRepository;
import app.repository.ShippingRepository;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import androidx.paging.PagingData;
import app.save.dialog.ResultSave;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import kotlin.Unit;

import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class BranchSelectionViewModel extends FilterSelectionViewModel {
    /**
     * Most public fields come in pairs where the second is the very same object as the first, so a
     * value written to either is read through both. selectedBranch is the one pair built
     * differently: it comes from mutableSelectedBranch and an ItemReceiveMapper instead of being
     * aliased.
     */
    public final MutableLiveData mutableBranchEvent;
    public final MutableLiveData branchEvent;
    public final MutableLiveData mutableFooter;
    public final MutableLiveData footer;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final MutableLiveData mutableSubtitle;
    public final MutableLiveData subtitle;
    public final MutableLiveData mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    public final MutableLiveData mutableSummary;
    public final MutableLiveData summary;
    public final MutableLiveData mutableSelectedState;
    public final MutableLiveData selectedState;
    public final MutableLiveData mutableNameState;
    public final MutableLiveData nameState;
    /**
     * branchNames and branchList point at one list, kept as the reference StaticData returned and
     * not copied here, so the first element of that list decides the starting selection.
     */
    public final List branchNames;
    public final List branchList;
    public final MutableLiveData mutableSelectedBranch;
    public final MediatorLiveData selectedBranch;
    public final MutableLiveData mutableBranchOptions;
    public final MutableLiveData branchOptions;
    public final MutableLiveData mutableToggle;
    public final MutableLiveData toggle;
    public final MutableLiveData mutableSelectionEvent;
    public final MutableLiveData selectionEvent;
    /**
     * mutableLoadingState has no exposed partner, and in this class loadData is its only writer.
     */
    public final MutableLiveData mutableLoadingState;
    public final MutableLiveData mutableFlag;
    public final MutableLiveData flag;
    public final MutableLiveData mutableHeader;
    public final MutableLiveData header;
    public final MutableLiveData footerState;
    // The item receive home screen (ItemReceiveActivity): each event carries what the
    // ItemReceiveActivityCallback case it is observed with reads. The _-named ones are set from
    // the screens the home opens.
    public final MutableLiveData<BranchSelectionModel> branchSelection;
    public final MutableLiveData<PagingData<Object>> receiveList = new MutableLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    public final MutableLiveData<Event<List<BranchSelectionModel>>> loadingEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<Boolean, String>>> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> openAllEvent = new MutableLiveData<>();
    public final LiveData<Event<Unit>> addReceiveEvent;
    public final MutableLiveData<Event<Unit>> selectVendorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Throwable>> filterEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ItemReceiveScannerResultModel>> _scannerResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ItemReceiveScannerResultModel>> scannerResult = _scannerResult;
    public final MutableLiveData<Event<Unit>> _detailUpdated = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> detailUpdated = _detailUpdated;
    public final MutableLiveData<Event<ResultSave>> _saveResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ResultSave>> saveResult = _saveResult;
    public final MutableLiveData<Event<Unit>> _receiveChanged = new MutableLiveData<>();
    public final MutableLiveData<Event<Unit>> receiveChanged = _receiveChanged;
    public final MutableLiveData<Event<String>> _receiveVendor = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> receiveVendor = _receiveVendor;
    public final PrintRepository branchRepository;
    public final ShippingRepository settingsSource;

    public BranchSelectionViewModel(PrintRepository branchRepository, ShippingRepository settingsSource) {
        this.branchRepository = branchRepository;
        this.settingsSource = settingsSource;
        this.mutableBranchEvent = new MutableLiveData();
        this.branchEvent = this.mutableBranchEvent;
        this.mutableSelectedState = new MutableLiveData();
        this.selectedState = this.mutableSelectedState;
        this.mutableNameState = new MutableLiveData();
        this.nameState = this.mutableNameState;
        this.branchNames = StaticData.INSTANCE.getBranchSelectionAllList();
        this.branchList = this.branchNames;
        BranchSelectionModel model;
        // Cabang awal dari daftar, atau cabang bawaan bila daftar kosong.
        this.mutableSelectedBranch = new MutableLiveData((model = (BranchSelectionModel) CollectionsKt.firstOrNull(this.branchList)) == null
                ? BranchSelectionModel.Companion.getDefault() : model);
        // Exposed selection is mapped to the branch name (ItemReceiveMapper 3), not shared directly.
        this.selectedBranch = Kg.a_2.V(this.mutableSelectedBranch, new ItemReceiveMapper(3));
        // branchSelection is the same object as mutableSelectedBranch, so getRequest hands out the
        // writable source itself, and a branch set through it is the one onSelectionChanged reads.
        this.branchSelection = this.mutableSelectedBranch;
        this.mutableBranchOptions = new MutableLiveData();
        this.branchOptions = this.mutableBranchOptions;
        this.mutableToggle = new MutableLiveData();
        this.toggle = this.mutableToggle;
        this.mutableSelectionEvent = new MutableLiveData();
        this.selectionEvent = this.mutableSelectionEvent;
        this.mutableLoadingState = new MutableLiveData();
        this.mutableFlag = new MutableLiveData(false);
        this.flag = this.mutableFlag;
        // The add button toggles the flag (the home binding's click): each toggle after its first value asks for a new receipt.
        this.addReceiveEvent = androidx.lifecycle.Transformations.map(com.velsalia.mobile.core.utlis.extension.RxExtensionKt.skip(this.flag, 1), toggled -> new Event<>(Unit.INSTANCE));
        this.footerState = new MutableLiveData();
        this.mutableHeader = new MutableLiveData();
        this.header = this.mutableHeader;
        this.mutableFooter = new MutableLiveData();
        this.footer = this.mutableFooter;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableSubtitle = new MutableLiveData();
        this.subtitle = this.mutableSubtitle;
        this.mutableTitle = new MutableLiveData();
        this.title = this.mutableTitle;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
        this.mutableSummary = new MutableLiveData();
        this.summary = this.mutableSummary;
        CompositeDisposable disposables = this.disposables;
        // BranchSelectionCallback kind 2 is given to PagingFlowFactory to build the Observable in
        // viewModelScope. Kind 1, wrapped in FunctionWrapper 18, receives each value the
        // Observable emits.
        Observable flow = new PagingFlowFactory(new BranchSelectionCallback(this, 2)).createFlow(ViewModelKt.getViewModelScope(this));
        BranchSelectionCallback callback = new BranchSelectionCallback(this, 1);
        FunctionWrapper consumer = new FunctionWrapper(18, callback);
        // With ON_ERROR_MISSING as the error consumer, an error from the flow goes to RxJava's
        // global error handler rather than being handled in this class.
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        ConsumerPair observer = new ConsumerPair(consumer, errorConsumer);
        flow.subscribe(observer);
        // Adding the observer to the inherited CompositeDisposable means disposing that container
        // ends the paging subscription along with everything else it holds.
        disposables.add(observer);
    }

    /**
     * When state is true, builds an Event of Pair(allBranches, name) from the currently selected
     * branch and sets it first. The state is stored in every case. Because setValue dispatches at
     * once, observers of selectionEvent run before selectedState changes.
     */
    public final void onSelectionChanged(boolean state) {
        if (state) {
            LiveData selected = this.mutableSelectedBranch;
            BranchSelectionModel value = (BranchSelectionModel) selected.getValue();
            boolean allBranches = false;
            if (value != null) {
                Long id = value.getId();
                // allBranches is true only for a non-null id equal to 0. For example, id 0 gives
                // Pair(true, name), id 12 gives Pair(false, name), and a null id or no selected
                // branch gives false.
                if (id != null && id.longValue() == 0L) {
                    allBranches = true;
                }
            }
            BranchSelectionModel current = (BranchSelectionModel) selected.getValue();
            String name;
            // A missing branch or a null name becomes an empty string, so with nothing selected
            // the event is Pair(false, "").
            if (current == null || (name = current.getName()) == null) {
                name = "";
            }
            Event event = new Event<>(new Pair(allBranches, name));
            this.mutableSelectionEvent.setValue(event);
        }

        Boolean boxedState = state;
        this.mutableSelectedState.setValue(boxedState);
    }

    /** The home list is loading again (showLoading) or has loaded. */
    public final void loadData(boolean showLoading) {
        // setValue has to run on the main thread, and observers of the loading state see the new
        // flag immediately.
        this.mutableLoadingState.setValue(showLoading);
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The selected branch, as the receive list's request reads its id. */
    public final MutableLiveData<BranchSelectionModel> getRequest() {
        return this.branchSelection;
    }

    /** The receive list by day, over the branch repository's API client. */
    public final app.itemreceive.usecase.GetReceiveListByDayUseCase getListByDayUseCase() {
        // Casts the repository to PrintRepositoryImpl to reach its api, so any other
        // PrintRepository implementation ends in ClassCastException here. A new use case is built
        // on each call.
        return new app.itemreceive.usecase.GetReceiveListByDayUseCase(((app.parcel.util.PrintRepositoryImpl) this.branchRepository).api);
    }

    /** The items on receive, over the same API client. */
    public final app.itemreceive.usecase.GetOnReceiveUseCase getOnReceiveUseCase() {
        // Has the same cast and the same precondition as getListByDayUseCase, and again returns a
        // fresh instance per call.
        return new app.itemreceive.usecase.GetOnReceiveUseCase(((app.parcel.util.PrintRepositoryImpl) this.branchRepository).api);
    }
}
