/*
 * Backs the purchase return list screen by keeping the search query and selected branch, loading
 * list pages from the repository, and turning user actions into Event values on LiveData that the
 * screen observes. Most channels come in pairs, and the public field is the very same object as
 * its mutable twin, so a setValue on either name reaches the same observers. A reload is asked for
 * by posting to mutableUpdateState, which search and five signal fields share. The create check
 * reads StaticData at call time, and LiveData requires every setValue here to run on the main
 * thread.
 */
package app.purchasereturn.ui;

import kotlin.Unit;

import android.content.Intent;

import app.save.dialog.ResultSave;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnUpdateUiState;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.List;

import androidx.lifecycle.Transformations;

import app.purchasereturn.domain.PurchaseReturnRepository;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Single;

import app.ui.base.FilterSelectionViewModel;

import app.purchasereturn3.SwitchFunction;
import kotlin.collections.CollectionsKt;

public final class PurchaseReturnViewModel extends FilterSelectionViewModel {

    public final PurchaseReturnRepository repository;
    /** The same repository, under the name the page loader reads. */
    public final PurchaseReturnRepository listUseCase;
    /**
     * Starts as an empty string rather than null; search replaces it.
     */
    public final androidx.lifecycle.MutableLiveData<String> query;
    public final List branches;
    /**
     * branchesCopy is the same list object as branches, taken from StaticData once at
     * construction, not a copy.
     */
    public final List branchesCopy;
    public final androidx.lifecycle.MutableLiveData<BranchSelectionModel> selectedBranch;
    public final androidx.lifecycle.LiveData branchTitle;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> mutableUpdateState;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> updateState;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> mutableSearchState;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> searchState;

    public final androidx.lifecycle.MutableLiveData<Event<Boolean>> mutableLoading;
    public final androidx.lifecycle.MutableLiveData<Event<Boolean>> loading;
    public final androidx.lifecycle.MutableLiveData<Event<Throwable>> mutableError;
    public final androidx.lifecycle.MutableLiveData<Event<Throwable>> error;
    public final androidx.lifecycle.MutableLiveData mutableDismissEvent;
    public final androidx.lifecycle.MutableLiveData dismissEvent;
    public final androidx.lifecycle.MutableLiveData<Event<PurchaseReturnUpdateUiState>> mutableUpdateEvent;
    public final androidx.lifecycle.MutableLiveData<Event<PurchaseReturnUpdateUiState>> updateEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> mutableCreateEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> createEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> mutableListEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Unit>> listEvent;
    public final MutableLiveData mutableDeleteEvent;
    public final androidx.lifecycle.MutableLiveData deleteEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Intent>> mutablePrintEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Intent>> printEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Intent>> mutableShareEvent;
    public final androidx.lifecycle.MutableLiveData<Event<Intent>> shareEvent;
    public final androidx.lifecycle.MutableLiveData mutableCancelEvent;
    public final androidx.lifecycle.MutableLiveData cancelEvent;
    public final MutableLiveData mutableSaveEvent;
    public final MutableLiveData mutableNavigateEvent;
    public final androidx.lifecycle.MutableLiveData navigateEvent;
    public final MutableLiveData<Event<String>> mutableToastEvent;
    public final androidx.lifecycle.MutableLiveData<Event<String>> toastEvent;
    /** A tapped row's id, for its detail. */
    public final MutableLiveData<Event<Long>> openDetail;
    /** Screens to open: a new return, and a return's preview. */
    public final MutableLiveData<Event<Intent>> addEvent;
    public final MutableLiveData<Event<Intent>> previewEvent;
    public final MutableLiveData<Event<Unit>> selectBranchEvent;
    /**
     * What the screens opened from the list report back: each asks for the list again through
     * updateState, as refreshTrigger does after any result.
     */
    public final MutableLiveData<Event<Unit>> refreshTrigger;
    /**
     * refreshSignal, printSignal, shareSignal and resumeSignal are also mutableUpdateState itself,
     * so a value set on any of the five reaches every observer of updateState and of the others
     * alike.
     */
    public final MutableLiveData<Event<Unit>> refreshSignal;
    public final MutableLiveData<Event<Unit>> printSignal;
    public final MutableLiveData<Event<Unit>> shareSignal;
    public final MutableLiveData<Event<Unit>> resumeSignal;
    /** The vendor picked in a screen opened from the list. */
    public final MutableLiveData<Event<String>> vendorSelectedEvent;
    /** A return saved in a screen opened from the list. */
    public final MutableLiveData<Event<ResultSave>> saveResultEvent;

