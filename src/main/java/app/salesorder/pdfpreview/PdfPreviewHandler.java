/*
 * One Function1 whose classId picks which reaction to run, each acting on the PdfPreviewViewModel
 * it holds. Case 0 asks SalesRepository to mark the loaded order printed and subscribes for the
 * answer. Cases 1 and 3 switch loading on when a request is subscribed, and cases 2 and 4 post a
 * Share error. The default case reduces a file and byte pair to the file. Reactions write to the
 * view model's LiveData, and case 0 adds its subscription to the view model's disposables.
 */
package app.salesorder.pdfpreview;

import kotlin.Pair;
import kotlin.Unit;
import salesorder.input.FunctionAdapter;
import salesorder.input.IndexedLambda;
import androidx.lifecycle.LiveData;
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import app.callbacks2.CallbackDispatcher;

import java.io.File;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PdfPreviewHandler implements Function1 {
    public final /* synthetic */ int classId;
    public final PdfPreviewViewModel viewModel;

    public /* synthetic */ PdfPreviewHandler(PdfPreviewViewModel pdfPreviewViewModel, int classId) {
        this.classId = classId;
        this.viewModel = pdfPreviewViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        Long orderId = null;
        PdfPreviewViewModel pdfPreviewViewModel = this.viewModel;
        switch (classId) {
            case 0:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(unit2, "it");
                // This is the current PDF file, or null when nothing has been stored on pdfFile
                // yet; it is handed to the success callback below.
                Pair pair = (Pair) pdfPreviewViewModel.pdfFile.getValue();
                File file = pair != null ? (File) pair.getFirst() : null;
                LiveData orderDetailLive = pdfPreviewViewModel.orderDetailLiveData;
                SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) orderDetailLive.getValue();
                // orderId stays null when no order detail or summary is loaded, and that null is
                // then sent to setSalesPrintedOrder.
                if (salesOrderDetailModel != null) {
                    SummarySalesInvoiceDetail summary = salesOrderDetailModel.getSummary();
                    if (summary != null) {
                        orderId = summary.getId();
                    }
                }
                SalesOrderDetailModel salesOrderDetailModel2 = (SalesOrderDetailModel) orderDetailLive.getValue();
                if (salesOrderDetailModel2 != null) {
                    SummarySalesInvoiceDetail summary2 = salesOrderDetailModel2.getSummary();
                    if (summary2 != null) {
                        // The in-memory summary is marked printed before the request is
                        // subscribed, so it reads as printed whatever the answer turns out to be.
                        summary2.setPrinted(Boolean.TRUE);
                    }
                }
                Single request = RxExtensionKt.threadIO(SalesRepository.INSTANCE.setSalesPrintedOrder(orderId));
                // Success goes to a CallbackDispatcher built with the view model and the file, and
                // failure goes to IndexedLambda(14); each is wrapped in a FunctionAdapter.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(7, pdfPreviewViewModel, file);
                FunctionAdapter functionAdapter = new FunctionAdapter(25, callbackDispatcher);
                IndexedLambda indexedLambda = new IndexedLambda(14);
                FunctionAdapter functionAdapter2 = new FunctionAdapter(26, indexedLambda);
                // Calling getClass() on a null Single throws here, before any observer is built.
                request.getClass();
                ConsumerSingleObserver observer = new ConsumerSingleObserver(functionAdapter, functionAdapter2);
                request.subscribe(observer);
                // Adding the observer to disposables lets the view model cancel the request when
                // it clears them.
                DisposableKt.addTo(observer, pdfPreviewViewModel.disposables);
                return unit;
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                pdfPreviewViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            // This error path also clears loading, then posts the throwable as a Share error
            // wrapped in an Event.
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                pdfPreviewViewModel.isLoading.setValue(Boolean.FALSE);
                ErrorActionCategory.Share share = new ErrorActionCategory.Share();
                pdfPreviewViewModel.errorEvent.setValue(new Event<>(new Pair(share, th)));
                return unit;
            case 3:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                pdfPreviewViewModel.isLoading.setValue(Boolean.TRUE);
                return unit;
            // Unlike case 2, this leaves isLoading alone; in fetchPdfPrint the doFinally step
            // clears it.
            case 4:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                pdfPreviewViewModel.errorEvent.setValue(new Event<>(new Pair(new ErrorActionCategory.Share(), th2)));
                return unit;
            // Takes a pair of a file and a byte array, throws if the array is null, and returns
            // only the file, dropping the bytes.
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pdfPreviewViewModel, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "it");
                byte[] bytes = (byte[]) pair2.getSecond();
                Intrinsics.checkNotNullParameter(bytes, "<set-?>");
                return (File) pair2.getFirst();
        }
    }
}
