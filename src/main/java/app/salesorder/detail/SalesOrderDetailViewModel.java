package app.salesorder.detail;

import app.data.remote.ModuleDependencies;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.callback.CapturedCallback;
import app.combiner.CombinerFunction;
import app.mapper.MapperFunction;
import app.salesorder3.SalesOrderCache;
import app.salesorder3.SalesOrderConfig;
import app.salesorder3.SalesOrderOverviewService;
import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state of the sales order detail screen. Several public fields are a second name for
 * the same MutableLiveData instance, so a write through either name reaches observers of both.
 */
public final class SalesOrderDetailViewModel extends FilterSelectionViewModel {
    public final CombinedLiveData.fromTwo combinedActionLiveData;
    public final CombinedLiveData.fromTwo combinedPendingLiveData;
    public final CombinedLiveData.fromTwo combinedStatusLiveData;
    public final MutableLiveData<Event<Object>> discount;
    public final MutableLiveData<Event<Object>> discountLiveData;
    public final MutableLiveData<SalesOrderDetailFragmentDomain> domainLiveData;
    public final MutableLiveData<Event<String>> error;
    public final MutableLiveData<Event<String>> errorLiveData;
    public final MutableLiveData<Boolean> expanded;
    public final MutableLiveData<Boolean> expandedLiveData;
    public final MutableLiveData itemList;
    public final MutableLiveData itemListLiveData;
    public final MutableLiveData<Event<java.util.List<GenericIdAndNameModel>>> itemsLiveData;
    /** The detail grid's rows under the name the screen reads (the same holder as itemsLiveData). */
    public final MutableLiveData<Event<java.util.List<GenericIdAndNameModel>>> items;
    public String lastAppKey;
    public final MutableLiveData<Event<java.util.List<ProcessHistory>>> lineItemsLiveData;
    /** Whether the summary shows its single row (the screen reads it as a flag). */
    public final MutableLiveData<Boolean> list;
    public final MutableLiveData<Boolean> listLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;
    public final MutableLiveData<SalesOrderDetailModel> orderDetail;
    public final MutableLiveData<SalesOrderDetailModel> orderDetailSource;
    public final MutableLiveData<Boolean> pending;
    public final MutableLiveData<Boolean> pendingLiveData;
    public final MutableLiveData<Event<java.util.List<GenericIdAndNameModel>>> price;
    public final MutableLiveData<Event<java.util.List<GenericIdAndNameModel>>> priceLiveData;
    public final LiveData printLiveData;
    public final MutableLiveData<Event<Object>> refreshLiveData;
    public final MutableLiveData<Boolean> selection;
    public final MutableLiveData<Boolean> selectionLiveData;
    public final LiveData shareLiveData;
    public final SalesOrderOverviewService repository;
    public final SalesOrderCache cache;
    public final SalesOrderConfig config;
    public final MutableLiveData<Event<DetailItemSalesOrder>> summary;
    public final MutableLiveData summaryLiveData;
    public final CombinedLiveData.from summaryCombinedLiveData;
    public final MutableLiveData<Event<Object>> tax;
    public final MutableLiveData<Event<Object>> taxLiveData;
    public final LiveData titleLiveData;
    // What the detail layout shows or hides, from the loaded order: its notes, ship-to address and
    // second tax, the summary (hidden while the line details are expanded), and the action buttons
    // (shown once an order is loaded; the main one only while the order may still be invoiced).
    public final LiveData<Boolean> descriptionVisible;
    public final LiveData<Boolean> addressVisible;
    public final LiveData<Boolean> tax2Visible;
    public final LiveData<Boolean> summaryVisible;
    public final LiveData<Boolean> buttonsVisible;
    public final LiveData<Boolean> actionButtonVisible;
    public final LiveData<Boolean> secondaryButtonVisible;
    /** The detail's form (one entry): what the home hands over, and whether the order is ticked. */
    public final MutableLiveData<java.util.List<SalesOrderDetailForm>> mutableForm =
            new MutableLiveData<>(java.util.Collections.singletonList(new SalesOrderDetailForm()));
    /** A process-history row the user tapped. */
    public final MutableLiveData<Event<ProcessHistory>> lineItemClickLiveData = new MutableLiveData<>();
    /** Asks for the approval sheet of the shown order. */
    public final MutableLiveData<Event<SalesOrderDetailModel>> approvalSheetLiveData = new MutableLiveData<>();
    /** Asks for the shown order's PDF. */
    public final MutableLiveData<Event<SalesOrderDetailModel>> exportPdfLiveData = new MutableLiveData<>();
    /** A draft made from the shown order, with the form's choices. */
    public final MutableLiveData<Event<SalesOrderDetailForm>> draftLiveData = new MutableLiveData<>();

