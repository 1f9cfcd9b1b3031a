/*
 * Runs one of two resets when an RxJava completion action fires, chosen by caseIndex: 0 posts
 * false to the view model's printedData, and any other value sets false on addressData.
 */
package app.purchase.detail;


import io.reactivex.rxjava3.functions.Action;
public final /* synthetic */ class PurchaseLoadingReset implements Action {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ PurchaseInvoiceViewModel viewModel;

    public /* synthetic */ PurchaseLoadingReset(PurchaseInvoiceViewModel purchaseInvoiceViewModel, int n) {
        this.caseIndex = n;
        this.viewModel = purchaseInvoiceViewModel;
    }

    @Override
    public final void run() {
        int n = this.caseIndex;
        PurchaseInvoiceViewModel purchaseInvoiceViewModel = this.viewModel;
        // postValue may be called from any thread, while setValue in the default branch must run
        // on the main thread.
        switch (n) {
            default: {
                purchaseInvoiceViewModel.addressData.setValue(false);
                return;
            }
            case 0: 
        }
        purchaseInvoiceViewModel.printedData.postValue(false);
    }
}
