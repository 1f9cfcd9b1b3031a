/*
 * Turns a failure Throwable into an error Event on one of several view models, chosen once by the
 * variant fixed at construction. Each branch downcasts the view model and null-checks the captured
 * category and design. It then writes a false or finished value to that view model's busy state,
 * and only after that posts one Event. Most branches post a Triple of category, throwable and a
 * request built from the captured id, design and category. Two branches post a Pair and one posts
 * only the message. If the view model's runtime type does not match the cast its branch makes,
 * invoke throws ClassCastException before writing anything.
 */
package app.deliveryorder.detail;

import kotlin.Pair;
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
 * One Function1 serving sixteen view model types. The variant picks the cast and which pair of
 * fields is written. It is invoked with a Throwable.
 */
public final class ErrorEventHandler implements Function1 {
   /**
    * Values 1 to 15 each select their own branch; 0 and every other value fall to the
    * SalesReturnViewModel2 branch.
    */
   public final int variant;
   /**
    * Held as the common base type and downcast by the selected branch.
    */
   public final FilterSelectionViewModel viewModel;
   /**
    * Not checked here; each branch rejects a null category with NullPointerException before it
    * writes anything.
    */
   public final ErrorActionCategory event;
   /**
    * Null-checked in every branch, including the branches that never read it.
    */
   public final TypePrinterGoogleModel design;
   /**
    * Copied into the download request of the branches that build one and unused in the rest.
    */
   public final long id;

   /**
    * The constructor only stores its arguments, so null or mismatched values surface when invoke
    * runs.
    */
   public ErrorEventHandler(FilterSelectionViewModel viewModel, ErrorActionCategory errorActionCategory, long id, TypePrinterGoogleModel typePrinterGoogleModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.event = errorActionCategory;
      this.id = id;
      this.design = typePrinterGoogleModel;
   }

