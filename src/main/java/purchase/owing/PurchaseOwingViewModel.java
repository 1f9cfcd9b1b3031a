/*
 * Holds the owing screen's filter state (search query, due and overdue flags, selected branch) and
 * the loaded rows, and runs the load. loadPurchaseOwing builds a filter from that state, asks
 * PurchaseRepository for the rows, and subscribes with OwingStateHandler callbacks. Those
 * callbacks set loadingFlag, fill owingList and set loadedFlag, or post errorEvent. showEmptyState
 * is derived from loadingFlag, and toAlraRioModel turns a row into a vendor and amount model.
 */
package purchase.owing;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.invoice.print.ModelMapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingFilterModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.purchase4.CallbackAdapter;

import actions.ViewModelAction;

import operators.ChainedSource;
import operators.CostRetryObservable;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.core.Observable;

import observers.ConsumerPair;

public final class PurchaseOwingViewModel extends FilterSelectionViewModel {
    /**
     * Both flags go into every request; when both are set, the empty-state texts follow the
     * overdue one.
     */
    public boolean dueOnlyFilter;
    public boolean overdueOnlyFilter;
    /**
     * Starts as "", so the first load and the empty-state checks see an empty query.
     */
    public final MutableLiveData searchQuery = new MutableLiveData("");
    public final MutableLiveData pendingSearch = new MutableLiveData("");
    public final MutableLiveData stateFlag;
    /**
     * This final instance is never replaced: loads clear and refill it, and the adapter holds a
     * reference to it.
     */
    public final ArrayList owingList;
    /**
     * Has no initial value; loadPurchaseOwing throws until a branch is set.
     */
    public final MutableLiveData selectedBranch;
    public final LiveData branchState;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loadedFlag;
    public final MutableLiveData errorEvent;
    public final LiveData showEmptyState;

    public PurchaseOwingViewModel() {
        Boolean bool = Boolean.FALSE;
        this.stateFlag = new MutableLiveData(bool);
        this.owingList = new ArrayList<>();
        this.selectedBranch = new MutableLiveData();
        this.branchState = Transformations.map(this.selectedBranch, new ModelMapper(13));
        this.loadingFlag = new MutableLiveData(bool);
        this.loadedFlag = new MutableLiveData(bool);
        this.errorEvent = new MutableLiveData();
        // Recomputed each time loadingFlag changes, through OwingStateHandler kind 0.
        this.showEmptyState = Transformations.map(this.loadingFlag, new OwingStateHandler(this, 0));
    }

    public static PurchaseAlraRioModel toAlraRioModel(PurchaseOwingModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PurchaseOwingModel.Vendor vendor = model.getVendor();
        long id = vendor.getId();
        String name = vendor.getName();
        String vendorNo = vendor.getVendorNo();
        VendorContactInfo contactInfo = vendor.getContactInfo();
        // The vendor's contact info must be non-null, or this throws.
        Intrinsics.checkNotNull(contactInfo);
        VendorDetailPurchase vendorDetailPurchase = new VendorDetailPurchase(id, name, vendorNo, contactInfo, null, null, null, "");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The total is made positive, so -150.00 becomes 150.00, and it is paired with an empty
        // list.
        BigDecimal bigDecimalAbs = model.getTotalPrimeOwing().abs();
        Intrinsics.checkNotNullExpressionValue(bigDecimalAbs, "abs(...)");
        return new PurchaseAlraRioModel(vendorDetailPurchase, emptyList, bigDecimalAbs);
    }

    public final void loadPurchaseOwing() {
        PurchaseRepository purchaseRepository = PurchaseRepository.INSTANCE;
        String string = RxExtensionKt.getString(this.searchQuery);
        boolean z = this.dueOnlyFilter;
        Object value = this.selectedBranch.getValue();
        Intrinsics.checkNotNull(value);
        Long id = ((BranchSelectionModel) value).getId();
        boolean z2 = this.overdueOnlyFilter;
        // The filter carries the query, the branch id and both flags; its other arguments are
        // fixed at null or false.
        Observable purchaseOwing = purchaseRepository.getPurchaseOwing(new PurchaseOwingFilterModel(null, string, id, false, null, Boolean.valueOf(z), Boolean.valueOf(z2))).toObservable();
        // Marks the view model as loading once the request starts
        OwingStateHandler subscribeHandler = new OwingStateHandler(this, 1);
        CallbackAdapter subscribeCallback = new CallbackAdapter(2, subscribeHandler);
        // Throws NullPointerException if the repository returned no observable.
        purchaseOwing.getClass();
        CostRetryObservable costRetryObservable = new CostRetryObservable(purchaseOwing, subscribeCallback);
        ViewModelAction viewModelAction = new ViewModelAction(this, 7);
        Observable observable = new ChainedSource(costRetryObservable, viewModelAction, 0);
        OwingStateHandler successHandler = new OwingStateHandler(this, 2);
        CallbackAdapter successCallback = new CallbackAdapter(3, successHandler);
        OwingStateHandler errorHandler = new OwingStateHandler(this, 3);
        CallbackAdapter errorCallback = new CallbackAdapter(4, errorHandler);
        // Success goes to kind 2, which refills owingList, and errors go to kind 3, which posts to
        // errorEvent.
        ConsumerPair consumerPair = new ConsumerPair(successCallback, errorCallback);
        observable.subscribe(consumerPair);
        // Each call adds one more subscription to the inherited disposables container, so it is
        // disposed along with the view model's others.
        disposables.add(consumerPair);
    }
}
