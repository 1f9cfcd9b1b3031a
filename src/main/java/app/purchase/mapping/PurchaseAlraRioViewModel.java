/*
 * State and actions for paying a vendor's outstanding purchase invoices, held in live data for the
 * screen to observe. setInvoices installs the rows and their total. recalculate spreads the typed
 * amount over the rows in list order and decides which rows can be paid. submitPayment sends the
 * enabled rows, with their amounts, to the payment repository. recalculate and allocateToInvoice
 * share totalAmountDistribution, the amount still left to spread, which each allocation lowers.
 * Several fields are second names for the same live data instance, so a write through either name
 * reaches both.
 */
package app.purchase.mapping;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;
import livedata.LiveDataTransforms;
import androidx.lifecycle.combined.CombinedLiveData2;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.PurchaseRepository;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceFilterModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.velsalia.mobile.alpha.purchase.outstanding.AmountRecalculation;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import core.livedata.TwoWayLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import alrario.UpdateItemList;

public final class PurchaseAlraRioViewModel extends FilterSelectionViewModel {
    /**
     * Keeps every loaded row; keepInvoicesDueIn filters from it, while invoiceList holds only the
     * rows shown.
     */
    public PurchaseAlraRioModel alraRio;
    public final MutableLiveData invoiceList;
    public final MutableLiveData title;
    /**
     * Its input side carries the typed amount that recalculate and submitPayment read; setInvoices
     * writes the loaded total to its output side.
     */
    public final TwoWayLiveData<BigDecimal> amountPair;
    public final MediatorLiveData amountDisplay;
    public final MediatorLiveData amountValidity;
    public final MediatorLiveData amountSummary;
    public final MutableLiveData<BranchSelectionModel> selectedBranch;
    /** The branch the vendor's invoices are listed for. */
    public final MutableLiveData<BranchSelectionModel> referenceInput;
    public final MutableLiveData<LocalDate> paymentDate;
    /** The date picker's name for the payment date (the same instance). */
    public final MutableLiveData<LocalDate> transDate;
    /** The chosen payment method (ActionRouter kind 5's picker writes it). */
    public final MutableLiveData<PaymentMethodModel> paymentMethod;
    /** The cash/bank account paid from (ActionRouter kind 5's account picker writes it). */
    public final MutableLiveData<GlAccountCashList> glAccount = new MutableLiveData<>();
    /** What the last recalculation left of the amount after the invoices took their parts. */
    public final MutableLiveData<BigDecimal> remainingTotalData = new MutableLiveData<>(BigDecimal.ZERO);
    /** Whether the screen's extra details are open (the collapse button flips it). */
    public final MutableLiveData<Boolean> extraInfoVisible = new MutableLiveData<>(Boolean.FALSE);
    /** The saved payment, once the save went through. */
    public final MutableLiveData<Event<PurchaseResultPaymentModel>> paymentSaved = new MutableLiveData<>();
    public final MutableLiveData<AmountRecalculation> recalculateAmounts;
    public final MutableLiveData distributeAmount;
    public final MutableLiveData paymentError;
    /** The vendor the payment is for. */
    public final MutableLiveData<VendorDetailPurchase> dueDateError;
    public boolean initialized;
    /** Lists only the vendor's overdue invoices. */
    public boolean dirty;
    /**
     * The amount still left to spread while recalculate runs: the typed amount plus any credits,
     * lowered by each positive balance allocateToInvoice takes. It ends negative when the last
     * paid invoice is only partly covered.
     */
    public BigDecimal totalAmountDistribution;
    public final MutableLiveData paymentHint;
    public final MutableLiveData showPaymentDialog;
    public final MutableLiveData<Boolean> showBranchDialog;
    public final MutableLiveData<Boolean> showAccountDialog;
    public final MutableLiveData<Boolean> showDateDialog;
    public final MediatorLiveData submitEnabled;
    public final MutableLiveData totalPaymentLive;
    public final MediatorLiveData totalPaymentText;
    public final MutableLiveData amountLive;
    public final MutableLiveData amountLiveView;
    public final MutableLiveData<String> amountFormatted;
    public final MutableLiveData chequeNumber;
    public final MutableLiveData chequeDate;
    public final MediatorLiveData chequeDateText;
    public final MediatorLiveData paymentMethodLabel;
    public final MutableLiveData paymentMethodReceiptUiMode;
    public final MutableLiveData canSubmit;
    /**
     * Receives an UpdateItemList for each row during recalculate, carrying the row's position and
     * its updated model.
     */
    public final MutableLiveData selectedItem;
    /** The payment's reference note the notes input writes; it is sent as the description. */
    public final MutableLiveData<String> referenceText = new MutableLiveData<>("");
    /** The due month the invoice list is narrowed to, as its drop-down shows it. */
    public final MutableLiveData<String> dueMonthText = new MutableLiveData<>();
    /** Whether an amount above zero is entered: the amount and its label show only then. */
    public final MediatorLiveData hasAmount;

