package app.invoice.print;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import livedata.LiveDataTransforms;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

import app.ui.base.FilterSelectionViewModel;
import core.livedata.TwoWayLiveData;
import androidx.lifecycle.combined.CombinedLiveData2;
import androidx.lifecycle.Transformations;

/**
 * State for the payment input screen. saveModel is reassignable and starts empty; the result
 * handler and dialog launcher read its total and transaction date.
 */
public final class PurchasePaymentInputViewModel extends FilterSelectionViewModel {
    public final MutableLiveData inputState = new MutableLiveData();

    public PurchaseResultSaveModel saveModel = PurchaseResultSaveModel.Companion.empty();

    public final MutableLiveData paymentMethod;

    public final MutableLiveData amountHint;

    public final MutableLiveData referenceAmount;

    public final TwoWayLiveData<BigDecimal> amountPair;

    public final MutableLiveData description;

    public final LiveData amountState;

    public final LiveData amountError;

    public final LiveData amountLabel;

    public final LiveData amountComparison;

    public final MutableLiveData<List<String>> errorMessage;

    public final MutableLiveData note;

    public final MutableLiveData<Event<PurchaseResultPaymentModel>> mutablePaymentResult;

    public final MutableLiveData<Event<PurchaseResultPaymentModel>> paymentResult;

    public final MutableLiveData transDate;

    public final LiveData transDateText;

    public final LiveData paymentMethodText;

    public final MutableLiveData dueDate;

    public final LiveData dueDateText;

    public final MutableLiveData<BranchSelectionModel> selectedBranch;

    /** The branch as the layout reads it (the same instance as selectedBranch). */
    public final MutableLiveData<BranchSelectionModel> branchSelection;

    public final MediatorLiveData amountHelper;

    /** True while the payment is being saved. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    /** Whether the account field and the branch selector can be changed. */
    public final MutableLiveData<Boolean> paymentStatus = new MutableLiveData<>(Boolean.TRUE);

    /** The saved invoice being paid as the layout reads it (the vendor and total). */
    public PurchaseResultSaveModel purchaseResult = this.saveModel;

    /** The saved invoice being paid, under the name the payment screen and its callbacks use. */
    public final PurchaseResultSaveModel getSavedResult() {
        return this.saveModel;
    }

    public final void setSavedResult(PurchaseResultSaveModel model) {
        this.saveModel = model;
        this.purchaseResult = model;
    }

    /** The branch picked for the payment (the same instance as selectedBranch). */
    public final MutableLiveData<BranchSelectionModel> getBranchSelectionState() {
        return this.selectedBranch;
    }

    /** The cash/bank account number typed in the account field; save() pays from it. */
    public final MutableLiveData<String> idItem = new MutableLiveData<>("");

    /** The cash/bank account picked on the account field's selector (ActionRouter kind 2). */
    public final MutableLiveData<GlAccountCashList> glAccount = new MutableLiveData<>();

    /** The layout's names: the picked account, the typed account number shown in the account field. */
    public final MutableLiveData<GlAccountCashList> amountInput = this.glAccount;
    public final MutableLiveData<String> isSaving = this.idItem;

    /** The picked account's number, shown once in the account field. */
    public final LiveData<Event<String>> branch = Transformations.map(glAccount, account -> new Event<>(account.getNo()));

    /** The messages the screen shows in one alert (the save's failure). */
    public final MutableLiveData<List<String>> getErrorMessages() {
        return this.errorMessage;
    }

