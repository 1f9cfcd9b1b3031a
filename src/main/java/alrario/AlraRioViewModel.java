/*
 * Holds the state of an invoice-selection screen for one customer and loads that customer's
 * invoices. loadInvoices applies each optional filter argument that is present. It then either
 * shows one given invoice directly or fetches the list from the sales repository through an Rx
 * Single, whose callbacks set the loading, invoices and errorMessage live data. selectedTotal,
 * selectedCount, hasSelection and the formatted totals are mapped from invoices and totalAmount,
 * so any change to the list must be published with setValue for them to follow. toggleInvoice
 * swaps one row for a copy with the opposite checked flag and keeps allChecked in step.
 */
package alrario;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;
import com.velsalia.mobile.core.utlis.Event;
import core.livedata.TwoWayLiveData;

import app.bribetia.ActionDispatcher;
import app.ui.base.FilterSelectionViewModel;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import navigation.IntentNavigator;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Transformations;
import app.order.actions.FunctionConsumer;
import util.ListUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

public final class AlraRioViewModel extends FilterSelectionViewModel {
    public boolean allBranches;
    public final MutableLiveData allChecked;
    public final MutableLiveData allCheckedLiveData;
    public long branchId;
    public SalesResultSaveModel.SalesCustomer customer;
    public final MutableLiveData customerNameData;
    public final MutableLiveData customerNameLiveData;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageLiveData;
    public final MutableLiveData extraInvoiceEvent;
    public final MutableLiveData extraInvoiceEventLiveData;
    public final MediatorLiveData formattedSelectedTotal;
    public final MediatorLiveData formattedTotal;
    public final MediatorLiveData hasSelection;
    public final MutableLiveData invoices;
    public final MutableLiveData invoicesLiveData;
    public final MutableLiveData loading;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData syreRiaEvent;
    public final MutableLiveData syreRiaEventLiveData;
    /**
     * These filters persist between loads. loadInvoices overwrites one only when its argument is
     * non-null, so a reload that passes nulls reuses the previous values.
     */
    public boolean outstandingOnly;
    public boolean overdueOnly;
    public final MediatorLiveData selectedCount;
    public final MediatorLiveData selectedTotal;
    public final MutableLiveData totalAmount;

    public AlraRioViewModel() {
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        // The customer starts with empty strings and id 0. loadInvoices sends this id in its
        // filter unless a customer was passed.
        this.customer = new SalesResultSaveModel.SalesCustomer("", Long.valueOf(0L), "", null);
        MutableLiveData customerName = new MutableLiveData();
        this.customerNameData = customerName;
        // Each pair of fields points at one MutableLiveData. The same pairing holds for loading,
        // errorMessage, invoices, allChecked and both event fields, so a write through either name
        // reaches observers of both.
        this.customerNameLiveData = customerName;
        MutableLiveData loading = new MutableLiveData();
        this.loading = loading;
        this.loadingLiveData = loading;
        MutableLiveData errorMessage = new MutableLiveData();
        this.errorMessage = errorMessage;
        this.errorMessageLiveData = errorMessage;
        MutableLiveData invoices = new MutableLiveData();
        this.invoices = invoices;
        this.invoicesLiveData = invoices;
        // allChecked starts as false rather than null, so the first toggle comparison already sees
        // a definite state.
        MutableLiveData allChecked = new MutableLiveData(Boolean.FALSE);
        this.allChecked = allChecked;
        this.allCheckedLiveData = allChecked;
        this.totalAmount = new MutableLiveData();
        // Transformations.map recomputes each derived value whenever its source changes:
        // selectedTotal and selectedCount follow invoices, and the formatted and hasSelection
        // values follow those. As with any mapped LiveData, they only update while something
        // observes them.
        this.formattedTotal = (MediatorLiveData) Transformations.map(this.totalAmount, new ReceiveMapper(16));
        this.selectedTotal = (MediatorLiveData) Transformations.map(this.invoicesLiveData, new ReceiveMapper(17));
        this.formattedSelectedTotal = (MediatorLiveData) Transformations.map(this.selectedTotal, new ReceiveMapper(18));
        this.selectedCount = (MediatorLiveData) Transformations.map(this.invoicesLiveData, new ReceiveMapper(19));
        this.hasSelection = (MediatorLiveData) Transformations.map(this.selectedCount, new ReceiveMapper(20));
        MutableLiveData extraInvoiceEvent = new MutableLiveData();
        this.extraInvoiceEvent = extraInvoiceEvent;
        this.extraInvoiceEventLiveData = extraInvoiceEvent;
        MutableLiveData syreRiaEvent = new MutableLiveData();
        this.syreRiaEvent = syreRiaEvent;
        this.syreRiaEventLiveData = syreRiaEvent;
    }