    public PurchaseAlraRioViewModel() {
        Boolean bool = Boolean.FALSE;
        this.alraRio = PurchaseAlraRioModel.Companion.empty();
        // Starts with an empty row list and no payable row, so canSubmit stays false until rows
        // are installed and recalculated.
        this.invoiceList = new MutableLiveData(new ArrayList());
        this.canSubmit = new MutableLiveData(bool);
        this.dueDateError = new MutableLiveData<>();
        // The two vendor fields are one instance, so either name reads and writes the same vendor.
        this.vendorDetail = this.dueDateError;
        this.paymentDate = new MutableLiveData<>(LocalDate.now());
        this.transDate = this.paymentDate;
        this.paymentError = new MutableLiveData();
        // The first configured payment method is the default; the list must hold at least one
        // entry, or get(0) throws.
        this.paymentMethod = new MutableLiveData<>(StaticData.INSTANCE.getPaymentMethod().get(0));
        this.recalculateAmounts = new MutableLiveData<>();
        this.distributeAmount = new MutableLiveData();
        StaticData staticData = StaticData.INSTANCE;
        this.paymentHint = new MutableLiveData("Ex: " + StringExtensionsKt.withDot(staticData.getCurrencySymbol()) + " 88.888");
        PreferenceUtil preferenceUtil = PreferenceUtil.INSTANCE;
        BranchSelectionModel branchSelectionModel = (BranchSelectionModel) preferenceUtil.getPreferencesObject("PURCHASE_BRANCH_SELECTED_MODEL", BranchSelectionModel.class);
        // The stored branch is used when its id is neither zero nor null; otherwise the first
        // non-suspended branch, or null when there is none.
        this.selectedBranch = new MutableLiveData<>(!FunctionUtilKt.isNotZeroOrNull(branchSelectionModel.getId()) ? (BranchSelectionModel) CollectionsKt.firstOrNull(staticData.getBranchSelectionListWithoutSuspended()) : branchSelectionModel);
        this.referenceInput = new MutableLiveData<>();
        // Input and output both start at zero, so an untouched form has a zero amount.
        this.amountPair = new TwoWayLiveData<>(new MutableLiveData<>(BigDecimal.ZERO), new MutableLiveData<>(BigDecimal.ZERO));
        this.title = new MutableLiveData(UiHelper.getLocalizedString(R.string.payment_receive));
        this.amountDisplay = LiveDataTransforms.map(this.amountPair.input, new PaymentAmountMapper(this, 6));
        this.amountValidity = LiveDataTransforms.map(this.amountPair.input, new PaymentAmountMapper(this, 7));
        this.amountSummary = LiveDataTransforms.map(this.amountPair.input, new PaymentAmountMapper(this, 8));
        // Anything other than a true validity flag, null included, counts as having an amount.
        this.hasAmount = LiveDataTransforms.map(this.amountValidity, invalid -> !Boolean.TRUE.equals(invalid));
        this.submitEnabled = LiveDataTransforms.map(new CombinedLiveData2(this.distributeAmount, this.canSubmit, this.amountValidity), new PurchaseMappingFunction(5));
        this.showPaymentDialog = new MutableLiveData();
        this.showBranchDialog = new MutableLiveData();
        this.showAccountDialog = new MutableLiveData();
        this.showDateDialog = new MutableLiveData();
        this.paymentMethodReceiptUiMode = new MutableLiveData();
        this.chequeNumber = new MutableLiveData("");
        // Another name for chequeNumber, so clearing it clears the cheque number text.
        this.chequeDateLive = this.chequeNumber;
        this.totalPaymentLive = new MutableLiveData(BigDecimal.ZERO);
        this.totalPaymentText = LiveDataTransforms.map(this.totalPaymentLive, new PurchaseMappingFunction(6));
        this.amountLive = new MutableLiveData(bool);
        this.amountLiveView = this.amountLive;
        this.amountFormatted = new MutableLiveData();
        // The cheque date defaults to today and is shown as text through chequeDateText.
        this.chequeDate = new MutableLiveData(LocalDate.now());
        this.chequeDateText = LiveDataTransforms.map(this.chequeDate, new PurchaseMappingFunction(7));
        this.paymentMethodLabel = LiveDataTransforms.map(this.paymentMethod, new PurchaseMappingFunction(8));
        this.selectedItem = new MutableLiveData();
        this.totalAmountDistribution = BigDecimal.ZERO;
    }

