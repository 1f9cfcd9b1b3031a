/*
 * Holds the state of the money-return form as LiveData and turns it into a save request. The
 * constructor seeds every holder and derives mapped values such as the formatted dates and the
 * save flag. It then points the layout's names at the same objects, so a write through either name
 * is seen through both. validateSyreRia checks the typed amount against a limit and sets
 * isOverLimit with its message. submit reads the current fields, picks the outstanding or the
 * plain save model by whether dateInput holds a value, and reports through loadingEvent,
 * dismissEvent, resultEvent or errorEvent.
 */
package app.syreria;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.CombinedLiveData2;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.LatestCashBank;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

import org.threeten.bp.LocalDate;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoiceSalesReceipt;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultReceiptModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaOutstandingSaveModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SyreRiaSaveModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

import core.livedata.TwoWayLiveData;
import app.helpers.UiHelper;
import app.sales.mapping.SalesFunctionDispatcher;
import app.ui.base.FilterSelectionViewModel;
import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataTransforms;

/**
 * State for the money-return form. salesResultModel must be set before validateSyreRia or
 * getSalesResultModel runs.
 */
public final class SyreRiaViewModel extends FilterSelectionViewModel {
    public final MutableLiveData paymentMethodsLive;
    public final MutableLiveData isSubmitEnabled;
    /**
     * Its input side holds the typed amount; validateSyreRia, submit and canSaveLive all read
     * input, and both sides start at zero.
     */
    public final TwoWayLiveData<BigDecimal> amountPair;
    public boolean isPrinting;
    public final MutableLiveData endDateLive;
    public final MediatorLiveData endDateFormatted;
    public final MutableLiveData hintText;
    /**
     * The limit validateSyreRia uses when isAmountValidLive is true; it starts at zero.
     */
    public final MutableLiveData<BigDecimal> totalAmountLive;
    /**
     * Derived from totalAmountLive; validateSyreRia throws when it holds no value yet.
     */
    public final MediatorLiveData<Boolean> isAmountValidLive;
    public final MutableLiveData amountInput;
    public final MutableLiveData<String> amountErrorText;
    public final MutableLiveData paymentMethodList;
    public final MutableLiveData selectedPaymentMethod;
    public final MutableLiveData syreRiaInput;
    /**
     * Holds the chosen BranchSelectionModel; submit takes its id, or 0 when nothing is chosen.
     */
    public final MutableLiveData syreRiaInputView;
    public final MutableLiveData remarkText;
    public final MutableLiveData<Boolean> isOverLimit;
    public final MutableLiveData overLimitMessage;
    public final MutableLiveData<Event<Object>> resultEvent;
    /**
     * resultEventView, loadingEventView and dismissEventView are the same objects as their
     * non-View fields, not copies.
     */
    public final MutableLiveData<Event<Object>> resultEventView;
    public final MutableLiveData<Event<Boolean>> loadingEvent;
    public final MutableLiveData<Event<Boolean>> loadingEventView;
    public final MutableLiveData<Event<Object>> dismissEvent;
    public final MutableLiveData<Event<Object>> dismissEventView;
    /**
     * When it holds a value, submit saves against the selected invoices for its customer; when it
     * is empty, submit saves against salesResultModel.
     */
    public final MutableLiveData<SyreRiaExtraDomain> dateInput;
    public final MutableLiveData dateInputFormatted;
    public final MutableLiveData selectedDate;
    public final MutableLiveData selectedDateView;
    public final MutableLiveData startDateLive;
    public final MediatorLiveData startDateFormatted;
    public final MediatorLiveData isSaveAllowed;
    /**
     * Flipped by checkItem and shared with isDirtyView and attachmentExpanded.
     */
    public final MutableLiveData isDirty;
    public final MutableLiveData isDirtyView;
    public final MediatorLiveData canSaveLive;
    public boolean isRefunding;
    /**
     * Null until the screen assigns it; the plain save path and validateSyreRia read it through
     * getSalesResultModel.
     */
    public SalesReturnResultSaveModel salesResultModel;
    /**
     * Starts at -1 from the constructor.
     */
    public long savedId;
    /** The invoices the money can be applied to, in the outstanding flows. */
    public final MutableLiveData<ArrayList<SalesInvoiceModel>> salesInvoice = new MutableLiveData<>();
    /** A failed request, for the screen to show. */
    public final MutableLiveData<Event<Throwable>> errorEvent = new MutableLiveData<>();
    /** The customer's last cash bank, and its name for the payment method field. */
    public LatestCashBank selectedCashBank;
    public final MutableLiveData<String> syreRiaSelectedPaymentMethodView = new MutableLiveData<>();
    /** The amount typed in the amount field. */
    public BigDecimal amountValue;
    // The form's holders under the names its layout's binding reads: the branch, payment method,
    // amount and notes fields, the save flag, the over-limit note and the return date (the
    // date picker's day).
    public final MutableLiveData branch;
    public final MutableLiveData paymentMethod;
    public final MutableLiveData amount;
    public final MutableLiveData notes;
    public final MediatorLiveData saveEnabled;
    public final MutableLiveData<String> infoMessage;
    public final MutableLiveData infoMessageVisible;
    public final MediatorLiveData selectedOption;
    // The cash account picked for the payment method, the bank cheque's field (shown for a
    // BANK_CHEQUE method: its label and the cheque number) and whether the attachments are open
    // (the form's check box flips it).
    public final MutableLiveData cashAccount;
    public final MediatorLiveData combinationVisible;
    public final MediatorLiveData combinationTitle;
    public final MutableLiveData combinationValue;
    public final MutableLiveData attachmentExpanded;
    // The amount's note (the available amount the return allows, shown with its label while there
    // is one) and the amount field's example.
    public final MutableLiveData<String> extraInfo;
    public final MediatorLiveData extraInfoVisible;
    public final MutableLiveData detailText;
    /** The branches the money can be returned from. */
    public final List<BranchSelectionModel> branches = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();