    /**
     * Applies each non-null argument to the stored fields, then loads. For example, mask 0x02 with
     * overdueOnly true drops that argument, so overdueOnly keeps its old value, and mask 0x80
     * makes the total zero. salesCustomer is taken as passed whatever the mask says.
     */
    public static void loadInvoices(AlraRioViewModel viewModel, SalesResultSaveModel.SalesCustomer salesCustomer, Boolean overdueOnly, Boolean outstandingOnly, Boolean allBranches, Long branchId, SalesInvoiceModel salesInvoiceModel, BigDecimal totalInvoiceAmount, int defaultsMask) {
        // A set bit in the mask means the matching argument was left out and takes its default
        Boolean overdue = (defaultsMask & 2) != 0 ? null : overdueOnly;
        Boolean outstanding = (defaultsMask & 4) != 0 ? null : outstandingOnly;
        Boolean everyBranch = (defaultsMask & 8) != 0 ? null : allBranches;
        Long branch = (defaultsMask & 0x10) != 0 ? null : branchId;
        SalesInvoiceModel invoice = (defaultsMask & 0x40) != 0 ? null : salesInvoiceModel;
        BigDecimal total = (defaultsMask & 0x80) != 0 ? BigDecimal.ZERO : totalInvoiceAmount;
        if (salesCustomer != null) {
            viewModel.customer = salesCustomer;
            String name = salesCustomer.getName();
            // A customer without a name shows as empty text rather than null.
            viewModel.customerNameData.setValue(name == null ? "" : name);
        }
        if (overdue != null) {
            viewModel.overdueOnly = overdue.booleanValue();
        }
        if (outstanding != null) {
            viewModel.outstandingOnly = outstanding.booleanValue();
        }
        if (everyBranch != null) {
            viewModel.allBranches = everyBranch.booleanValue();
        }
        if (branch != null) {
            viewModel.branchId = branch.longValue();
        }
        // A given invoice short-circuits the load. The list becomes that single converted row, and
        // neither totalAmount nor the repository is touched.
        if (invoice != null) {
            viewModel.invoices.setValue(ListUtils.singletonList(IntentNavigator.toReceiveInvoice(invoice)));
            return;
        }
        // Set before the request starts, so this total is published whether or not the request
        // succeeds.
        viewModel.totalAmount.setValue(total);
        SalesRepository salesRepository = SalesRepository.INSTANCE;
        // The filter is built from the stored fields after the overrides above and sorts by
        // transDate ascending. The customer id comes from whichever customer is current at this
        // point.
        Single invoiceListForPayment = salesRepository.getInvoiceListForPayment(new SalesInvoiceFilterModel("", null, Long.valueOf(viewModel.branchId), Boolean.valueOf(viewModel.outstandingOnly), viewModel.customer.getId(), Boolean.valueOf(viewModel.overdueOnly), Boolean.FALSE, null, null, Boolean.valueOf(viewModel.allBranches), "transDate|asc", Boolean.FALSE, null));
        FunctionConsumer pickup = new FunctionConsumer(13, new AlraRioCallback(viewModel, 0));
        invoiceListForPayment.getClass();
        // The chain is built from the Rx operator classes directly. The subscribe hook runs
        // callback 0 to set loading, the finally action runs after either success or error, and
        // the mapper converts the repository result before the observer sees it.
        Single loadedInvoices = new SingleMap(new SingleDoFinally(new SingleDoOnSubscribe(invoiceListForPayment, pickup), new ActionDispatcher(viewModel, 27)), (io.reactivex.rxjava3.functions.Function) new ReceiveMapper(15)::invoke);
        // On success, callback 1 replaces invoices with the mapped list. On failure, callback 2
        // posts the throwable to errorMessage.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new FunctionConsumer(14, new AlraRioCallback(viewModel, 1)), new FunctionConsumer(15, new AlraRioCallback(viewModel, 2)));
        loadedInvoices.subscribe(observer);
        // The observer is kept in the inherited disposables container so the subscription can be
        // disposed from there. Each call adds one more observer.
        viewModel.disposables.add(observer);
    }