    public PurchaseReturnViewModel(PurchaseReturnRepository purchaseReturnRepository) {
        super();
        this.repository = purchaseReturnRepository;
        this.listUseCase = purchaseReturnRepository;
        this.query = new androidx.lifecycle.MutableLiveData("");
        this.branches = StaticData.INSTANCE.getBranchSelectionList();
        this.branchesCopy = branches;
        BranchSelectionModel model;
        // Picks the first branch, or BranchSelectionModel's default when the list is empty, so
        // selectedBranch never starts null; e.g. branches [A, B] selects A, and branches []
        // selects the default.
        this.selectedBranch = new androidx.lifecycle.MutableLiveData((model = (BranchSelectionModel) CollectionsKt.firstOrNull(branchesCopy)) != null ? model : BranchSelectionModel.Companion.getDefault());
        // Recomputed through SwitchFunction(11) on each change of selectedBranch, and only while
        // branchTitle itself has an active observer.
        this.branchTitle =
                Transformations.map((androidx.lifecycle.LiveData) selectedBranch, new SwitchFunction(11));
        this.mutableUpdateState = new androidx.lifecycle.MutableLiveData();
        // This and each public field below that is assigned from a mutable one is that same
        // object, not a read-only view.
        this.updateState = mutableUpdateState;
        this.mutableSearchState = new androidx.lifecycle.MutableLiveData();
        this.searchState = mutableSearchState;
        this.mutableLoading = new androidx.lifecycle.MutableLiveData();
        this.loading = mutableLoading;
        this.mutableError = new androidx.lifecycle.MutableLiveData();
        this.error = mutableError;
        this.mutableDismissEvent = new androidx.lifecycle.MutableLiveData();
        this.dismissEvent = mutableDismissEvent;
        this.mutableUpdateEvent = new androidx.lifecycle.MutableLiveData();
        this.updateEvent = mutableUpdateEvent;
        this.mutableCreateEvent = new androidx.lifecycle.MutableLiveData();
        this.createEvent = mutableCreateEvent;
        this.mutableListEvent = new androidx.lifecycle.MutableLiveData();
        this.listEvent = mutableListEvent;
        this.mutableDeleteEvent = new androidx.lifecycle.MutableLiveData();
        this.deleteEvent = mutableDeleteEvent;
        this.mutablePrintEvent = new androidx.lifecycle.MutableLiveData();
        this.printEvent = mutablePrintEvent;
        this.mutableShareEvent = new androidx.lifecycle.MutableLiveData();
        this.shareEvent = mutableShareEvent;
        this.mutableCancelEvent = new androidx.lifecycle.MutableLiveData();
        this.cancelEvent = mutableCancelEvent;
        // mutableSaveEvent has no public twin, unlike the channels around it.
        this.mutableSaveEvent = new androidx.lifecycle.MutableLiveData();
        this.mutableNavigateEvent = new androidx.lifecycle.MutableLiveData();
        this.navigateEvent = mutableNavigateEvent;
        this.mutableToastEvent = new androidx.lifecycle.MutableLiveData();
        this.toastEvent = mutableToastEvent;
        this.openDetail = new MutableLiveData<>();
        this.addEvent = new MutableLiveData<>();
        this.previewEvent = new MutableLiveData<>();
        this.selectBranchEvent = new MutableLiveData<>();
        this.refreshTrigger = mutableUpdateState;
        this.refreshSignal = mutableUpdateState;
        this.printSignal = mutableUpdateState;
        this.shareSignal = mutableUpdateState;
        this.resumeSignal = mutableUpdateState;
        this.vendorSelectedEvent = new MutableLiveData<>();
        this.saveResultEvent = new MutableLiveData<>();
    }