    public SyreRiaViewModel() {
        ArrayList arrayList = new ArrayList();
        this.paymentMethodsLive = new MutableLiveData(arrayList);
        Boolean bool = Boolean.FALSE;
        this.isSubmitEnabled = new MutableLiveData(bool);
        StaticData staticData = StaticData.INSTANCE;
        this.hintText = new MutableLiveData("Ex: " + StringExtensionsKt.withDot(staticData.getCurrencySymbol()) + " 88.888");
        BigDecimal bigDecimal = BigDecimal.ZERO;
        MutableLiveData l22 = new MutableLiveData(bigDecimal);
        this.totalAmountLive = l22;
        this.isAmountValidLive = LiveDataTransforms.map(l22, new BinderCallback(this, 4));
        this.amountInput = new MutableLiveData("");
        // The amount's note starts as a localized string, and extraInfoVisible reports true for it
        // whenever that string is non-empty.
        this.amountErrorText = new MutableLiveData(UiHelper.getLocalizedString(2132018393));
        MutableLiveData l2 = new MutableLiveData(staticData.getPaymentMethod());
        this.paymentMethodList = l2;
        Object value = l2.getValue();
        Intrinsics.checkNotNull(value);
        // The first payment method is preselected. A null list throws at checkNotNull and an empty
        // one throws IndexOutOfBoundsException, so StaticData must hold at least one method.
        this.selectedPaymentMethod = new MutableLiveData(((ArrayList) value).get(0));
        this.syreRiaInput = new MutableLiveData();
        this.syreRiaInputView = new MutableLiveData();
        this.amountPair = new TwoWayLiveData(new MutableLiveData(bigDecimal), new MutableLiveData(bigDecimal));
        this.remarkText = new MutableLiveData("");
        // isOverLimit has no value until validateSyreRia runs.
        this.isOverLimit = new MutableLiveData();
        this.overLimitMessage = new MutableLiveData("");
        this.resultEvent = new MutableLiveData();
        this.resultEventView = this.resultEvent;
        this.loadingEvent = new MutableLiveData();
        this.loadingEventView = this.loadingEvent;
        this.dismissEvent = new MutableLiveData();
        this.dismissEventView = this.dismissEvent;
        this.dateInput = new MutableLiveData();
        this.dateInputFormatted = new MutableLiveData();
        this.selectedDate = new MutableLiveData();
        this.selectedDateView = this.selectedDate;
        // The start and end dates both default to today; the end date is what submit saves and
        // what the date picker edits.
        LocalDate now = LocalDate.now();
        MutableLiveData l23 = new MutableLiveData(now);
        this.startDateLive = l23;
        this.startDateFormatted = LiveDataTransforms.map(l23, new SalesFunctionDispatcher(13));
        LocalDate now2 = LocalDate.now();
        MutableLiveData l24 = new MutableLiveData(now2);
        this.endDateLive = l24;
        this.endDateFormatted = LiveDataTransforms.map(l24, new SalesFunctionDispatcher(14));
        // isSaveAllowed follows the selected payment method and is also exposed as
        // combinationVisible.
        this.isSaveAllowed = LiveDataTransforms.map(this.selectedPaymentMethod, new BinderCallback(this, 5));
        this.isDirty = new MutableLiveData(bool);
        this.isDirtyView = this.isDirty;
        // canSaveLive recomputes whenever the cash account, the typed amount or the over-limit
        // flag changes.
        this.canSaveLive = LiveDataTransforms.map(new CombinedLiveData2(this.syreRiaInput, this.amountPair.input, this.isOverLimit), new BinderCallback(this, 6));
        this.savedId = -1L;
        // From here the layout names are assigned the existing objects, so, for example, the
        // branch picker writing syreRiaInputView updates branch too.
        this.branch = this.syreRiaInputView;
        this.paymentMethod = this.selectedPaymentMethod;
        this.amount = this.amountInput;
        this.notes = this.remarkText;
        this.saveEnabled = this.canSaveLive;
        this.infoMessage = this.overLimitMessage;
        this.infoMessageVisible = this.isOverLimit;
        this.selectedOption = this.endDateFormatted;
        this.cashAccount = this.syreRiaInput;
        this.combinationVisible = this.isSaveAllowed;
        // The title is the method's description, or empty when no method is selected.
        this.combinationTitle = LiveDataTransforms.map(this.selectedPaymentMethod, method -> method == null ? "" : ((PaymentMethodModel) method).getDescription());
        this.combinationValue = this.dateInputFormatted;
        this.attachmentExpanded = this.isDirty;
        this.extraInfo = this.amountErrorText;
        // Visible only for a non-null, non-empty note; an empty string hides it.
        this.extraInfoVisible = LiveDataTransforms.map(this.amountErrorText, text -> text != null && !text.isEmpty());
        this.detailText = this.hintText;
    }

