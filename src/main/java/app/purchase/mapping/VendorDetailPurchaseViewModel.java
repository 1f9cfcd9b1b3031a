package app.purchase.mapping;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import livedata.LiveDataTransforms;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;

/**
 * Holds vendor purchase detail state; each view field is the same instance as its live field, so
 * writes through either are seen by both
 */
public final class VendorDetailPurchaseViewModel extends FilterSelectionViewModel {
    public long vendorId;
    public VendorDetailPurchase vendorDetail;
    public final MutableLiveData detailLive;
    public final MutableLiveData detailLiveView;
    public final MutableLiveData loadingLive;
    public final MutableLiveData loadingView;
    public final MutableLiveData errorLive;
    public final MutableLiveData errorView;
    public final MutableLiveData listLive;
    public final MutableLiveData listView;
    public final MutableLiveData emptyStateLive;
    public final MutableLiveData emptyStateView;
    public boolean isRefreshing;
    public boolean hasLoadedDetail;
    public final MutableLiveData refreshTrigger;
    public final MediatorLiveData summaryText;
    public final MediatorLiveData summaryDetail;
    public final MediatorLiveData summaryAmount;
    public final MediatorLiveData summaryTotal;
    public final MutableLiveData navigationLive;
    public final MutableLiveData navigationView;

    public VendorDetailPurchaseViewModel() {
        this.vendorDetail = VendorDetailPurchase.Companion.empty();
        this.detailLive = new MutableLiveData();
        this.detailLiveView = this.detailLive;
        this.loadingLive = new MutableLiveData();
        this.loadingView = this.loadingLive;
        this.errorLive = new MutableLiveData();
        this.errorView = this.errorLive;
        this.listLive = new MutableLiveData();
        this.listView = this.listLive;
        // Starts FALSE so the empty state is hidden until something sets it
        this.emptyStateLive = new MutableLiveData(Boolean.FALSE);
        this.emptyStateView = this.emptyStateLive;
        this.refreshTrigger = new MutableLiveData();
        this.summaryText = LiveDataTransforms.map(this.refreshTrigger, new PurchaseMappingFunction(10));
        // Detail is mapped twice in a row from the list, so it recomputes on every list change
        this.summaryDetail = LiveDataTransforms.map(LiveDataTransforms.map(this.listView, new PurchaseMappingFunction(11)), new PurchaseMappingFunction(12));
        this.summaryAmount = LiveDataTransforms.map(this.listView, new PurchaseMappingFunction(13));
        // The total derives from the amount mapping, so it only changes when the list does
        this.summaryTotal = LiveDataTransforms.map(this.summaryAmount, new PurchaseMappingFunction(14));
        this.navigationLive = new MutableLiveData();
        this.navigationView = this.navigationLive;
    }
}
