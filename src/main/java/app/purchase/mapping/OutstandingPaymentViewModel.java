/*
 * Holds the outstanding purchase payment screen's state as LiveData, loads the vendor's
 * outstanding invoices, and saves one payment covering each loaded row's full prime owing, with
 * optional attachments. getPurchaseInvoiceList fills alraRioItems and calls updateTotals, which
 * sets outstandingTotal, totalAmount and totalAmountEvent; calculateRemaining then copies that
 * total into paidAmount. savePaymentWithAttachment reads the same fields, then runs two attachment
 * steps in order and clears isDialogVisible when the stream ends. Many fields are second names for
 * one LiveData, so writing through either name changes both.
 */
package app.purchase.mapping;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.view.View;

import app.approval.ui2.ScreenEventHandler;
import app.invoice.print.ModelMapper;
import app.purchase4.CallbackAdapter;
import app.ui.base.FilterSelectionViewModel;

import app.attachment.handlers.AttachmentResultHandler;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.alpha.purchase.outstanding.IntSourceData;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import androidx.lifecycle.Transformations;

import salesorder.input.FunctionAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import observers.ConsumerPair;

import operators.ChainedSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public final class OutstandingPaymentViewModel extends FilterSelectionViewModel {
    /**
     * Set only by the first updateTotals call; later calls keep that first total while
     * outstandingTotal follows each new list.
     */
    public BigDecimal originalTotal;
    public boolean isLoaded;
    public boolean isChanged;
    /**
     * Cleared by FlagResetTask index 0 and after every successful invoice load.
     */
    public final MutableLiveData<Boolean> isDialogDismissed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isDialogDismissedData = isDialogDismissed;
    /**
     * Built once at construction from the current currency symbol, so a later currency change does
     * not update the hint.
     */
    public final MutableLiveData<String> amountHint = new MutableLiveData<>("Ex: "
            + StringExtensionsKt.withDot(StaticData.INSTANCE.getCurrencySymbol()) + " 88.888");
    public final MutableLiveData<LocalDate> paymentDate = new MutableLiveData<>(LocalDate.now());
    /**
     * The cast relies on Transformations.map returning a MediatorLiveData; each paymentDate change
     * is reformatted through ModelMapper(27).
     */
    public final MediatorLiveData formattedPaymentDate = (MediatorLiveData) Transformations.map((LiveData) paymentDate, new ModelMapper(27));
    /**
     * vendorDetail and the four fields after it all point at this one LiveData, so a value set
     * under any of these names is seen under all of them.
     */
    public final MutableLiveData<VendorDetailPurchase> vendorDetail = new MutableLiveData<>();
    public final MutableLiveData<VendorDetailPurchase> vendorDetailData = vendorDetail;
    /** The money return screen's names for the vendor the payment is for (vendorDetail itself). */
    public final MutableLiveData<VendorDetailPurchase> pickedDateData = vendorDetail;
    public final MutableLiveData<VendorDetailPurchase> selectedVendor = vendorDetail;
    /** The vendor again, under the name the money-return screen checks before asking for one. */
    public final MutableLiveData<VendorDetailPurchase> code1 = vendorDetail;
    /** The invoice list's filters the screen starts with: overdue only, and due within seven days. */
    public boolean isProcessing;
    public boolean isSubmitting;
    /**
     * Starts at the default method rather than null, but the save still turns a null method into
     * an empty name.
     */
    public final MutableLiveData<PaymentMethodModel> paymentMethod = new MutableLiveData<>(PaymentMethodModel.Companion.default_());
    public final MediatorLiveData paymentMethodText = (MediatorLiveData) Transformations.map((LiveData) paymentMethod, new ModelMapper(28));
    // The payment method's label: the method select's second text and the saved payment's method.
    public final MediatorLiveData glAccountForPaymentMethod = paymentMethodText;
    public final MediatorLiveData paymentMethodInfo = (MediatorLiveData) Transformations.map(paymentMethod, new PurchaseSyreRiaViewModelAction(this, 4));
    public final MutableLiveData<String> chequeNumber = new MutableLiveData<>();
    /**
     * Starts at today and is read by the save only when the method name is BANK_CHEQUE, where it
     * replaces the payment date as the transaction date.
     */
    public final MutableLiveData<LocalDate> chequeDate = new MutableLiveData<>(LocalDate.now());
    public final MediatorLiveData formattedChequeDate = (MediatorLiveData) Transformations.map((LiveData) chequeDate, new ModelMapper(29));
    /**
     * Starts as a new account rather than null, so financeAccountsData is computed from this first
     * value's getEmpty.
     */
    public final MutableLiveData<GlAccountCashList> selectedGlAccount = new MutableLiveData<>(new GlAccountCashList());
    /** The cash account the return is paid from, under the name the screen's outstanding line reads. */
    public final MutableLiveData<GlAccountCashList> finance = selectedGlAccount;
    /**
     * The active cash accounts while none is chosen (empty once one is), so the screen offers the
     * account list only when the payment still lacks one.
     */
    public final LiveData<List<GlAccountCashList>> financeAccountsData = Transformations.map(selectedGlAccount,
            (Function1<GlAccountCashList, List<GlAccountCashList>>) account -> account == null || account.getEmpty()
                    ? StaticData.INSTANCE.getGlAccountActive() : java.util.Collections.<GlAccountCashList>emptyList());
    /** The outstanding line the screen writes: the account, the date and the currency. */
    public final MutableLiveData<String> paymentType = new MutableLiveData<>("");
    /**
     * Starts with a blank model; the save sends the orZero of its id.
     */
    public final MutableLiveData<BranchSelectionModel> selectedBranch = new MutableLiveData<>(new BranchSelectionModel());
    public final MediatorLiveData selectedBranchData = (MediatorLiveData) Transformations.map(selectedBranch, new PurchaseMappingFunction(0));
    public final MutableLiveData<String> remark = new MutableLiveData<>("");
    /**
     * Both the invoice load and toggleCollapseMenu write this flag. A load sets it true and its
     * doFinally sets it false, whatever the toggle had set.
     */
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isBusyData = isBusy;
    public final MutableLiveData<BigDecimal> totalAmount;
    public final MediatorLiveData formattedTotalAmount;
    /**
     * Replaced wholesale on each load; the save iterates it twice, once for the total and once for
     * the detail rows.
     */
    public List alraRioItems;
    /**
     * Absolute sum of the rows' prime owing, set by updateTotals; calculateRemaining copies it
     * into paidAmount.
     */
    public BigDecimal outstandingTotal;
    public final MutableLiveData<BigDecimal> paidAmount;
    /**
     * Recomputed from selectedGlAccount and paidAmount through ScreenEventHandler(this, 16).
     */
    public final CombinedLiveData.fromTwo canSaveState;
    /**
     * Cleared by FlagResetTask index 1 when the save stream ends.
     */
    public final MutableLiveData<Boolean> isDialogVisible;
    public final MutableLiveData<Boolean> isDialogVisibleData;
    /**
     * Untyped because it carries both an Event of a load Throwable and an Event of IntSourceData
     * from onCloseInput.
     */
    public final MutableLiveData errorMessage;
    /**
     * Like the other ...Data fields here, this is the same object as the field above it, assigned
     * in the constructor.
     */
    public final MutableLiveData errorMessageData;
    public final MutableLiveData<Event<PaymentModel>> saveSuccessEvent;
    public final MutableLiveData<Event<PaymentModel>> saveSuccessEventData;
    public final MutableLiveData chequeDateInput;
    public final MutableLiveData chequeDateInputData;
    public final MutableLiveData<Event<Object>> closeEvent;
    public final MutableLiveData<Event<Object>> closeEventData;
    public final MutableLiveData<Event<BigDecimal>> totalAmountEvent;
    public final MutableLiveData<Event<BigDecimal>> totalAmountEventData;
    /** The outstanding total the screen shows once the rows are totalled (the same LiveData as totalAmount). */
    public final MutableLiveData<BigDecimal> outstandingAmount;
    /**
     * Closes the form after a save: the screen finishes on an IntSourceData error-message event
     * without a second toast.
     */
    public final View.OnClickListener onCloseInput = view ->
            OutstandingPaymentViewModel.this.errorMessage.setValue(new Event<>(new IntSourceData(R.string.content_money_return_save_success)));

    public OutstandingPaymentViewModel() {
        BigDecimal bigDecimal;
        // One immutable BigDecimal.ZERO starts totalAmount, outstandingTotal and paidAmount.
        this.totalAmount = new MutableLiveData<>(bigDecimal = BigDecimal.ZERO);
        this.formattedTotalAmount = (MediatorLiveData) Transformations.map(this.totalAmount, new PurchaseMappingFunction(1));
        this.alraRioItems = EmptyList.INSTANCE;
        this.outstandingTotal = bigDecimal;
        this.paidAmount = new MutableLiveData<>(bigDecimal);
        // Field initializers run before this body and paidAmount is set just above, so both
        // sources are non-null here; moving this line above 490 would pass a null paidAmount.
        this.canSaveState = new CombinedLiveData.fromTwo<>(this.selectedGlAccount, this.paidAmount, false, new ScreenEventHandler(this, 16));
        LocalDate now = LocalDate.now();
        this.isDialogVisible = new MutableLiveData<>();
        this.isDialogVisibleData = this.isDialogVisible;
        this.errorMessage = new MutableLiveData();
        this.errorMessageData = this.errorMessage;
        this.saveSuccessEvent = new MutableLiveData();
        this.saveSuccessEventData = this.saveSuccessEvent;
        this.chequeDateInput = new MutableLiveData();
        this.chequeDateInputData = this.chequeDateInput;
        this.closeEvent = new MutableLiveData();
        this.closeEventData = this.closeEvent;
        this.totalAmountEvent = new MutableLiveData<>();
        this.totalAmountEventData = this.totalAmountEvent;
        // Assigned after totalAmount, so the alias holds the same LiveData rather than null.
        this.outstandingAmount = this.totalAmount;
    }

    /** A close event with nothing in it asks the screen for nothing. */
    public final boolean isThereNoActivity(Object event) {
        return event == null;
    }

    /**
     * The money return pays the whole outstanding amount (its price field only shows it), so the
     * paid amount follows the total whenever the price field changes.
     */
    public final void calculateRemaining() {
        // Example: after rows owing 100 and 50 are loaded, paidAmount becomes 150.
        this.paidAmount.setValue(PrimitiveExtensionsKt.orZero(this.outstandingTotal));
    }

    // Saves the payment, chains the attachment steps and subscribes with the result callbacks.
    public final void savePaymentWithAttachment(MultiAttachment multiAttachment) {
        List<AttachmentParam> getAttachmentList = multiAttachment.getGetAttachmentList();
        // hasAttachment is true only for a non-null, non-empty attachment list.
        boolean z = !((Collection) (getAttachmentList == null ? EmptyList.INSTANCE : getAttachmentList)).isEmpty();
        PurchasePaymentRepository purchasePaymentRepository = PurchasePaymentRepository.INSTANCE;
        VendorDetailPurchase value = (VendorDetailPurchase) this.vendorDetailData.getValue();
        String customerNo = value != null ? value.getCustomerNo() : null;
        // A missing vendor, method or payment date becomes an empty customer number, an empty
        // method name or today, instead of throwing as the activity's save does.
        String str = customerNo == null ? "" : customerNo;
        PaymentMethodModel value2 = (PaymentMethodModel) this.paymentMethod.getValue();
        String str2 = value2 != null ? value2.getName() : null;
        if (str2 == null) {
            str2 = "";
        }
        LiveData paymentDateData = this.paymentDate;
        LocalDate localDate = (LocalDate) paymentDateData.getValue();
        if (localDate == null) {
            localDate = LocalDate.now();
        }
        String str3;
        // For BANK_CHEQUE the transaction date becomes the cheque date and the cheque number is
        // sent; localDate2 below still carries the payment date.
        if (Objects.equals(str2, "BANK_CHEQUE")) {
            localDate = RxExtensionKt.getLocalDate(this.chequeDate);
            str3 = RxExtensionKt.getString(this.chequeNumber);
        } else {
            str3 = null;
        }
        // Sums every row's prime owing as it is, without the abs that updateTotals applies; rows
        // owing 100 and 50 send 150.
        BigDecimal totalOwing = BigDecimal.valueOf(0L);
        for (AlraRioModel model : (Iterable<AlraRioModel>) this.alraRioItems) {
            totalOwing = totalOwing.add(model.getPrimeOwing());
        }
        BranchSelectionModel branch = (BranchSelectionModel) this.selectedBranch.getValue();
        // A missing branch or id is sent through orZero.
        Long branchId = PrimitiveExtensionsKt.orZero(branch != null ? branch.getId() : null);
        GlAccountCashList glAccount = (GlAccountCashList) this.selectedGlAccount.getValue();
        String no = glAccount != null ? glAccount.getNo() : null;
        String glAccountNo = no == null ? "" : no;
        String remarkValue = (String) this.remark.getValue();
        String remarkText = remarkValue == null ? "" : remarkValue;
        Iterable items = (Iterable) this.alraRioItems;
        // collectionSizeOrDefault presizes the list to the row count, or to 10 if alraRioItems is
        // not a Collection.
        ArrayList<PurchasePaymentDetailInvoiceModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (AlraRioModel model : (Iterable<AlraRioModel>) items) {
            PurchaseInvoiceModel purchaseInvoiceModel = model.getPurchaseInvoiceModel();
            String number = purchaseInvoiceModel != null ? purchaseInvoiceModel.getNumber() : null;
            // Each invoice gets its whole prime owing; a row with no invoice sends an empty
            // number.
            list.add(new PurchasePaymentDetailInvoiceModel(number == null ? "" : number, model.getPrimeOwing()));
        }
        LocalDate localDate2 = (LocalDate) paymentDateData.getValue();
        if (localDate2 == null) {
            localDate2 = LocalDate.now();
        }
        StaticData staticData = StaticData.INSTANCE;
        long currencyId = PrimitiveExtensionsKt.orZero(Long.valueOf(staticData.getCurrencyId()));
        // UNAPPROVED is sent when purchase payments need approval; otherwise the status is null.
        String approvalStatus = staticData.getApprovalPurchasePayment() ? "UNAPPROVED" : null;
        Boolean hasAttachment = z;
        Observable saveSource = purchasePaymentRepository.savePayment(new PurchasePaymentSaveModel(branchId, str, glAccountNo,
                localDate, totalOwing, remarkText, str2, list, localDate2, currencyId, str3, approvalStatus, hasAttachment)).toObservable();
        // Each flatMap starts only after the previous stage emits, so the two attachment steps run
        // in order after the save. A failure at any stage ends the stream with that error and
        // skips the later stages.
        Observable withFirstStep = saveSource.flatMap(new FunctionAdapter(4, new AttachmentResultHandler(multiAttachment, 9)));
        Observable withSecondStep = withFirstStep.flatMap(new FunctionAdapter(5, new AttachmentResultHandler(multiAttachment, 10)));
        ChainedSource chainedSource = new ChainedSource(withSecondStep, new CallbackAdapter(12, new PurchaseSyreRiaViewModelAction(this, 5)));
        // doFinally clears isDialogVisible once the stream completes, fails or is disposed.
        Observable terminatedSource = new ObservableDoFinally(chainedSource, new FlagResetTask(this, 1));
        ConsumerPair observer = new ConsumerPair(new CallbackAdapter(13, new PurchaseSyreRiaViewModelAction(this, 6)),
                new CallbackAdapter(11, new PurchaseSyreRiaViewModelAction(this, 7)));
        terminatedSource.subscribe(observer);
        // Kept in the inherited disposables so this subscription can be disposed with the others.
        this.disposables.add(observer);
    }

    /** The collapse button: the screen's extra details and the button's icon follow isBusy. */
    public final void toggleCollapseMenu() {
        // A null value counts as false, so the first call sets it to true.
        this.isBusy.setValue(!Boolean.TRUE.equals(this.isBusy.getValue()));
    }

    /**
     * Loads the vendor's outstanding invoices as the payment's rows (each owing its whole remaining
     * amount, nothing applied yet) and totals them; a failure goes to errorMessage.
     */
    public final void getPurchaseInvoiceList(PurchaseInvoiceFilterModel filter) {
        // doOnSubscribe and doFinally bracket the request with isBusy, so it drops back to false
        // on success, error or disposal.
        Disposable disposable = PurchaseRepository.INSTANCE.getPurchaseInvoiceList(filter)
            .doOnSubscribe(d -> this.isBusy.setValue(Boolean.TRUE))
            .doFinally(() -> this.isBusy.setValue(Boolean.FALSE))
            .subscribe(invoices -> {
                List<AlraRioModel> items = new ArrayList<>();
                for (PurchaseInvoiceModel invoice : invoices) {
                    items.add(new AlraRioModel(invoice.getId(), true, BigDecimal.ZERO, invoice, null, invoice.getBranch()));
                }
                // Rows are stored before updateTotals so the totals and a later save use the same
                // rows.
                this.alraRioItems = items;
                updateTotals(items);
                this.isDialogDismissed.setValue(Boolean.FALSE);
            }, error -> this.errorMessage.setValue(new Event<>(error)));
        this.disposables.add(disposable);
    }

    /**
     * Sums the rows' prime owing and stores the absolute value as outstandingTotal, as totalAmount
     * and in a totalAmountEvent; originalTotal takes it only while still null. Example: rows owing
     * 120 and -20 give 100, rows summing to -100 also give 100, and an empty list gives 0.
     */
    public final void updateTotals(List<AlraRioModel> items) {
        BigDecimal bigDecimal = BigDecimal.valueOf(0L);
        Iterator<AlraRioModel> it = items.iterator();
        while (it.hasNext()) {
            AlraRioModel next = it.next();
            bigDecimal = bigDecimal.add(next.getPrimeOwing());
        }
        BigDecimal abs = bigDecimal.abs();
        this.outstandingTotal = abs;
        BigDecimal bigDecimal2 = this.originalTotal;
        if (bigDecimal2 == null) {
            bigDecimal2 = abs;
        }
        this.originalTotal = bigDecimal2;
        // totalAmount is set before the event, so an observer of the event that reads totalAmount
        // sees the new total.
        this.totalAmount.setValue(abs);
        this.totalAmountEvent.setValue(new Event<>(abs));
    }
}
