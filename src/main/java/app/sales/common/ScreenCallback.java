/*
 * Gathers many small UI callbacks behind one class, so a single object can serve as an RxJava
 * Action, a NestedScrollView scroll listener, an activity result callback or a swipe-to-refresh
 * listener. The stored target is untyped and each entry point casts it to the type it needs, so
 * the target must match the interface the object is registered under. Only run reads kind; it
 * picks a screen and either writes false, or an Event wrapping false, into that screen's LiveData,
 * or calls a reset method. onActivityResult, onScrollChange and onRefresh ignore kind entirely.
 */
package app.sales.common;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.amount.DashboardViewModel;
import app.adjustment.TordaNiaViewModel;
import kotlin.jvm.lambda.BalanceInputViewModel;
import app.callbacks2.SalesPrintViewModel;
import app.brabedex.BrabeDexViewModel;
import app.outstanding.search.OutstandingSearchViewModel;
import app.pricecategory.PriceCategoryViewModel;
import app.rating.RatingViewModel;
import app.salesman.input.SalesmanInputViewModel;
import app.salesorder.pdfpreview.PdfPreviewViewModel;
import app.splash2.NavigationActivity;
import app.ralraren.RalraRenViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.BaseResultActivity;
import app.vendor.payment.VendorPaymentViewModel;
import app.sales.SalesProductViewModel;
import app.sales.ProductSearchViewModel;
import createdatabase.CreateNewDatabaseViewModel;
import salesorder.SalesOrderAddressViewModel;
import salesorder.success.SalesOrderSavedViewModel;

import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInvoiceDetailBinding;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.invoice.SalesReturnInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.functions.Action;

/**
 * Screen UI callbacks shared by several screens:
 * - [kind=0] ProductSalesViewModel: Reset isPriceHistoryEmpty
 * - [kind=1] SalesProductViewModel: Reset isProcessing
 * - [kind=2] ProductSearchViewModel: Reset isPriceEditable
 * - [kind=3] OutstandingSearchViewModel: Reset isSearchTriggered
 * - [kind=4] SalesmanInputViewModel: Reset loadingEvent
 * - [kind=5] SalesPrintViewModel: Reset isLoading
 * - [kind=6] SalesOrderAddressViewModel: Reset loadingState
 * - [kind=7] SalesOrderSavedViewModel: Reset loading
 * - [kind=8] PdfPreviewViewModel: Reset isLoading
 * - [kind=9] SalesReturnDetailActivity: resetDialogs
 * - [kind=10] SalesReturnInvoiceDetailActivity: Stop shimmer & reset loading
 * - [kind=11] SalesReturnInputActivity: resetDialogs
 * - [kind=12] TordaNiaViewModel: Reset successSource
 * - [kind=13] RalraRenViewModel: Reset successEvent
 * - [kind=14] ralraren.RalraRenViewModel: postProgress false
 * - [kind=15] BrabeDexViewModel: Reset mutableHeader
 * - [kind=16] app.garredex.result.BrabeDexViewModel: Reset savedSource
 * - [kind=17] VendorPaymentViewModel: Reset mutableNavigation
 * - [kind=18] BalanceInputViewModel: Reset successEvent
 * - [kind=20] PriceCategoryViewModel: Reset saveEvent
 * - [kind=21] RatingViewModel: Reset isLoading
 * - [kind=22] NavigationActivity: onDashboardBeforeOpen(false)
 * - [kind=25] AttachmentPreview: finish loading of the activity
 * - [kind=27] CreateNewDatabaseActivity: Reset isDuplicate flag
 * - [kind=28] CreateNewDatabaseViewModel: Reset showDialogRequest
 * - any other kind: DashboardViewModel: Reset salesReturnMutable
 */