    public final void recalculate() {
        // A missing typed amount counts as zero.
        BigDecimal orZero = PrimitiveExtensionsKt.orZero((BigDecimal) this.amountPair.input.getValue());
        MutableLiveData invoices = this.invoiceList;
        List list = (List) invoices.getValue();
        // Without rows the loops below do nothing, and canSubmit becomes false.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Negative balances (credits) increase the amount available for distribution
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            PurchaseInvoiceModel purchaseInvoiceModel = ((AlraRioModel) it.next()).getPurchaseInvoiceModel();
            if (PrimitiveExtensionsKt.orZero(purchaseInvoiceModel != null ? purchaseInvoiceModel.getPrimeOwing() : null).compareTo(BigDecimal.ZERO) < 0) {
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "element");
                BigDecimal abs = PrimitiveExtensionsKt.orZero(purchaseInvoiceModel != null ? purchaseInvoiceModel.getPrimeOwing() : null).abs();
                Intrinsics.checkNotNullExpressionValue(abs, "abs(...)");
                bigDecimal = bigDecimal.add(abs);
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "add(...)");
            }
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "element");
        // Example: a typed 50 with rows owing -20 and 100 starts the distribution at 70.
        BigDecimal add = orZero.add(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        this.totalAmountDistribution = add;
        MutableLiveData canSubmitLive = this.canSubmit;
        List list2 = (List) invoices.getValue();
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it2 = list2.iterator();
        int index = 0;
        boolean anyEnabled = false;
        boolean distributing = true;
        // Invoices are paid in order; once the remaining amount falls short, the following ones are disabled
        while (it2.hasNext()) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow; the loop then throws instead of
            // posting a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AlraRioModel alraRioModel = (AlraRioModel) it2.next();
            PurchaseInvoiceModel purchaseInvoiceModel2 = alraRioModel.getPurchaseInvoiceModel();
            // Credit rows skip the checks below and are allocated directly, which does not lower
            // the amount left.
            if (PrimitiveExtensionsKt.orZero(purchaseInvoiceModel2 != null ? purchaseInvoiceModel2.getPrimeOwing() : null).compareTo(BigDecimal.ZERO) >= 0) {
                if (PrimitiveExtensionsKt.orZero(this.totalAmountDistribution).compareTo(PrimitiveExtensionsKt.orZero(purchaseInvoiceModel2 != null ? purchaseInvoiceModel2.getPrimeOwing() : null)) < 0 && distributing) {
                    // When nothing is left or the typed amount is negative, a row the amount
                    // cannot cover is zeroed and disabled. distributing stays true, so later short
                    // rows take this path too.
                    if (this.totalAmountDistribution.compareTo(BigDecimal.ZERO) == 0 || orZero.compareTo(BigDecimal.ZERO) < 0) {
                        alraRioModel.setPaymentAmount(BigDecimal.ZERO);
                        alraRioModel.setEnabled(false);
                        alraRioModel.setPaymentProgress(BigDecimal.ZERO);
                    } else {
                        // The first row the amount only partly covers takes what is left and ends
                        // the distribution, so every later positive row is zeroed and disabled.
                        // Example: 150 over rows owing 100, 80 and 50 pays 100, then 50 of the 80,
                        // then disables the 50 row, leaving -30.
                        allocateToInvoice(alraRioModel);
                        distributing = false;
                    }
                } else if (distributing) {
                    allocateToInvoice(alraRioModel);
                } else {
                    alraRioModel.setPaymentAmount(BigDecimal.ZERO);
                    alraRioModel.setEnabled(false);
                    alraRioModel.setPaymentProgress(BigDecimal.ZERO);
                }
            } else {
                allocateToInvoice(alraRioModel);
            }
            this.selectedItem.setValue(new UpdateItemList(index, alraRioModel));
            arrayList.add(alraRioModel);
            index = nextIndex;
        }
        // Submitting is allowed when at least one row ended enabled.
        Iterator it3 = arrayList.iterator();
        while (true) {
            if (it3.hasNext()) {
                if (((AlraRioModel) it3.next()).isEnabled()) {
                    anyEnabled = true;
                    break;
                }
            } else {
                break;
            }
        }
        canSubmitLive.setValue(Boolean.valueOf(anyEnabled));
        // The amount paid and what the invoices left of it.
        this.recalculateAmounts.setValue(new AmountRecalculation(orZero, PrimitiveExtensionsKt.orZero(this.totalAmountDistribution)));
    }

    /**
     * Writes one row's share from totalAmountDistribution, which recalculate sets before its loop.
     * The payment is the balance when the amount left exceeds it, and the amount left otherwise:
     * 100 left against 80 pays 80, and 50 left against 80 pays 50.
     */
    public final void allocateToInvoice(AlraRioModel alraRioModel) {
        PurchaseInvoiceModel purchaseInvoiceModel = alraRioModel.getPurchaseInvoiceModel();
        BigDecimal abs = this.totalAmountDistribution.abs();
        PurchaseInvoiceModel purchaseInvoiceModel2 = alraRioModel.getPurchaseInvoiceModel();
        // Progress uses the absolute amount left: it is that amount when it is below the balance,
        // zero otherwise. A remainder of -30 against 50 shows progress 30.
        alraRioModel.setPaymentProgress(abs.compareTo(purchaseInvoiceModel2 != null ? purchaseInvoiceModel2.getPrimeOwing() : null) >= 0 ? BigDecimal.ZERO : abs);
        alraRioModel.setPaymentAmount(this.totalAmountDistribution.compareTo(purchaseInvoiceModel != null ? purchaseInvoiceModel.getPrimeOwing() : null) > 0 ? PrimitiveExtensionsKt.orZero(purchaseInvoiceModel != null ? purchaseInvoiceModel.getPrimeOwing() : null) : this.totalAmountDistribution);
        // Only invoices with a positive balance consume the remaining amount
        if (PrimitiveExtensionsKt.orZero(purchaseInvoiceModel != null ? purchaseInvoiceModel.getPrimeOwing() : null).compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal remaining = null;
            PurchaseInvoiceModel purchaseInvoiceModel3 = alraRioModel.getPurchaseInvoiceModel();
            if (purchaseInvoiceModel3 != null) {
                BigDecimal primeOwing = purchaseInvoiceModel3.getPrimeOwing();
                if (primeOwing != null) {
                    remaining = PrimitiveExtensionsKt.orZero(this.totalAmountDistribution).subtract(primeOwing);
                    Intrinsics.checkNotNullExpressionValue(remaining, "subtract(...)");
                }
            }
            // A positive balance lowers the amount left by the whole balance, even when only part
            // of it was paid.
            this.totalAmountDistribution = remaining;
        }
        // Every row that reaches here becomes payable, whatever amount it got.
        alraRioModel.setEnabled(true);
    }

    /**
     * Loads the vendor's outstanding invoices as the payment's rows (each owing its whole remaining
     * amount, nothing applied yet) and hands them to setInvoices; a failure goes to paymentError.
     */
    public final void getPurchaseInvoiceList(PurchaseInvoiceFilterModel filter) {
        Disposable disposable = PurchaseRepository.INSTANCE.getPurchaseInvoiceList(filter)
            .subscribe(invoices -> {
                List<AlraRioModel> items = new ArrayList<>();
                for (PurchaseInvoiceModel invoice : invoices) {
                    // Each row keeps the invoice's id, the invoice model itself and its branch.
                    items.add(new AlraRioModel(invoice.getId(), true, BigDecimal.ZERO, invoice, null, invoice.getBranch()));
                }
                setInvoices(items);
            }, error -> this.paymentError.setValue(error));
        // Kept in the inherited disposables container with the view model's other subscriptions.
        this.disposables.add(disposable);
    }

    /** The branches the branch sheet offers: the ones not suspended. */
    public final List<BranchSelectionModel> getSelectionBranchList() {
        return StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
    }

    /**
     * Keeps the rows of the invoices due in [month]'s month and year (all the loaded rows stay in
     * alraRio, so another month can be picked), then spreads the amount over them again.
     */
    public final void keepInvoicesDueIn(LocalDate month) {
        List<AlraRioModel> kept = new ArrayList<>();
        for (AlraRioModel model : this.alraRio.getAlraRioModel()) {
            PurchaseInvoiceModel invoice = model.getPurchaseInvoiceModel();
            LocalDate due = invoice != null ? invoice.getDueDate() : null;
            // Rows without an invoice or a due date are dropped. Both month and year must match,
            // so the same month of another year is left out.
            if (due != null && due.getYear() == month.getYear() && due.getMonth() == month.getMonth()) {
                kept.add(model);
            }
        }
        this.invoiceList.setValue(kept);
        // The label shows the full month name and a four-digit year in the default locale.
        this.dueMonthText.setValue(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")));
        // Recalculating after the filter gives the shown rows their shares again.
        recalculate();
    }

    /** The collapse button: the extra details open or close. */
    public final void toggleCollapseMenu() {
        // A null flag counts as closed, so the first toggle opens the details.
        this.extraInfoVisible.setValue(!Boolean.TRUE.equals(this.extraInfoVisible.getValue()));
    }

    /**
     * Pays the vendor's invoices: each enabled row with the part of the amount it took, from the
     * chosen account by the chosen method (the cheque's date and number only for BANK_CHEQUE), on
     * the payment date and branch. The saved payment goes to paymentSaved, a failure to
     * paymentError.
     */
    public final void submitPayment() {
        VendorDetailPurchase vendor = this.dueDateError.getValue();
        // A missing vendor, customer number or method becomes an empty string, and a missing
        // payment date becomes today.
        String vendorNo = vendor != null && vendor.getCustomerNo() != null ? vendor.getCustomerNo() : "";
        PaymentMethodModel method = this.paymentMethod.getValue();
        String methodName = method != null ? method.getName() : "";
        boolean isCheque = "BANK_CHEQUE".equals(methodName);
        GlAccountCashList account = this.glAccount.getValue();
        BranchSelectionModel branch = this.selectedBranch.getValue();
        LocalDate payDate = this.paymentDate.getValue() != null ? this.paymentDate.getValue() : LocalDate.now();
        List<PurchasePaymentDetailInvoiceModel> details = new ArrayList<>();
        List rows = (List) this.invoiceList.getValue();
        for (Object row : rows == null ? new ArrayList<>() : rows) {
            AlraRioModel model = (AlraRioModel) row;
            // Only rows that recalculate left enabled are sent, each with the amount it assigned;
            // a row without an invoice is sent with an empty number.
            if (!model.isEnabled()) continue;
            PurchaseInvoiceModel invoice = model.getPurchaseInvoiceModel();
            details.add(new PurchasePaymentDetailInvoiceModel(invoice != null ? invoice.getNumber() : "", model.getPaymentAmount()));
        }
        // The cheque date and number are sent only for BANK_CHEQUE and are null otherwise; the
        // status is UNAPPROVED when purchase payments need approval, and null otherwise.
        PurchasePaymentSaveModel model = new PurchasePaymentSaveModel(
                branch != null ? branch.getId() : null, vendorNo, account != null ? account.getNo() : "",
                isCheque ? RxExtensionKt.getLocalDate(this.chequeDate) : null,
                PrimitiveExtensionsKt.orZero(this.amountPair.input.getValue()), RxExtensionKt.getString(this.referenceText), methodName, details, payDate,
                PrimitiveExtensionsKt.orZero(StaticData.INSTANCE.getCurrencyId()),
                isCheque ? RxExtensionKt.getString(this.chequeNumber) : null,
                StaticData.INSTANCE.getApprovalPurchasePayment() ? "UNAPPROVED" : null, false);
        // Results arrive on the main thread, where setValue is allowed. The loading dialog opens
        // on subscribe and closes in doFinally, after success and error alike.
        Disposable disposable = PurchasePaymentRepository.INSTANCE.savePayment(model)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> this.showPaymentDialog.setValue(Boolean.TRUE))
            .doFinally(() -> this.showPaymentDialog.setValue(Boolean.FALSE))
            .subscribe(result -> this.paymentSaved.setValue(new Event<>(result)), error -> this.paymentError.setValue(error));
        this.disposables.add(disposable);
    }

    public final void setInvoices(List list) {
        Intrinsics.checkNotNullParameter(list, "invoice");
        this.alraRio.setAlraRioModel(list);
        // invoiceList gets its own mutable copy, so filtering it leaves alraRio's full list
        // intact.
        this.invoiceList.setValue(CollectionsKt.toMutableList((Collection) list));
        // The loaded total becomes both the amount field's output and totalPaymentLive; the rows
        // are not recalculated here.
        BigDecimal totalPayment = this.alraRio.getTotalPayment();
        this.amountPair.setOutput(totalPayment);
        this.totalPaymentLive.setValue(totalPayment);
    }

    /** The vendor being paid, under the name the outstanding payment's save reads (dueDateError). */
    public final MutableLiveData<VendorDetailPurchase> vendorDetail;

    /** The cheque number text, under the name the payment form's method reset clears. */
    public final MutableLiveData chequeDateLive;

    /** Whether the whole remaining total is paid; the outstanding payment's toggle flips it. */
    public final MutableLiveData<Boolean> maxAmount = new MutableLiveData<>();

    /** Spreads the typed amount over the invoices again (recalculate). */
    public final void recalculateAmounts() {
        recalculate();
    }

    /** Takes [rows] (the invoices made payment rows) as the payment's rows. */
    public final void updateAlraRio(List rows) {
        setInvoices(rows);
    }
}