    /**
     * Finds the row by equals, which includes checked, so the argument must be the row as it
     * currently sits in the list. A copy with a different checked flag gives -1, and nothing
     * changes.
     */
    public final void toggleInvoice(PaymentInvoiceUiModel paymentInvoiceUiModel) {
        MutableLiveData invoiceList = this.invoices;
        List list = (List) invoiceList.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Works on a copy, so the list observers already hold is not changed in place and setValue
        // publishes a distinct list.
        ArrayList mutableList = new ArrayList((Collection) list);
        int indexOf = mutableList.indexOf(paymentInvoiceUiModel);
        if (indexOf == -1) {
            return;
        }
        PaymentInvoiceUiModel withChecked = PaymentInvoiceUiModel.withChecked(paymentInvoiceUiModel, !paymentInvoiceUiModel.checked);
        // Removing and re-inserting at the same index keeps the order. Toggling index 2 of 5
        // leaves rows 0, 1, 3 and 4 where they were.
        mutableList.remove(indexOf);
        mutableList.add(indexOf, withChecked);
        invoiceList.setValue(mutableList);
        ArrayList arrayList = new ArrayList();
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PaymentInvoiceUiModel) next).checked) {
                arrayList.add(next);
            }
        }
        // The list cannot be empty here because the row was found, so allSelected means every row
        // of a non-empty list is checked.
        boolean allSelected = mutableList.size() == arrayList.size();
        MutableLiveData allCheckedData = this.allChecked;
        boolean orFalse = PrimitiveExtensionsKt.orFalse((Boolean) allCheckedData.getValue());
        // allChecked is written only when its value actually changes. Toggling the last unchecked
        // row of three sets it true, and unchecking any row afterwards sets it back to false.
        if (allSelected && !orFalse) {
            allCheckedData.setValue(Boolean.TRUE);
        }
        if (!allSelected && orFalse) {
            allCheckedData.setValue(Boolean.FALSE);
        }
    }

    /*
     * The receive state under the names AlraRioCallback2 (the other receive screen's handlers) uses.
     */
    public final TwoWayLiveData<BigDecimal> amountDistributor = new TwoWayLiveData<>(new MutableLiveData<>(BigDecimal.ZERO), new MutableLiveData<>(BigDecimal.ZERO));
    public final MutableLiveData<Boolean> isCashAccountLoaded = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> chequeNumber = new MutableLiveData<>("");
    public final MutableLiveData<LocalDate> chequeDate = new MutableLiveData<>(LocalDate.now());
    public boolean isFirstLoad = true;
    public final MutableLiveData<String> existingCreditText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingInvoice = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Throwable> existingCreditError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isExistingCreditLoaded = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasExistingCredit = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Throwable> errorStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<SalesResultPaymentModel> paymentResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPaymentSuccess = new MutableLiveData<>();

    /** The invoice list the receive amounts are spread over: the invoices. */
    public final MutableLiveData<List<?>> getParentInvoiceList() {
        // Returns the same object as invoices, so writes through it also drive the derived
        // selection values.
        return (MutableLiveData<List<?>>) this.invoices;
    }

    /** The pick last handed on (the invoices, their branch and total). */
    public final ExtraInvoiceData currentInvoice() {
        // Throws NullPointerException if no extra-invoice event has been set yet, and
        // ClassCastException if the event holds another type.
        return (ExtraInvoiceData) ((Event) this.extraInvoiceEvent.getValue()).peekContent();
    }

    /** What the listed invoices still owe. */
    public final BigDecimal totalOwing() {
        // Sums primeOwing over every listed row, checked or not, and returns zero when there is no
        // list. For example, 100.00 and 25.5 give 125.50.
        BigDecimal total = BigDecimal.ZERO;
        List list = (List) this.invoices.getValue();
        if (list != null) {
            for (Object invoice : list) {
                total = total.add(((PaymentInvoiceUiModel) invoice).primeOwing);
            }
        }
        return total;
    }

    /** A new payment method takes the typed amount again, on both sides. */
    public final void onPaymentMethodChanged() {
        this.amountDistributor.update(this.amountDistributor.input.getValue());
    }
}
