/*
 * Serves as both an RxJava Action and a Consumer of Emitter, with two fields that both methods
 * cast on use. The cases in run() each take p as a different type: a view model whose header
 * holder gets a new Event carrying false, a balance input view model whose success holder gets the
 * same, or an activity whose attachment loading is ended. accept() ignores p and hands the emitter
 * to the attachment preview kept in target. Since every use is a cast, a value of another type
 * throws ClassCastException at the call rather than at assignment.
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
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.functions.Consumer;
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
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.core.utlis.AttachmentPreview;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.reactivex.rxjava3.functions.Action;

/**
 * Kinds of ScreenCallback that no file builds, written for other versions of their targets: a header\nevent on an opname view model, a success event on a balance input view model and a loading end\nthrough an attachment preview, members and classes that no file holds in this form.
 */
final class ScreenCallbackLibraryCopies implements Action, Consumer<Emitter> {
    /**
     * The object that run()'s cases act on; each case casts it to its own type, so one instance
     * serves only the case whose type matches.
     */
    private Object p;
    /**
     * The attachment preview that accept() emits through; only accept() reads it, and it is cast
     * on every call.
     */
    private Object target;

    public final void run() {
        switch (0) {
            // Sets a new Event wrapping false rather than reusing one, so each run gives the
            // header holder a fresh value.
            case 15: {
                BrabeDexViewModel p15 = (BrabeDexViewModel) p;
                p15.getMutableHeader().setValue((new Event<>(false)));
                return;
            }

            // Same step as the header case, aimed at the success holder of a balance input view
            // model.
            case 18: {
                BalanceInputViewModel p18 = (BalanceInputViewModel) p;
                p18.getSuccessEvent().setValue(new Event<>(false));
                return;
            }

            // Here p is taken as the activity whose attachment loading ends, not as a view model.
            case 25: {
                AttachmentPreview.finishLoading((BaseActivity) p);
                return;
            }

        }
    }

    /**
     * The emitter is forwarded unchanged, so what is emitted, and when the stream completes or
     * fails, is decided entirely by AttachmentPreview.emitPreview.
     */
    @Override
    public final void accept(Emitter it) {
        AttachmentPreview.emitPreview((AttachmentPreview) this.target, it);
    }
}
