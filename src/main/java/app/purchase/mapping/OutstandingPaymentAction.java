/*
 * Runs one of four actions for the outstanding purchase payment screen, chosen by the int given
 * with the activity. invoke returns Unit, except index 2, which returns the screen's input model.
 * Index 0 does one of three things: it shows a confirm dialog, it stops loading, or it builds a
 * PurchasePaymentSaveModel from the activity view model's LiveData and subscribes a save stream
 * that the view model's disposables hold. Index 1 flips maxAmount, index 2 reads the model passed
 * in the launching Intent, and any other index finishes the activity. OutstandingPaymentHandler
 * passes 3 as its retry action.
 */
package app.purchase.mapping;

import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.purchase4.CallbackAdapter;
import app.ui.base.ErrorDialogHelper;

import kotlin.collections.EmptyList;

import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseOutstandingPaymentActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

import observers.ConsumerPair;

import operators.ChainedSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public final class OutstandingPaymentAction implements Function0 {
    public final int type;
    public final PurchaseOutstandingPaymentActivity activity;

    public OutstandingPaymentAction(PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity, int i) {
        this.type = i;
        this.activity = purchaseOutstandingPaymentActivity;
    }

    // Runs the screen action selected by the type index.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        PurchaseAlraRioModel model = null;
        PurchaseOutstandingPaymentActivity activity = this.activity;
        switch (i) {
            case 0: {
                StaticData staticData = StaticData.INSTANCE;
                // When purchase payments need approval and getFeatureApprovalAccess is true, only
                // the enter-confirm dialog is shown and nothing is saved here.
                if (staticData.getApprovalPurchasePayment() && staticData.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showEnterConfirmDialog(activity, null, 15);
                } else if (staticData.getBranchSelectionListWithoutSuspended().isEmpty()) {
                    activity.hideLoading();
                } else {
                    // The save below reads and writes the activity's own view model, not the
                    // OutstandingPaymentViewModel in this package.
                    PurchaseAlraRioViewModel viewModel = activity.getViewModel();
                    // Runs first so amountPair and alraRio hold current totals before they
                    // are read below.
                    viewModel.recalculateAmounts();
                    PurchasePaymentRepository purchasePaymentRepository = PurchasePaymentRepository.INSTANCE;
                    Object value = viewModel.vendorDetail.getValue();
                    // Vendor, payment date, branch, GL account and payment method must all be set;
                    // each requireNonNull throws a NullPointerException out of invoke instead of
                    // starting the save.
                    Objects.requireNonNull(value);
                    String valueOf = String.valueOf(((VendorDetailPurchase) value).getCustomerNo());
                    LiveData paymentDate = viewModel.paymentDate;
                    Object value2 = paymentDate.getValue();
                    Objects.requireNonNull(value2);
                    // date keeps the payment date as chosen; localDate below starts equal to it
                    // but may be replaced by the cheque date.
                    LocalDate date = (LocalDate) value2;
                    LiveData paymentMethod = viewModel.paymentMethod;
                    PaymentMethodModel value3 = (PaymentMethodModel) paymentMethod.getValue();
                    String name = value3 != null ? value3.getName() : null;
                    Object value4 = paymentDate.getValue();
                    Objects.requireNonNull(value4);
                    LocalDate localDate = (LocalDate) value4;
                    String str;
                    // For a BANK_CHEQUE payment the transaction date becomes the cheque date and
                    // the cheque number is sent; any other method, or none, sends a null cheque
                    // number.
                    if (Objects.equals(name, "BANK_CHEQUE")) {
                        localDate = RxExtensionKt.getLocalDate(viewModel.chequeDate);
                        str = RxExtensionKt.getString(viewModel.chequeNumber);
                    } else {
                        str = null;
                    }
                    Object value5 = viewModel.selectedBranch.getValue();
                    Objects.requireNonNull(value5);
                    Long id = ((BranchSelectionModel) value5).getId();
                    Object value6 = viewModel.glAccount.getValue();
                    Objects.requireNonNull(value6);
                    String no = ((GlAccountCashList) value6).getNo();
                    TwoWayLiveData twoWayLiveData = viewModel.amountPair;
                    // BigDecimal.equals counts scale, so the total payment object is sent only on
                    // an exact match. For example, 150.00 typed against 150.00 sends the total,
                    // while 150.0 typed against 150.00 sends the typed 150.0.
                    BigDecimal orZero = Objects.equals(PrimitiveExtensionsKt.orZero((BigDecimal) twoWayLiveData.input.getValue()),
                            viewModel.alraRio.getTotalPayment()) ? viewModel.alraRio.getTotalPayment()
                            : PrimitiveExtensionsKt.orZero((BigDecimal) twoWayLiveData.input.getValue());
                    String referenceValue = (String) viewModel.referenceText.getValue();
                    // A missing reference is sent as an empty string.
                    String reference = referenceValue == null ? "" : referenceValue;
                    Object value7 = paymentMethod.getValue();
                    Objects.requireNonNull(value7);
                    String methodName = ((PaymentMethodModel) value7).getName();
                    ArrayList arrayList = new ArrayList<>();
                    List invoices = (List) viewModel.invoiceList.getValue();
                    // A null invoice list is read as empty, which saves the payment with no
                    // invoice details.
                    List invoiceItems = invoices == null ? EmptyList.INSTANCE : invoices;
                    for (AlraRioModel next : (Iterable<AlraRioModel>) invoiceItems) {
                        PurchaseInvoiceModel purchaseInvoiceModel = next.getPurchaseInvoiceModel();
                        // Every row must carry its PurchaseInvoiceModel; a row without one throws
                        // before the save is started.
                        Objects.requireNonNull(purchaseInvoiceModel);
                        // Each detail pairs the row's invoice number with the amount paid on that
                        // row.
                        arrayList.add(new PurchasePaymentDetailInvoiceModel(purchaseInvoiceModel.getNumber(), next.getPaymentAmount()));
                    }
                    long currencyId = StaticData.INSTANCE.getCurrencyId();
                    // savePayment's result is converted with toObservable so ChainedSource and
                    // ObservableDoFinally can wrap it.
                    Observable saveSource = purchasePaymentRepository.savePayment(new PurchasePaymentSaveModel(id, valueOf, no,
                            localDate, orZero, reference, methodName, arrayList, date, currencyId, str, null, false)).toObservable();
                    ChainedSource chainedSource = new ChainedSource(saveSource, new CallbackAdapter(17, new PurchasePaymentPartialFormCallback(viewModel, 9)));
                    // ObservableDoFinally runs ClearFlagTask(viewModel, 0) once the stream
                    // completes, fails or is disposed, so that reset happens on every outcome.
                    Observable terminatedSource = new ObservableDoFinally(chainedSource, new ClearFlagTask(viewModel, 0));
                    ConsumerPair observer = new ConsumerPair(new CallbackAdapter(18, new PurchasePaymentPartialFormCallback(viewModel, 10)),
                            new CallbackAdapter(19, new PurchasePaymentPartialFormCallback(viewModel, 11)));
                    terminatedSource.subscribe(observer);
                    // subscribe has already started the save; adding the observer to the view
                    // model's disposables lets it be disposed along with the view model's other
                    // subscriptions.
                    viewModel.disposables.add(observer);
                }
                return unit;
            }
            case 1: {
                MutableLiveData maxAmount = activity.getViewModel().maxAmount;
                // orFalse reads an unset maxAmount as false, so the first call sets it to true and
                // later calls alternate.
                maxAmount.setValue(!PrimitiveExtensionsKt.orFalse((Boolean) maxAmount.getValue()));
                return unit;
            }
            case 2: {
                // A missing extra, or an extra of another type, fails the instanceof check and
                // yields PurchaseAlraRioModel.Companion.empty() in place of the passed model.
                Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("INTENT_KEY");
                if (parcelableExtra instanceof PurchaseAlraRioModel) {
                    model = (PurchaseAlraRioModel) parcelableExtra;
                }
                return model == null ? PurchaseAlraRioModel.Companion.empty() : model;
            }
            // Every index other than 0, 1 and 2 finishes the activity.
            default: {
                activity.finish();
                return unit;
            }
        }
    }
}
