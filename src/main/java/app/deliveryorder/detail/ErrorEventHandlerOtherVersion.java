/*
 * Reports a failed share on the delivery-order approval screen. It clears the approval view
 * model's pdf state, then posts one error Event that carries the error category, the failure and a
 * BitmapDownloadRequest built from the shared id and print design.
 */
package app.deliveryorder.detail;

import app.callbacks2.SalesPrintViewModel;
import app.callbacks7.SalesReturnDetailViewModel;
import app.deliveryorder3.DeliveryOrderPrintViewModel;
import app.itemreceive.detail.ReceiveDetailViewModel;
import app.listener.ProductReceiveViewModel;
import app.order.actions.PurchaseOrderSuccessViewModel;
import app.veltarex.BribeTiaDetailViewModel;
import app.bribetia.success.BribeTiaPrintViewModel;
import app.purchase.detail.PurchaseInvoiceViewModel;
import app.purchaseorder.detail.PurchaseOrderDetailViewModel;
import app.purchasereturn.detail.PurchaseReturnDetailViewModel;
import app.requisition2.BitmapDownloadData;
import app.requisition2.RequisitionViewModel;
import app.sales.mapping.SalesReturnViewModel2;
import app.ui.base.FilterSelectionViewModel;
import salesinvoice.detail.BitmapDownloadRequest;
import salesinvoice.detail.SalesInvoiceDetailViewModel;
import salesorder.success.SalesOrderSavedViewModel;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 of ErrorEventHandler, of another version: the share error of a delivery-order approval
 * view model that no file holds. No file builds an ErrorEventHandler of this variant.
 */
final class ErrorEventHandlerOtherVersion {
    /**
     * obj is the failure that the share emits; the method always returns unit, whichever path it
     * takes.
     */
    public final Object invoke(Object obj) {
        switch (0) {
         case 0:
         default:
            DeliveryOrderApprovalViewModel deliveryOrderApprovalViewModel = (DeliveryOrderApprovalViewModel) target;
            Throwable throwable = (Throwable) obj;
            // These Kotlin null checks throw before any LiveData changes if the view model,
            // category or design is null.
            Intrinsics.checkNotNullParameter(deliveryOrderApprovalViewModel, "this$0");
            ErrorActionCategory errorActionCategory = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel, "$design");
            // The pdf flag goes down before the error posts, so the error's observers already see
            // the pdf state as false.
            deliveryOrderApprovalViewModel.pdfState.setValue(Boolean.FALSE);
            // The same category object goes into both the Triple and the download request, so the
            // two always agree.
            deliveryOrderApprovalViewModel.errorEvent.setValue(new Event(new Triple(errorActionCategory, throwable, new BitmapDownloadRequest(this.id, typePrinterGoogleModel, errorActionCategory))));
            return unit;
        }
    }
}