    public SalesOrderDetailViewModel(SalesOrderOverviewService salesOrderDetailRepository, SalesOrderCache salesOrderCache, SalesOrderConfig salesOrderConfig) {
        this.repository = salesOrderDetailRepository;
        this.cache = salesOrderCache;
        this.config = salesOrderConfig;
        // The domain holder starts with a value. Most other holders start empty and return null
        // from getValue until their first write.
        MutableLiveData mutableLiveData = new MutableLiveData(new SalesOrderDetailFragmentDomain());
        this.domainLiveData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.pendingLiveData = mutableLiveData2;
        this.pending = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.orderDetailSource = mutableLiveData3;
        this.orderDetail = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.summaryLiveData = mutableLiveData4;
        this.summary = mutableLiveData4;
        MutableLiveData mutableLiveData5 = new MutableLiveData();
        this.lineItemsLiveData = mutableLiveData5;
        MutableLiveData mutableLiveData6 = new MutableLiveData();
        this.itemsLiveData = mutableLiveData6;
        this.items = mutableLiveData6;
        MutableLiveData<Boolean> mutableLiveData7 = new MutableLiveData<>(false);
        this.listLiveData = mutableLiveData7;
        this.list = mutableLiveData7;
        MutableLiveData mutableLiveData8 = new MutableLiveData();
        this.selectionLiveData = mutableLiveData8;
        this.selection = mutableLiveData8;
        MutableLiveData mutableLiveData9 = new MutableLiveData();
        this.errorLiveData = mutableLiveData9;
        this.error = mutableLiveData9;
        MutableLiveData mutableLiveData10 = new MutableLiveData(false);
        this.expandedLiveData = mutableLiveData10;
        this.expanded = mutableLiveData10;
        MutableLiveData mutableLiveData11 = new MutableLiveData(new ArrayList());
        this.itemListLiveData = mutableLiveData11;
        this.itemList = mutableLiveData11;
        MutableLiveData mutableLiveData12 = new MutableLiveData();
        this.loadingLiveData = mutableLiveData12;
        MutableLiveData mutableLiveData13 = new MutableLiveData();
        this.priceLiveData = mutableLiveData13;
        // price is another name for priceLiveData.
        this.price = mutableLiveData13;
        MutableLiveData mutableLiveData14 = new MutableLiveData();
        this.discountLiveData = mutableLiveData14;
        this.discount = mutableLiveData14;
        MutableLiveData mutableLiveData15 = new MutableLiveData();
        this.taxLiveData = mutableLiveData15;
        this.tax = mutableLiveData15;
        MutableLiveData mutableLiveData16 = new MutableLiveData();
        this.refreshLiveData = mutableLiveData16;
        // expanded starts as false and is flipped here, so it is already true before the combined
        // holders below are built. A null value would also count as false and give true.
        Boolean bool = (Boolean) mutableLiveData10.getValue();
        mutableLiveData10.setValue(Boolean.valueOf(!(bool != null ? bool.booleanValue() : false)));
        this.titleLiveData = Kg.a_2.V(mutableLiveData3, new MapperFunction(14));
        this.descriptionVisible = Transformations.map(this.orderDetail, detail -> detail != null && detail.getSummary().isNotesVisible());
        this.addressVisible = Transformations.map(this.orderDetail, detail -> detail != null && detail.getSummary().isAddressVisible());
        this.tax2Visible = Transformations.map(this.orderDetail, detail -> detail != null
                && detail.getSummary().getTax2Amount() != null && detail.getSummary().getTax2Amount().signum() != 0);
        this.summaryVisible = Transformations.map(this.expanded, shown -> shown == null || !shown);
        this.buttonsVisible = Transformations.map(this.orderDetail, detail -> detail != null);
        this.actionButtonVisible = Transformations.map(this.orderDetail, detail -> detail != null
                && !Boolean.FALSE.equals(detail.getSummary().getCanProcessToInvoice()));
        this.secondaryButtonVisible = this.buttonsVisible;
        // Status and action are both built from the order detail and the expanded flag, each with
        // its own combiner.
        this.combinedStatusLiveData = new CombinedLiveData.fromTwo(mutableLiveData3, mutableLiveData10, false, new CombinerFunction(17));
        this.combinedActionLiveData = new CombinedLiveData.fromTwo(mutableLiveData3, mutableLiveData10, false, new CombinerFunction(18));
        this.shareLiveData = Kg.a_2.V(mutableLiveData3, new MapperFunction(15));
        this.printLiveData = Kg.a_2.V(mutableLiveData3, new MapperFunction(16));
        this.combinedPendingLiveData = new CombinedLiveData.fromTwo(mutableLiveData2, mutableLiveData3, false, new CombinerFunction(19));
        this.summaryCombinedLiveData = new CombinedLiveData.from(mutableLiveData3, false, new MapperFunction(17));
        // This read happens while orderDetailSource has no value yet, so getValue returns null and
        // lastAppKey starts as null. Later order detail updates refresh it through the observer below.
        SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) mutableLiveData3.getValue();
        SummarySalesInvoiceDetail summarySalesInvoiceDetail;
        this.lastAppKey = (salesOrderDetailModel == null || (summarySalesInvoiceDetail = salesOrderDetailModel.getSummary()) == null) ? null : summarySalesInvoiceDetail.getLastAppKey();
        this.orderDetail.observeForever(detail -> this.lastAppKey = (detail == null || detail.getSummary() == null) ? null : detail.getSummary().getLastAppKey());
    }

    // Subscribes to the sales order overview and keeps the subscription in the shared disposables.
    public final void loadSalesOrder(Long salesOrderId, Context context) {
        Single overview = this.repository.fetchOverview(PrimitiveExtensionsKt.orZero(salesOrderId));
        SalesOrderDetailLambda subscribeCallback = new SalesOrderDetailLambda(this, 0);
        // Ids 0, 1 and 2 choose branches only in SwitchAdapter.apply; its a method treats all ids
        // the same.
        SwitchAdapter onSubscribe = new SwitchAdapter(0, subscribeCallback);
        Action onDispose = Functions.EMPTY_ACTION;
        CapturedCallback successCallback = new CapturedCallback(28, this, context);
        SwitchAdapter onSuccess = new SwitchAdapter(1, successCallback);
        SalesOrderDetailLambda errorCallback = new SalesOrderDetailLambda(this, 1);
        SwitchAdapter onError = new SwitchAdapter(2, errorCallback);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // The subscription starts before the observer is added to the disposables. Any callback
        // fired during this call therefore runs before the observer is tracked.
        try {
            overview.doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.g_2.q(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(observer);
        compositeDisposable.add(observer);
    }

    /** A status another screen reports for the order: the domain takes it, as a sort change does. */
    public final void updateStatus(String status) {
        SalesOrderDetailFragmentDomain domain = this.domainLiveData.getValue();
        if (domain != null) {
            this.domainLiveData.setValue(domain.copy(domain.getId(), status, domain.getFromSearch()));
        }
    }

    /** A tap on the summary shows or hides the line details (the summary hides while they show). */
    public final void onSummaryClick() {
        Boolean shown = this.expanded.getValue();
        this.expanded.setValue(!(shown != null && shown));
    }

    /**
     * The flag is written only when Intrinsics.areEqual returns false for the current value and the requested
     * flag. Otherwise no setValue happens and observers of pending get no emission.
     * LiveData.setValue has to run on the main thread.
     */
    public final void updatePending(boolean isPending) {
        if (!Intrinsics.areEqual(this.pendingLiveData.getValue(), Boolean.valueOf(isPending))) {
            this.pendingLiveData.setValue(Boolean.valueOf(isPending));
        }
    }

    private SalesOrderDetailForm currentForm() {
        java.util.List<SalesOrderDetailForm> forms = this.mutableForm.getValue();
        return (forms == null || forms.isEmpty()) ? new SalesOrderDetailForm() : forms.get(0);
    }

    private void setForm(SalesOrderDetailForm form) {
        java.util.List<SalesOrderDetailForm> forms = this.mutableForm.getValue();
        java.util.ArrayList<SalesOrderDetailForm> next = new java.util.ArrayList<>();
        next.add(form);
        if (forms != null && forms.size() > 1) {
            next.addAll(forms.subList(1, forms.size()));
        }
        this.mutableForm.setValue(next);
    }

    /** A tapped process-history row is posted for the screen. */
    public final void onLineItemClick(ProcessHistory item) {
        this.lineItemClickLiveData.setValue(new Event<>(item));
    }

    public final void setToolsNote(String toolsNote) {
        setForm(currentForm().withToolsNote(toolsNote));
    }

    /** The approval sheet is for the shown order; with no order loaded nothing is asked. */
    public final void displayApprovalSheet() {
        SalesOrderDetailModel detail = this.orderDetail.getValue();
        if (detail != null) {
            setForm(currentForm().withSelected(true));
            this.approvalSheetLiveData.setValue(new Event<>(detail));
        }
    }

    public final void updateWarehouse(GenericKeyAndValueModel warehouse) {
        setForm(currentForm().withWarehouse(warehouse));
    }

    public final void updateCurrency(GenericKeyAndValueModel currency) {
        setForm(currentForm().withCurrency(currency));
    }

    public final void updateNote(String note) {
        setForm(currentForm().withNote(note));
    }

    public final void setCustomer(CustomerListModel customer) {
        setForm(currentForm().withCustomer(customer));
    }

    public final void attachFiles(java.util.List<AttachmentParam> attachments) {
        setForm(currentForm().withAttachments(attachments));
    }

    /** The PDF is asked for the shown order; with no order loaded nothing is asked. */
    public final void exportPdf() {
        SalesOrderDetailModel detail = this.orderDetail.getValue();
        if (detail != null) {
            this.exportPdfLiveData.setValue(new Event<>(detail));
        }
    }

    /** A draft takes the form as it stands (the home's choices and the attachments). */
    public final void createDraft() {
        this.draftLiveData.setValue(new Event<>(currentForm()));
    }

    /** The shown order's domain, under the name the detail's handlers use. */
    public final MutableLiveData<SalesOrderDetailFragmentDomain> getDetailDomain() {
        return domainLiveData;
    }

    /** The cancel of the order's waiting approval, which the detail's confirm dialog sends. */
    public final OrderRequestUseCase getCancelApprovalUseCase() {
        return new OrderRequestUseCase((ModuleDependencies) repository.getClient());
    }

    /** The order's delete, which the detail's confirm dialog sends. */
    public final OrderRequestUseCase getDeleteOrderUseCase() {
        return new OrderRequestUseCase((ModuleDependencies) repository.getClient());
    }

    /** The confirmed actions report on the screen's loading, refresh and error events. */
    public final OrderActionCallback onCallback = new OrderActionCallback() {
        @Override
        public void onLoading(boolean loading) {
            loadingLiveData.setValue(loading);
        }

        @Override
        public void onActionSuccess(Object result) {
            loadingLiveData.setValue(Boolean.FALSE);
            refreshLiveData.setValue(new Event<>(result));
        }

        @Override
        public void onActionFailure(Throwable throwable) {
            loadingLiveData.setValue(Boolean.FALSE);
            errorLiveData.setValue(new Event<>(String.valueOf(throwable.getMessage())));
        }
    };

    /** The order's attachments as params, and the attachment view's change listener. */
    public final MutableLiveData<java.util.List<AttachmentParam>> attachmentParams = new MutableLiveData<>();
    public final MutableLiveData<SalesOrderDetailModel> getSalesOrder() {
        return orderDetail;
    }
    public final kotlin.jvm.functions.Function1<java.util.List<AttachmentParam>, kotlin.Unit> attachmentListener = list -> {
        attachFiles(list);
        return kotlin.Unit.INSTANCE;
    };
}