    /**
     * One page of the list for the paged stream: the returns of the selected branch that match
     * the query (PurchaseReturnListFunction), as the rows show them (SwitchFunction 12).
     */
    @SuppressWarnings("unchecked")
    public final Single<PagingResponse<PurchaseReturnListUi>> purchaseReturnPagingSource(int page) {
        // PurchaseReturnListFunction with kind 1 builds the request for this page; the cast to
        // Single<Object> is unchecked, so a different emission type would only fail inside map
        // below.
        Single<Object> pageSource = (Single<Object>) new PurchaseReturnListFunction(this, 1).invoke(page);
        // The conversion runs on each emission rather than when this method returns, and its cast
        // expects SwitchFunction(12) to return a PagingResponse of PurchaseReturnListUi.
        return pageSource.map(response -> (PagingResponse<PurchaseReturnListUi>) new SwitchFunction(12).invoke(response));
    }

    /** Searches the returns for text: the list is asked for again with it. */
    public final void search(String text) {
        // The query is set before the reload event because setValue delivers to active observers
        // synchronously, so a handler reacting to the event already sees the new text.
        this.query.setValue(text);
        this.mutableUpdateState.setValue(new Event<>(Unit.INSTANCE));
    }

    /** Posts the update state for the printed or shared returns' ids. */
    public final void setUpdateState(String printIds, String shareIds) {
        // Mask 0 keeps both arguments as given, so null ids pass through as null.
        showUpdateState$default(this, printIds, shareIds, 0);
    }

    /**
     * Posts createEvent when the loaded purchase return privilege allows creating, and listEvent
     * otherwise.
     */
    public final void checkCreatePrivilege() {
        StaticData staticData = StaticData.INSTANCE;
        PrivilegeModel purchaseReturn = staticData.getPurchaseReturn();
        // A missing privilege model becomes null, which orFalse turns into false; so no loaded
        // privilege leads to listEvent, and a model whose create is true leads to createEvent.
        boolean canCreate = PrimitiveExtensionsKt.orFalse(purchaseReturn != null ? Boolean.valueOf(purchaseReturn.getCreate()) : null);
        androidx.lifecycle.MutableLiveData ld;
        Event event;
        if (canCreate) {
            ld = this.mutableCreateEvent;
            event = new Event<>(Unit.INSTANCE);
        } else {
            ld = this.mutableListEvent;
            event = new Event<>(Unit.INSTANCE);
        }
        ld.setValue(event);
    }

    /**
     * Follows Kotlin's default-argument helper pattern: bit 1 of mask replaces the first id with
     * null and bit 2 the second; e.g. mask 3 posts PurchaseReturnUpdateUiState(null, null), and
     * mask 0 posts both ids unchanged.
     */
    public static void showUpdateState$default(PurchaseReturnViewModel purchaseReturnViewModel, String str, String str2, int mask) {
        if ((mask & 1) != 0) {
            str = null;
        }
        if ((mask & 2) != 0) {
            str2 = null;
        }
        purchaseReturnViewModel.mutableUpdateEvent.setValue(new Event<>(new PurchaseReturnUpdateUiState(str, str2)));
    }

    /** Asks the screen to show its branch picker (an Event of the branches); the list's drop select posts it. */
    public final MutableLiveData showBranchPicker = new MutableLiveData();

    /** The branches the branch picker offers: the company's branches. */
    public final List<BranchSelectionModel> getBranchOptions() {
        // Asks StaticData again on each call instead of returning the branches field captured at
        // construction.
        return StaticData.INSTANCE.getBranchSelectionList();
    }
}