    /** The return the money goes back for, as the layout reads it (null until the screen sets it). */
    public final SalesReturnResultSaveModel getSalesReturn() {
        // Unlike getSalesResultModel, this returns null rather than throwing when the model is
        // unset.
        return this.salesResultModel;
    }

    /**
     * Throws UninitializedPropertyAccessException while salesResultModel is null.
     */
    public final SalesReturnResultSaveModel getSalesResultModel() {
        SalesReturnResultSaveModel salesReturnResultSaveModel = this.salesResultModel;
        if (salesReturnResultSaveModel != null) {
            return salesReturnResultSaveModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("salesResultModel");
        throw null;
    }

    public final void postError(Throwable error) {
        // Uses setValue, so it has to be called on the main thread.
        this.errorEvent.setValue(new Event<>(error));
    }

    /** The return date as the date field shows it. */
    public final String getSelectedDateText() {
        Object text = this.endDateFormatted.getValue();
        // An unset formatted date gives an empty string.
        return text == null ? "" : text.toString();
    }

    /** The form's check box: each tap flips isDirty (a null flag counts as false). */
    public final void checkItem() {
        this.isDirty.setValue(!PrimitiveExtensionsKt.orFalse((Boolean) this.isDirty.getValue()));
    }

    /**
     * Saves the money return: against the invoices the screen came with when it came from the
     * outstanding flows (dateInput), otherwise as the return's plain refund. The loading dialog
     * shows while it runs; the answer ends in resultEvent, a failure in errorEvent.
     */
    public final void submit() {
        BranchSelectionModel selectedBranch = (BranchSelectionModel) this.syreRiaInputView.getValue();
        // A missing branch sends 0; otherwise the branch's id passes through orZero.
        long branchId = selectedBranch != null ? PrimitiveExtensionsKt.orZero(selectedBranch.getId()) : 0L;
        BigDecimal amount = PrimitiveExtensionsKt.orZero(this.amountPair.input.getValue());
        PaymentMethodModel method = (PaymentMethodModel) this.selectedPaymentMethod.getValue();
        // With no method selected, the name sent is empty.
        String methodName = method != null ? method.getName() : "";
        // The bank number is the selected cash bank's number, or empty when there is no cash bank
        // or it has no number.
        String bankNo = this.selectedCashBank != null && this.selectedCashBank.getNo() != null ? this.selectedCashBank.getNo() : "";
        Object remark = this.remarkText.getValue();
        // A null remark sends an empty description.
        String description = remark != null ? remark.toString() : "";
        // With no end date set, the save uses today's date.
        LocalDate transDate = this.endDateLive.getValue() != null ? (LocalDate) this.endDateLive.getValue() : LocalDate.now();
        long currencyId = PrimitiveExtensionsKt.orZero(StaticData.INSTANCE.getCurrencyId());
        SyreRiaExtraDomain outstanding = this.dateInput.getValue();
        Observable<SalesReturnResultReceiptModel> request;
        // Outstanding path: each selected invoice becomes a receipt line of its number and owing
        // amount, so two selected invoices give two lines, and no selection sends an empty list.
        if (outstanding != null) {
            List<DetailInvoiceSalesReceipt> invoices = new ArrayList<>();
            List<SalesInvoiceModel> selected = this.salesInvoice.getValue();
            if (selected != null) {
                for (SalesInvoiceModel invoice : selected) {
                    invoices.add(new DetailInvoiceSalesReceipt(invoice.getNumber(), PrimitiveExtensionsKt.orZero(invoice.getPrimeOwing())));
                }
            }
            String customerNo = outstanding.getCustomer().getCustomerNo();
            // Both paths send status UNAPPROVED and a false flag; the outstanding path identifies
            // the customer by number, sending an empty string when there is none.
            request = SalesReturnRepository.INSTANCE.saveSyreRiaOutstanding(new SyreRiaOutstandingSaveModel(
                transDate, branchId, amount, methodName, description, bankNo, customerNo != null ? customerNo : "",
                invoices, null, null, currencyId, "UNAPPROVED", Boolean.FALSE));
        } else {
            // Plain path: getSalesResultModel throws when salesResultModel is unset, before any
            // request is made.
            request = SalesReturnRepository.INSTANCE.saveSyreRia(new SyreRiaSaveModel(
                transDate, branchId, amount, methodName, description, bankNo, getSalesResultModel().getNumber(),
                currencyId, null, null, "UNAPPROVED", Boolean.FALSE));
        }
        // Loading is posted when the request is subscribed. A result goes to resultEvent and a
        // failure goes to errorEvent, and dismissEvent follows after completion, failure or
        // disposal. The subscription is kept in disposables.
        this.disposables.add(request
            .doOnSubscribe(d -> postLoadingEvent(true))
            .doFinally(() -> this.dismissEvent.setValue(new Event<>(Unit.INSTANCE)))
            .subscribe(result -> this.resultEvent.setValue(new Event<>(result)), this::postError));
    }

    public final void postLoadingEvent(boolean z) {
        // Wraps the flag in a new Event on each call and sets it with setValue, so callers must be
        // on the main thread.
        this.loadingEvent.setValue(new Event(Boolean.valueOf(z)));
    }

    public final void validateSyreRia() {
        boolean compareTo;
        String localizedString = "";
        BigDecimal orZero = PrimitiveExtensionsKt.orZero((BigDecimal) this.amountPair.input.getValue());
        BigDecimal paidTotal = getSalesResultModel().getTotalAmount();
        Object value = this.isAmountValidLive.getValue();
        Intrinsics.checkNotNull(value);
        // The limit depends on isAmountValidLive: true compares against totalAmountLive, and false
        // compares against the sales return's total. Example: with a limit of 100, typing 150 sets
        // isOverLimit true with the first message, while typing 100 or 80 is within it because
        // equal amounts pass. compareTo ignores scale, so 100.00 against 100 counts as equal.
        if (((Boolean) value).booleanValue()) {
            // totalAmountLive must hold a value here; compareTo throws NullPointerException on
            // null.
            if (orZero.compareTo((BigDecimal) this.totalAmountLive.getValue()) <= 0) {
                compareTo = false;
            } else {
                localizedString = UiHelper.getLocalizedString(2132020076);
                compareTo = true;
            }
        } else if (orZero.compareTo(paidTotal) <= 0) {
            compareTo = false;
        } else {
            localizedString = UiHelper.getLocalizedString(2132020764);
            compareTo = true;
        }
        // The message is set before the flag, so observers reacting to isOverLimit read the
        // current message; within the limit the message is cleared to empty.
        this.overLimitMessage.setValue(localizedString);
        this.isOverLimit.setValue(PrimitiveExtensionsKt.orFalse(Boolean.valueOf(compareTo)));
    }

    /** The return the money goes back for, under the name the screen's handlers read (getSalesResultModel). */
    public final SalesReturnResultSaveModel salesReturnDetail() {
        return getSalesResultModel();
    }

    /** The sales return being refunded (getSalesResultModel), under the name the submit action calls. */
    public final SalesReturnResultSaveModel selectedInput() {
        return getSalesResultModel();
    }
}