    /**
     * Pays the saved invoice: the typed amount from the typed account, by the chosen method (the
     * cheque's date and number only for BANK_CHEQUE), on the payment's date and branch. The
     * result goes to paymentResult, a failure's message to errorMessage; loadingState runs
     * meanwhile.
     */
    public final void save() {
        PurchaseResultSaveModel invoice = this.saveModel;
        PaymentMethodModel method = (PaymentMethodModel) this.paymentMethod.getValue();
        String methodName = method != null ? method.getName() : "";
        boolean isCheque = "BANK_CHEQUE".equals(methodName);
        BigDecimal amount = this.amountPair.input.getValue() != null ? this.amountPair.input.getValue() : BigDecimal.ZERO;
        BranchSelectionModel branchModel = this.selectedBranch.getValue();
        LocalDate payDate = (LocalDate) this.transDate.getValue();
        String account = this.idItem.getValue() != null ? this.idItem.getValue() : "";
        String noteText = this.note.getValue() != null ? (String) this.note.getValue() : "";
        PurchasePaymentSaveModel model = new PurchasePaymentSaveModel(
                branchModel != null ? branchModel.getId() : invoice.getBranchId(),
                invoice.getVendor().getVendorNo(), account,
                isCheque ? (LocalDate) this.dueDate.getValue() : null, amount, noteText, methodName,
                Collections.singletonList(new PurchasePaymentDetailInvoiceModel(invoice.getNumber(), amount)),
                payDate != null ? payDate : LocalDate.now(), PrimitiveExtensionsKt.orZero(StaticData.INSTANCE.getCurrencyId()),
                isCheque ? noteText : null,
                StaticData.INSTANCE.getApprovalPurchasePayment() ? "UNAPPROVED" : null, false);
        this.disposables.add(PurchasePaymentRepository.INSTANCE.savePayment(model)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> this.loadingState.setValue(Boolean.TRUE))
                .doFinally(() -> this.loadingState.setValue(Boolean.FALSE))
                .subscribe(result -> this.mutablePaymentResult.setValue(new Event<>(result)),
                        error -> this.errorMessage.setValue(Collections.singletonList(
                                error.getMessage() != null ? error.getMessage() : error.toString()))));
    }

    public final MutableLiveData mutableAttachmentVisibility;

    public final MutableLiveData attachmentVisibility;

    public final MutableLiveData mutablePaymentError;

    public final MutableLiveData paymentError;

    public PurchasePaymentInputViewModel() {

        super();
        StaticData data = StaticData.INSTANCE;
        // At least one payment method must be configured. The first one becomes the default, and
        // an empty list makes get(0) throw.
        this.paymentMethod = new MutableLiveData(data.getPaymentMethod().get(0));

        // The hint is built once at construction, so a later change of currency symbol does not
        // update it.
        this.amountHint = new MutableLiveData("Ex: " + StringExtensionsKt.withDot(data.getCurrencySymbol()) + " 88.888");

        this.referenceAmount = new MutableLiveData();
        BigDecimal zero = BigDecimal.ZERO;
        // Both sides start at zero, so every amount-derived value has an input before the user
        // types.
        this.amountPair = new TwoWayLiveData<>(new MutableLiveData<>(zero), new MutableLiveData<>(zero));
        this.description = new MutableLiveData("");

        PaymentInputCallback callback = new PaymentInputCallback(this, 1);
        MutableLiveData AmountValue = this.amountPair.input;

        // Amount state, error and label all derive from amountPair.input.
        // The layout reads amountState as Save's enabled flag (kind 4: a picked cash account and an
        // amount up to the total), amountError as the remaining amount's text (kind 1) and
        // amountLabel as that text's shown flag, while the amount pays only part (kind 2).
        this.amountState = Transformations.map(new CombinedLiveData2(this.glAccount, AmountValue), new PaymentInputCallback(this, 4));
        this.amountError = Transformations.map(AmountValue, callback);

        this.amountLabel = Transformations.map(AmountValue, new PaymentInputCallback(this,2));
        // Recomputes when either the reference amount or the input changes.
        this.amountComparison = Transformations.map(new CombinedLiveData2(this.referenceAmount, AmountValue), new PaymentInputCallback(this, 4));

        this.errorMessage = new MutableLiveData();
        this.note = new MutableLiveData();
        this.mutablePaymentResult = new MutableLiveData<>();
        // This is the same object as mutablePaymentResult, not a separate read-only copy. The same
        // holds for attachmentVisibility and paymentError.
        this.paymentResult = this.mutablePaymentResult;

        // The transaction date defaults to today. The result handler resets it to today when a
        // non-cheque method is chosen.
        this.transDate = new MutableLiveData(LocalDate.now());
        this.transDateText = Transformations.map(this.transDate, new ModelMapper(1));
        this.paymentMethodText = Transformations.map(this.paymentMethod, new ModelMapper(2));

        // The due date also defaults to today. The date picker writes here.
        this.dueDate = new MutableLiveData(LocalDate.now());
        this.dueDateText = Transformations.map(this.dueDate, new ModelMapper(3));

        this.selectedBranch = new MutableLiveData();
        this.branchSelection = this.selectedBranch;
        // The footer note shows while the typed amount is more than the total.
        this.amountHelper = LiveDataTransforms.map(AmountValue, new PaymentInputCallback(this, 3));
        // Attachments start hidden.
        this.mutableAttachmentVisibility = new MutableLiveData(Boolean.FALSE);
        this.attachmentVisibility = this.mutableAttachmentVisibility;

        this.mutablePaymentError = new MutableLiveData();
        this.paymentError = this.mutablePaymentError;

    }

}
