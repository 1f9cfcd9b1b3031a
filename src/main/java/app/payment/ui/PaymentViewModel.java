/*
 * Holds the state a customer-payment screen observes. Errors, success, loading, confirm, dialog
 * and navigation each come as a pair of fields, alongside the distribution and credit rows, the
 * payment model and the amount to apply. sumDistributedAmounts reads the distribution rows'
 * current value on demand. loadExistingCredit only records the chosen customer id in selectedId.
 */
package app.payment.ui;

import androidx.lifecycle.MutableLiveData;

import distribution.DistributionItem;
import java.math.BigDecimal;
import java.util.List;
import payment.CreditItem;
import payment.SalesResultModel;

import app.customer.CustomerPaymentParams;
import app.customer.CustomerPaymentRepository;
import app.ui.base.FilterSelectionViewModel;

public final class PaymentViewModel extends FilterSelectionViewModel {
    public long selectedId;
    public final CustomerPaymentRepository repository;
    public final CustomerPaymentParams paymentParams;
    /**
     * Each plain-named field is assigned the very instance of its mutable twin in the constructor.
     * A value set through mutableErrors is therefore the one observers of errors see, and the same
     * holds for every pair below.
     */
    public final MutableLiveData mutableErrors;
    public final MutableLiveData errors;
    public final MutableLiveData mutableSuccess;
    public final MutableLiveData success;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableConfirm;
    public final MutableLiveData confirm;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData dialog;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;

    public PaymentViewModel(CustomerPaymentRepository repo, CustomerPaymentParams paymentParams) {
        this.repository = repo;
        this.paymentParams = paymentParams;
        // -1 means nothing selected yet
        this.selectedId = -1L;
        this.mutableErrors = new MutableLiveData();
        this.errors = this.mutableErrors;
        this.mutableSuccess = new MutableLiveData();
        this.success = this.mutableSuccess;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableConfirm = new MutableLiveData();
        this.confirm = this.mutableConfirm;
        this.mutableDialog = new MutableLiveData();
        this.dialog = this.mutableDialog;
        this.mutableNavigation = new MutableLiveData();
        this.navigation = this.mutableNavigation;
    }

    /** The customer's unpaid invoices, as the rows a payment is spread over and as the rows it is applied to. */
    public final MutableLiveData<List<DistributionItem>> distributionItems = new MutableLiveData<>();
    public final MutableLiveData<List<CreditItem>> creditItems = new MutableLiveData<>();
    /** The payment being spread; its total is what the rows owe together. */
    public final SalesResultModel salesResultModel = new SalesResultModel();
    /**
     * Starts with no value; nothing in this class sets it.
     */
    public final MutableLiveData<BigDecimal> amountToApply = new MutableLiveData<>();

    /** What the distribution rows owe together (none: zero). */
    public final BigDecimal sumDistributedAmounts() {
        // Starting from ZERO rather than null lets an unset or empty list return zero with no
        // special case.
        BigDecimal sum = BigDecimal.ZERO;
        List<DistributionItem> items = distributionItems.getValue();
        // getValue is null until the list is first set, and then the loop is skipped.
        if (items != null) {
            // BigDecimal addition is exact, so rows of 10.50 and 4.25 sum to 14.75 with no
            // rounding.
            for (DistributionItem item : items) {
                sum = sum.add(item.getAmount());
            }
        }
        return sum;
    }

    /** The customer whose receipts (its existing credit, SalesReceiptLoader) are loaded next. */
    public final void loadExistingCredit(long customerId) {
        // Replaces the -1 start value; no request is made here.
        this.selectedId = customerId;
    }
}
