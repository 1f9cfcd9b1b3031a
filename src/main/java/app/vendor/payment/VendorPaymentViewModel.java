/*
 * View model for vendor payments that holds two repository holders and five LiveData streams, each
 * exposed under two field names. openPayment requests a payment's detail from the main holder's
 * repository on the io scheduler. It delivers the outcome on the Android main thread to
 * PaymentViewModelAction and stores the subscription in the inherited disposables.
 */
package app.vendor.payment;

import androidx.lifecycle.MutableLiveData;

import app.repository.holder.RepositoryHolderC;
import app.repository.holder.RepositoryHolderB;
import app.ui.base.FilterSelectionViewModel;

/**
 * Each public MutableLiveData is the same object as its mutable twin, so both names refer to one instance per
 * pair.
 */
public final class VendorPaymentViewModel extends FilterSelectionViewModel {
    public final RepositoryHolderC auxRepository;
    public long lastRequestId = -1;
    public final RepositoryHolderB mainRepository;
    public final MutableLiveData status;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData detail;
    public final MutableLiveData mutableDetail;
    public final MutableLiveData attachments;
    public final MutableLiveData mutableAttachments;
    public final MutableLiveData navigation;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData saveResult;
    public final MutableLiveData mutableSaveResult;

    /**
     * Both holders are stored as given, and no null check is made on them here.
     */
    public VendorPaymentViewModel(RepositoryHolderB mainRepository, RepositoryHolderC auxRepository) {
        this.mainRepository = mainRepository;
        this.auxRepository = auxRepository;
        MutableLiveData status = new MutableLiveData();
        this.mutableStatus = status;
        this.status = status;
        MutableLiveData detail = new MutableLiveData();
        this.mutableDetail = detail;
        this.detail = detail;
        MutableLiveData attachments = new MutableLiveData();
        this.mutableAttachments = attachments;
        this.attachments = attachments;
        MutableLiveData navigation = new MutableLiveData();
        this.mutableNavigation = navigation;
        this.navigation = navigation;
        MutableLiveData saveResult = new MutableLiveData();
        this.mutableSaveResult = saveResult;
        this.saveResult = saveResult;
    }

    /**
     * A tapped payment row: its detail is loaded and handed on as the opened payment
     * (PaymentViewModelAction 1); a failure goes to the list's error (action 2).
     */
    public final void openPayment(vendor.receipt.VendorPurchaseReceiptUiModel payment) {
        // The holder's repository is cast to VendorRepository2, so any other repository type
        // throws ClassCastException when a payment is opened. The payment must be non-null for
        // receiptId to be read. The request runs on io threads, and both callbacks are delivered
        // on the main thread.
        io.reactivex.rxjava3.disposables.Disposable subscription =
                ((app.vendor.remote.VendorRepository2) mainRepository.repository)
                        .getPurchasePaymentDetail(payment.receiptId)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PaymentViewModelAction(this, 1)::invoke, new PaymentViewModelAction(this, 2)::invoke);
        // Stored so it can be disposed along with the other subscriptions in disposables; nothing
        // here disposes it when the request completes.
        disposables.add(subscription);
    }
}