public final class ScreenCallback implements Action, NestedScrollView.OnScrollChangeListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Selects the branch in run; it is fixed at construction and unused by the other three
     * callbacks.
     */
    public final int kind;
    /**
     * Its type must match both the interface in use and, for run, the kind; a wrong pairing throws
     * ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public ScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards a launcher result to the activity, pairing it with the request code the activity
     * stored as pending, because ActivityResult carries only a result code and a data Intent.
     */
    @Override
    public final void onActivityResult(Object arg) {
        BaseResultActivity p = (BaseResultActivity) this.target;
        // The cast relies on the argument being the ActivityResult that the result launcher
        // delivers.
        ActivityResult it = (ActivityResult) arg;
        p.handleResult(p.getPendingRequestCode(), it.getResultCode(), it.getData());
    }

    /**
     * Passes every scroll change straight to a view extension together with the floating action
     * button, which the target must be.
     */
    @Override
    public final void onScrollChange(NestedScrollView sv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ViewExtensionKt.onNestedScrollChanged((FloatingActionButton) this.target, sv, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Pull-to-refresh simply calls the target as a no-argument Kotlin function.
     */
    @Override
    public final void onRefresh() {
        ((Function0) this.target).invoke();
    }

    /**
     * Runs as an RxJava Action; each case does one reset and returns, so no case falls through to
     * the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object p = this.target;

        switch (kind) {
            case 0: {
                ProductSalesViewModel p0 = (ProductSalesViewModel) p;
                p0.isPriceHistoryEmpty().setValue(false);
                return;
            }

            case 1: {
                SalesProductViewModel p1 = (SalesProductViewModel) p;
                p1.isProcessing().setValue(false);
                return;
            }

            case 2: {
                ProductSearchViewModel p2 = (ProductSearchViewModel) p;
                p2.isPriceEditable().setValue(false);
                return;
            }

            case 3: {
                OutstandingSearchViewModel p3 = (OutstandingSearchViewModel) p;
                p3.isSearchTriggered.setValue(false);
                return;
            }

            case 4: {
                // Most cases write a plain boolean, but kinds 4, 12, 13, 16 and 20 wrap false in
                // an Event, so those fields hold Event objects rather than raw booleans.
                SalesmanInputViewModel p4 = (SalesmanInputViewModel) p;
                p4.pendingHandler.setValue(new Event<>(false));
                return;
            }

            case 5: {
                SalesPrintViewModel p5 = (SalesPrintViewModel) p;
                p5.isLoading.setValue(false);
                return;
            }

            case 6: {
                SalesOrderAddressViewModel p6 = (SalesOrderAddressViewModel) p;
                p6.loadingState.setValue(false);
                return;
            }

            case 7: {
                SalesOrderSavedViewModel p7 = (SalesOrderSavedViewModel) p;
                p7.loading.setValue(false);
                return;
            }

            case 8: {
                PdfPreviewViewModel p8 = (PdfPreviewViewModel) p;
                p8.isLoading().setValue(false);
                return;
            }

            case 9: {
                // Kinds 9, 10, 11, 22 and 27 take an activity as target rather than a view model;
                // kinds 10 and 27 reach the view model through that activity.
                SalesReturnDetailActivity p9 = (SalesReturnDetailActivity) p;
                p9.resetDialogs();
                return;
            }

            case 10: {
                SalesReturnInvoiceDetailActivity p10 = (SalesReturnInvoiceDetailActivity) p;
                // The shimmer is stopped through the activity's view binding before the refreshing
                // flag is cleared, so the placeholder animation and the refresh state end in one
                // step.
                ActivitySalesReturnInvoiceDetailBinding binding = p10.binding;
                ShimmerFrameLayout shimmer = binding.idShimmer.shimmerLayout;
                shimmer.stopShimmer();
                p10.getViewModel().isRefreshing.setValue(false);
                return;
            }

            case 11: {
                SalesReturnInputActivity p11 = (SalesReturnInputActivity) p;
                p11.resetDialogs();
                return;
            }

            case 12: {
                TordaNiaViewModel p12 = (TordaNiaViewModel) p;
                p12.getSuccessSource().setValue((new Event<>(false)));
                return;
            }

            case 13: {
                // Kinds 13 and 14 target two distinct RalraRenViewModel classes from different
                // packages, named in full to tell them apart; 13 sets an event on the first and 14
                // calls postProgress on the second.
                app.ralraren.RalraRenViewModel p13 = (app.ralraren.RalraRenViewModel) p;
                p13.getSuccessEvent().setValue((new Event<>(false)));
                return;
            }

            case 14: {
                ralraren.RalraRenViewModel p14 = (ralraren.RalraRenViewModel) p;
                p14.postProgress(false);
                return;
            }

            case 16: {
                // Uses the fully qualified BrabeDexViewModel from app.garredex.result, not the
                // imported app.brabedex one.
                app.garredex.result.BrabeDexViewModel p16 = (app.garredex.result.BrabeDexViewModel) p;
                p16.getSavedSource().setValue((new Event<>(false)));
                return;
            }

            case 17: {
                VendorPaymentViewModel p17 = (VendorPaymentViewModel) p;
                p17.mutableNavigation.setValue(false);
                return;
            }

            case 20: {
                PriceCategoryViewModel p20 = (PriceCategoryViewModel) p;
                p20.saveEvent.setValue(new Event<>(false));
                return;
            }

            case 21: {
                RatingViewModel p21 = (RatingViewModel) p;
                p21.isLoading.setValue(false);
                return;
            }

            case 22: {
                NavigationActivity p22 = (NavigationActivity) p;
                p22.onDashboardBeforeOpen(false);
                return;
            }

            case 27: {
                CreateNewDatabaseActivity p27 = (CreateNewDatabaseActivity) p;
                p27.getViewModel().isDuplicate.setValue(false);
                return;
            }

            case 28: {
                CreateNewDatabaseViewModel p28 = (CreateNewDatabaseViewModel) p;
                p28.showDialogRequest.setValue(false);
                return;
            }

            // Every kind without its own case lands here, including 15, 18, 19, 23 to 26, negative
            // values and anything above 28. For those kinds the target must be a
            // DashboardViewModel, whose refresh event is reset.
            default: {
                DashboardViewModel p0 = (DashboardViewModel) p;
                p0.getRefreshEvent().setValue(new Event<>(false));
                return;
            }
        }
    }
}
