/*
 * Backs the screen where a vendor's outstanding purchase invoices are listed and checked for
 * payment. setInitialData loads the invoices as pick rows and remembers each invoice by id.
 * toggleCheckAll and setCheckedChange replace the row list with edited copies and keep allChecked
 * in step. makePayment turns the checked rows, with their remembered invoices, into a payment
 * model sent through navigationLive. Each field ending in View, and loadingState, is the same
 * instance as its Live partner, so the screen observes what this class writes.
 */
package app.purchase.mapping;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import livedata.LiveDataTransforms;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import io.reactivex.rxjava3.disposables.Disposable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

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
    /** Opens the payment screen with (purchase branch, picked branch, picked invoices). */
    public final MutableLiveData<Event<Triple<Long, Long, PurchaseAlraRioModel>>> navigationLive;
    /** The saved payment's result, handed back to the screen that opened the picker. */
    public final MutableLiveData<Event<Object>> navigationView;
    /** The loading flag under the name the pick screen observes (the same instance as loadingLive). */
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<String> vendorName = new MutableLiveData<>("");
    /** True while every row of the pick list is checked. */
    public final MutableLiveData<Boolean> allChecked = new MutableLiveData<>(Boolean.FALSE);
    /**
     * The branch the list was loaded for, 0 meaning every branch; makePayment sends it first in
     * the navigation triple.
     */
    public long branchId;
    /** The loaded invoices by id, so the picked rows go to the payment screen with their invoice. */
    private final Map<Long, PurchaseInvoiceModel> loadedInvoices = new HashMap<>();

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
        this.emptyStateLive = new MutableLiveData(Boolean.FALSE);
        this.emptyStateView = this.emptyStateLive;
        this.refreshTrigger = new MutableLiveData();
        this.summaryText = LiveDataTransforms.map(this.refreshTrigger, new PurchaseMappingFunction(10));
        this.summaryDetail = LiveDataTransforms.map(LiveDataTransforms.map(this.listView, new PurchaseMappingFunction(11)), new PurchaseMappingFunction(12));
        this.summaryAmount = LiveDataTransforms.map(this.listView, new PurchaseMappingFunction(13));
        this.summaryTotal = LiveDataTransforms.map(this.summaryAmount, new PurchaseMappingFunction(14));
        this.navigationLive = new MutableLiveData();
        this.navigationView = new MutableLiveData();
        this.loadingState = this.loadingLive;
    }

    /**
     * Lists the vendor's outstanding invoices (overdue only, or due within seven days, when asked)
     * of the branch, with the receipts already picked checked; totalInvoiceAmount is the vendor's
     * total owing.
     */
    public final void setInitialData(VendorDetailPurchase vendor, boolean overdueOnly, boolean isSevenOverdue, long branch, List<AlraRioModel> receipts, BigDecimal totalInvoiceAmount) {
        this.vendorDetail = vendor;
        this.vendorId = vendor.getId();
        this.branchId = branch;
        String name = vendor.getName();
        this.vendorName.setValue(name == null ? "" : name);
        // The vendor's total owing goes into refreshTrigger, from which summaryText is derived.
        this.refreshTrigger.setValue(totalInvoiceAmount);
        Set<Long> picked = new HashSet<>();
        for (AlraRioModel receipt : receipts) {
            // Receipts without an id count as id 0 in the picked set.
            picked.add(PrimitiveExtensionsKt.orZero(receipt.getId()));
        }
        // A branch of 0 drops the branch filter, and invoices come sorted by transaction date
        // ascending.
        PurchaseInvoiceFilterModel filter = new PurchaseInvoiceFilterModel(null, null, branch == 0L ? null : Long.valueOf(branch), Long.valueOf(vendor.getId()), Boolean.valueOf(overdueOnly), Boolean.TRUE, null, Boolean.valueOf(isSevenOverdue), "transDate|asc");
        Disposable disposable = PurchaseRepository.INSTANCE.getPurchaseInvoiceList(filter)
            .doOnSubscribe(d -> this.loadingLive.setValue(Boolean.TRUE))
            .doFinally(() -> this.loadingLive.setValue(Boolean.FALSE))
            .subscribe(invoices -> {
                List<PurchaseInvoiceUiModel> rows = new ArrayList<>();
                // The map is rebuilt on each load, so makePayment only finds invoices from the
                // latest list; a repeated id keeps the last invoice.
                this.loadedInvoices.clear();
                for (PurchaseInvoiceModel invoice : invoices) {
                    PurchaseInvoiceUiModel row = PurchaseInvoiceUiMapper.toUiModel(invoice);
                    this.loadedInvoices.put(row.invoiceId, invoice);
                    // Rows whose id was among the receipts come back checked.
                    rows.add(picked.contains(row.invoiceId) ? PurchaseInvoiceUiModel.withChecked(row, true) : row);
                }
                this.listLive.setValue(rows);
                this.emptyStateLive.setValue(Boolean.valueOf(rows.isEmpty()));
                updateAllChecked(rows);
            }, error -> this.errorLive.setValue(error));
        this.disposables.add(disposable);
    }

    /** Checks every row, or unchecks them all when all are checked. */
    public final void toggleCheckAll() {
        // A null flag counts as false, so the first toggle checks every row.
        boolean check = !PrimitiveExtensionsKt.orFalse(this.allChecked.getValue());
        List<PurchaseInvoiceUiModel> rows = new ArrayList<>();
        for (PurchaseInvoiceUiModel row : currentRows()) {
            rows.add(PurchaseInvoiceUiModel.withChecked(row, check));
        }
        this.listLive.setValue(rows);
        this.allChecked.setValue(Boolean.valueOf(check));
    }

    /** Flips one row, keeping its place in the list. */
    public final void setCheckedChange(PurchaseInvoiceUiModel row) {
        List<PurchaseInvoiceUiModel> rows = new ArrayList<>(currentRows());
        // The row is found by indexOf, which uses the row model's equals; a row not in the list
        // changes nothing.
        int index = rows.indexOf(row);
        if (index == -1) {
            return;
        }
        rows.set(index, PurchaseInvoiceUiModel.withChecked(row, !row.checked));
        this.listLive.setValue(rows);
        updateAllChecked(rows);
    }

    /**
     * Opens the payment screen for the checked invoices. The picked branch is their common branch,
     * or -1 when they come from several branches.
     */
    public final void makePayment() {
        List<AlraRioModel> picked = new ArrayList<>();
        Long pickedBranch = null;
        BigDecimal total = BigDecimal.ZERO;
        for (PurchaseInvoiceUiModel row : currentRows()) {
            if (!row.checked) {
                continue;
            }
            Long rowBranch = row.branch.getId();
            // Keeps the branch while every checked row shares it and switches to -1 on the first
            // mismatch: branches 3 and 3 give 3, while 3, 5, 3 gives -1.
            pickedBranch = picked.isEmpty() || Intrinsics.areEqual(pickedBranch, rowBranch) ? rowBranch : Long.valueOf(-1L);
            // The invoice comes from the map filled by setInitialData, and an id missing from it
            // gives null; the total adds each checked row's primeOwing.
            picked.add(new AlraRioModel(Long.valueOf(row.invoiceId), true, row.primeOwing, this.loadedInvoices.get(row.invoiceId), null, row.branch));
            total = total.add(row.primeOwing);
        }
        // With nothing checked, no navigation happens.
        if (picked.isEmpty()) {
            return;
        }
        PurchaseAlraRioModel model = new PurchaseAlraRioModel(this.vendorDetail, picked, total);
        // A null branch, as when every checked row lacks a branch id, is sent as -1.
        this.navigationLive.setValue(new Event<>(new Triple<>(Long.valueOf(this.branchId), pickedBranch == null ? Long.valueOf(-1L) : pickedBranch, model)));
    }

    private List<PurchaseInvoiceUiModel> currentRows() {
        List<PurchaseInvoiceUiModel> rows = (List<PurchaseInvoiceUiModel>) this.listLive.getValue();
        // Returns the live list itself when present; callers copy it before editing, so the screen
        // gets a new list each time.
        return rows == null ? new ArrayList<>() : rows;
    }

    private void updateAllChecked(List<PurchaseInvoiceUiModel> rows) {
        // An empty list counts as not all checked.
        boolean all = !rows.isEmpty();
        for (PurchaseInvoiceUiModel row : rows) {
            all = all && row.checked;
        }
        this.allChecked.setValue(Boolean.valueOf(all));
    }

    /** The checked invoices' owing, added up (the pick screen's payment action reads it). */
    public final MutableLiveData<BigDecimal> totalPaymentLive = new MutableLiveData<BigDecimal>() {
        @Override
        public BigDecimal getValue() {
            // Computed afresh on each getValue from the current rows; nothing is stored, so
            // setValue does not change what it reports.
            BigDecimal total = BigDecimal.ZERO;
            for (PurchaseInvoiceUiModel row : currentRows()) {
                if (row.checked) total = total.add(PrimitiveExtensionsKt.orZero(row.primeOwing));
            }
            return total;
        }
    };

    /** The payment built from the checked invoices, for whatever opens its form. */
    public final MutableLiveData<Event<PurchaseAlraRioModel>> submitEvent = new MutableLiveData<>();
}
