package app.payment.ui;

import androidx.lifecycle.L_2;

import app.customer.CustomerPaymentParams;
import app.customer.CustomerPaymentRepository;
import app.ui.base.FilterSelectionViewModel;

/**
 * Holds the current selection and one pair of fields per event stream: errors, success, loading,
 * confirm, dialog and navigation.
 */
public final class PaymentViewModel extends FilterSelectionViewModel {
    public long selectedId;
    public final CustomerPaymentRepository repository;
    public final CustomerPaymentParams paymentParams;
    public final L_2 mutableErrors;
    public final L_2 errors;
    public final L_2 mutableSuccess;
    public final L_2 success;
    public final L_2 mutableLoading;
    public final L_2 loading;
    public final L_2 mutableConfirm;
    public final L_2 confirm;
    public final L_2 mutableDialog;
    public final L_2 dialog;
    public final L_2 mutableNavigation;
    public final L_2 navigation;

    public PaymentViewModel(CustomerPaymentRepository repo, CustomerPaymentParams paymentParams) {
        this.repository = repo;
        this.paymentParams = paymentParams;
        // -1 means nothing selected yet
        this.selectedId = -1L;
        this.mutableErrors = new L_2();
        // The public field and its mutable counterpart are one object, not a copy, and every pair
        // below follows the same pattern.
        this.errors = this.mutableErrors;
        this.mutableSuccess = new L_2();
        this.success = this.mutableSuccess;
        this.mutableLoading = new L_2();
        this.loading = this.mutableLoading;
        this.mutableConfirm = new L_2();
        this.confirm = this.mutableConfirm;
        this.mutableDialog = new L_2();
        this.dialog = this.mutableDialog;
        this.mutableNavigation = new L_2();
        this.navigation = this.mutableNavigation;
    }
}