   @Override // Function1
   public final Object invoke(Object obj) {
      // Every branch returns Unit, so the return value carries no result.
      Unit unit = Unit.INSTANCE;
      FilterSelectionViewModel target = this.viewModel;
      switch (this.variant) {
         // Clears deliveryDetailState to FALSE, then posts the Triple to navigationEvent.
         case 1:
            DeliveryOrderPrintViewModel deliveryOrderPrintViewModel = (DeliveryOrderPrintViewModel) target;
            // The argument is cast but not null-checked, so a null throwable is stored in the
            // Triple unchanged.
            Throwable throwable2 = (Throwable) obj;
            // The quoted names only label the NullPointerException message; the view model is
            // checked first, then the category, then the design.
            Intrinsics.checkNotNullParameter(deliveryOrderPrintViewModel, "this$0");
            ErrorActionCategory errorActionCategory2 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory2, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel2 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel2, "$design");
            deliveryOrderPrintViewModel.deliveryDetailState.setValue(Boolean.FALSE);
            deliveryOrderPrintViewModel.navigationEvent.setValue(new Event(new Triple(errorActionCategory2, throwable2, new BitmapDownloadRequest(this.id, typePrinterGoogleModel2, errorActionCategory2))));
            return unit;
         // Ends the busy state through setRefreshing(false) rather than a direct field write, then
         // posts the Triple to resultEvent.
         case 2:
            ReceiveDetailViewModel receiveDetailViewModel = (ReceiveDetailViewModel) target;
            Throwable throwable3 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(receiveDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory3 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory3, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel3 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel3, "$design");
            receiveDetailViewModel.setRefreshing(false);
            receiveDetailViewModel.resultEvent.setValue(new Event(new Triple(errorActionCategory3, throwable3, new BitmapDownloadRequest(this.id, typePrinterGoogleModel3, errorActionCategory3))));
            return unit;
         // Writes FALSE to isSaving before the Triple goes to attachment.
         case 3:
            BribeTiaDetailViewModel bribeTiaDetailViewModel = (BribeTiaDetailViewModel) target;
            Throwable throwable4 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(bribeTiaDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory4 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory4, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel4 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel4, "$design");
            bribeTiaDetailViewModel.isSaving.setValue(Boolean.FALSE);
            // The third slot is the BitmapDownloadRequest that the retry action reads.
            bribeTiaDetailViewModel.attachment.setValue(new Event(new Triple(errorActionCategory4, throwable4, new BitmapDownloadRequest(this.id, typePrinterGoogleModel4, errorActionCategory4))));
            return unit;
         // Here the flag set to FALSE is mutableSnackbar, and the Triple goes to errorEvent.
         case 4:
            ProductReceiveViewModel productReceiveViewModel = (ProductReceiveViewModel) target;
            Throwable throwable5 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(productReceiveViewModel, "this$0");
            ErrorActionCategory errorActionCategory5 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory5, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel5 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel5, "$design");
            productReceiveViewModel.mutableSnackbar.setValue(Boolean.FALSE);
            productReceiveViewModel.errorEvent.setValue(new Event(new Triple(errorActionCategory5, throwable5, new BitmapDownloadRequest(this.id, typePrinterGoogleModel5, errorActionCategory5))));
            return unit;
         // Writes FALSE to isLoading, then posts the Triple to actionEvent.
         case 5:
            BribeTiaPrintViewModel bribeTiaPrintViewModel = (BribeTiaPrintViewModel) target;
            Throwable throwable6 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(bribeTiaPrintViewModel, "this$0");
            ErrorActionCategory errorActionCategory6 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory6, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel6 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel6, "$design");
            bribeTiaPrintViewModel.isLoading.setValue(Boolean.FALSE);
            bribeTiaPrintViewModel.actionEvent.setValue(new Event(new Triple(errorActionCategory6, throwable6, new BitmapDownloadRequest(this.id, typePrinterGoogleModel6, errorActionCategory6))));
            return unit;
         // Writes FALSE to addressData and posts the Triple to remarkData.
         case 6:
            PurchaseInvoiceViewModel purchaseInvoiceViewModel = (PurchaseInvoiceViewModel) target;
            Throwable throwable7 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "this$0");
            ErrorActionCategory errorActionCategory7 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory7, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel7 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel7, "$design");
            purchaseInvoiceViewModel.addressData.setValue(Boolean.FALSE);
            purchaseInvoiceViewModel.remarkData.setValue(new Event(new Triple(errorActionCategory7, throwable7, new BitmapDownloadRequest(this.id, typePrinterGoogleModel7, errorActionCategory7))));
            return unit;
         // Posts only a Pair of category and throwable, so id and design are not used, although
         // design must still be non-null to get this far.
         case 7:
            PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = (PurchaseOrderDetailViewModel) target;
            Throwable throwable8 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory8 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory8, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel8 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel8, "$design");
            purchaseOrderDetailViewModel.getLoadingView().setValue(Boolean.FALSE);
            purchaseOrderDetailViewModel.getPrintErrorEventLive().setValue(new Event(new Pair(errorActionCategory8, throwable8)));
            return unit;
         // Same Pair form as the previous branch, written through loading_event and
         // print_error_event.
         case 8:
            PurchaseOrderSuccessViewModel purchaseOrderSuccessViewModel = (PurchaseOrderSuccessViewModel) target;
            Throwable throwable9 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(purchaseOrderSuccessViewModel, "this$0");
            ErrorActionCategory errorActionCategory9 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory9, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel9 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel9, "$design");
            purchaseOrderSuccessViewModel.loading_event.setValue(Boolean.FALSE);
            purchaseOrderSuccessViewModel.print_error_event.setValue(new Event(new Pair(errorActionCategory9, throwable9)));
            return unit;
         // postPrintDone(false) ends the busy state before errorEvent receives the Triple.
         case 9:
            PurchaseReturnDetailViewModel purchaseReturnDetailViewModel = (PurchaseReturnDetailViewModel) target;
            Throwable throwable10 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory10 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory10, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel10 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel10, "$design");
            purchaseReturnDetailViewModel.postPrintDone(false);
            purchaseReturnDetailViewModel.errorEvent.setValue(new Event(new Triple(errorActionCategory10, throwable10, new BitmapDownloadRequest(this.id, typePrinterGoogleModel10, errorActionCategory10))));
            return unit;
         // This is a different PurchaseReturnDetailViewModel from the previous branch, named by
         // its full package. Here the FALSE loading value is itself wrapped in an Event before it
         // is set.
         case 10:
            app.purchasereturn.PurchaseReturnDetailViewModel printingViewModel = (app.purchasereturn.PurchaseReturnDetailViewModel) target;
            Throwable throwable11 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(printingViewModel, "this$0");
            ErrorActionCategory errorActionCategory11 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory11, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel11 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel11, "$design");
            printingViewModel.loadingLiveData.setValue(new Event(Boolean.FALSE));
            printingViewModel.summaryLiveData.setValue(new Event(new Triple(errorActionCategory11, throwable11, new BitmapDownloadRequest(this.id, typePrinterGoogleModel11, errorActionCategory11))));
            return unit;
         // The only branch that builds a BitmapDownloadData instead of a BitmapDownloadRequest,
         // from the same id, design and category.
         case 11:
            RequisitionViewModel requisitionViewModel = (RequisitionViewModel) target;
            Throwable throwable12 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(requisitionViewModel, "this$0");
            ErrorActionCategory errorActionCategory12 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory12, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel12 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel12, "$design");
            requisitionViewModel.setLoading(false);
            requisitionViewModel.downloadEvent.setValue(new Event(new Triple(errorActionCategory12, throwable12, new BitmapDownloadData(this.id, typePrinterGoogleModel12, errorActionCategory12))));
            return unit;
         // Calls setLoading(false), then posts the Triple to printEvent.
         case 12:
            SalesInvoiceDetailViewModel salesInvoiceDetailViewModel = (SalesInvoiceDetailViewModel) target;
            Throwable throwable13 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(salesInvoiceDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory13 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory13, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel13 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel13, "$design");
            salesInvoiceDetailViewModel.setLoading(false);
            salesInvoiceDetailViewModel.printEvent.setValue(new Event(new Triple(errorActionCategory13, throwable13, new BitmapDownloadRequest(this.id, typePrinterGoogleModel13, errorActionCategory13))));
            return unit;
         // Writes FALSE to loading, then posts the Triple to failureEvent.
         case 13:
            SalesPrintViewModel salesPrintViewModel = (SalesPrintViewModel) target;
            Throwable throwable14 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(salesPrintViewModel, "this$0");
            ErrorActionCategory errorActionCategory14 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory14, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel14 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel14, "$design");
            salesPrintViewModel.loading.setValue(Boolean.FALSE);
            salesPrintViewModel.failureEvent.setValue(new Event(new Triple(errorActionCategory14, throwable14, new BitmapDownloadRequest(this.id, typePrinterGoogleModel14, errorActionCategory14))));
            return unit;
         // Writes FALSE to loading, then posts the Triple to navigation.
         case 14:
            SalesOrderSavedViewModel salesOrderSavedViewModel = (SalesOrderSavedViewModel) target;
            Throwable throwable15 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
            ErrorActionCategory errorActionCategory15 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory15, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel15 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel15, "$design");
            salesOrderSavedViewModel.loading.setValue(Boolean.FALSE);
            salesOrderSavedViewModel.navigation.setValue(new Event(new Triple(errorActionCategory15, throwable15, new BitmapDownloadRequest(this.id, typePrinterGoogleModel15, errorActionCategory15))));
            return unit;
         // Posts only the throwable's message, which may be null. A null throwable throws
         // NullPointerException here, whereas the other branches would simply store it.
         case 15:
            SalesReturnDetailViewModel salesReturnDetailViewModel = (SalesReturnDetailViewModel) target;
            Throwable throwable16 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(salesReturnDetailViewModel, "this$0");
            ErrorActionCategory errorActionCategory16 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory16, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel16 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel16, "$design");
            salesReturnDetailViewModel.isLoading.setValue(Boolean.FALSE);
            salesReturnDetailViewModel.getErrorMessage().setValue(new Event(throwable16.getMessage()));
            return unit;
         // Reached for 0, 16 and any value outside 1 to 15. It writes FALSE through
         // getLoadingState and posts the Triple through getFailureEvent.
         default:
            SalesReturnViewModel2 salesReturnViewModel2 = (SalesReturnViewModel2) target;
            Throwable throwable17 = (Throwable) obj;
            Intrinsics.checkNotNullParameter(salesReturnViewModel2, "this$0");
            ErrorActionCategory errorActionCategory17 = this.event;
            Intrinsics.checkNotNullParameter(errorActionCategory17, "$event");
            TypePrinterGoogleModel typePrinterGoogleModel17 = this.design;
            Intrinsics.checkNotNullParameter(typePrinterGoogleModel17, "$design");
            salesReturnViewModel2.getLoadingState().setValue(Boolean.FALSE);
            salesReturnViewModel2.getFailureEvent().setValue(new Event(new Triple(errorActionCategory17, throwable17, new BitmapDownloadRequest(this.id, typePrinterGoogleModel17, errorActionCategory17))));
            return unit;
      }
   }
}
