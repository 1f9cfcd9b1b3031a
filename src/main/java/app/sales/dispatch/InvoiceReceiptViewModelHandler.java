/*
 * Single-argument Kotlin callback that turns RxJava stream signals into LiveData updates on
 * SalesReceiptViewModel. kind decides how obj is read. Disposable arguments, as handed to a
 * subscribe hook, raise isLoading or post a loading delay. Success values store the receipt detail
 * or fire toast, message and bitmap events, and Throwables are posted with an ErrorActionCategory
 * or as a download error. Each branch writes one or two LiveData values and returns Unit, and
 * InvoiceReceiptLoadingReset lowers isLoading again.
 */
package app.sales.dispatch;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.bitmap4.BitmapItemList;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesReceiptInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

public final class InvoiceReceiptViewModelHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0, 3, 4, 7, 9 and 11 take a Disposable, 1 takes a detail, 5 and 10 take a Boolean, 8 takes a
     * Bitmap, and 2, 6 and any other value take a Throwable.
     */
    public final int kind;
    public final SalesReceiptViewModel viewModel;

    public InvoiceReceiptViewModelHandler(SalesReceiptViewModel salesReceiptViewModel, int i) {
        this.kind = i;
        this.viewModel = salesReceiptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SalesReceiptViewModel salesReceiptViewModel = this.viewModel;
        switch (i) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Only the Disposable's arrival matters; it is neither kept nor disposed here.
                salesReceiptViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel = (SalesInvoiceReceiptDetailModel) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // The stored detail is what the options sheet and the toast branch below read back
                // with getValue.
                salesReceiptViewModel.receiptDetail.setValue(salesInvoiceReceiptDetailModel);
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Pairs the Process category with the error inside an Event, so the observer
                // learns both what failed and why.
                salesReceiptViewModel.navigateEvent.setValue(new Event(new kotlin.Pair(new ErrorActionCategory.Process(), th)));
                return unit;
            case 3:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 4:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 5:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                MutableLiveData l2 = salesReceiptViewModel.toastEvent;
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel2 = (SalesInvoiceReceiptDetailModel) salesReceiptViewModel.receiptDetail.getValue();
                SummarySalesInvoiceReceiptDetail summary = salesInvoiceReceiptDetailModel2 != null ? salesInvoiceReceiptDetailModel2.getSummary() : null;
                CustomerSalesReceiptInvoiceDetail customer = summary != null ? summary.getCustomer() : null;
                // A null at any step of the chain puts an empty string, not null, into toastEvent.
                String name = customer != null ? customer.getName() : null;
                if (name == null) {
                    name = "";
                }
                // The plain name is set here, not an Event as in the other branches.
                l2.setValue(name);
                return unit;
            case 6:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Same as case 2, but the error is tagged with the Delete category.
                salesReceiptViewModel.navigateEvent.setValue(new Event(new kotlin.Pair(new ErrorActionCategory.Delete(), th2)));
                return unit;
            case 7:
                Disposable disposable4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 8:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // This branch lowers isLoading itself before posting the image.
                salesReceiptViewModel.isLoading.setValue(Boolean.FALSE);
                MutableLiveData deleteEvent = salesReceiptViewModel.deleteEvent;
                // Throws if the bitmap is null, so a null image never reaches deleteEvent.
                Intrinsics.checkNotNull(bitmap);
                // The single bitmap is wrapped in a BitmapItemList, the type that
                // InvoiceReceiptShareHandler's kind 1 prints.
                deleteEvent.setValue(new Event(new BitmapItemList(bitmap)));
                return unit;
            case 9:
                Disposable disposable5 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 10:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Posts Unit without reading the Boolean result.
                salesReceiptViewModel.messageEvent.setValue(unit);
                return unit;
            case 11:
                Disposable disposable6 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // Posts a 1500 ms delay instead of raising isLoading. InvoiceReceiptShareHandler's
                // Long branch shows a loading dialog and runs its task after such a delay.
                salesReceiptViewModel.loadingState.setValue(new Event(1500L));
                return unit;
            default:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                // UiHelper.postErrorEvent places the error on downloadEvent.
                UiHelper.postErrorEvent(th3, (MutableLiveData) salesReceiptViewModel.downloadEvent);
                return unit;
        }
    }
}
