/*
 * Turns a stored click or dialog handler into a no-argument Kotlin function: each instance holds
 * an integer type code, a receiver and an argument, and invoke switches on the code to run one
 * handler. Codes 0 to 27 have their own cases, and any other code falls through to the
 * sales-invoice item click. Each case casts the receiver and argument to the types it expects.
 * Most cases hand the argument to a listener held by a view holder or to a captured function. The
 * others start screens, call print or share methods on view models, or post events.
 */
package app.purchasereturn3;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.balancesheet.adapter.BalanceSheetNameViewHolder;

import app.ui.callbacks.OneLineBottomSheet;

import common.EventsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.purchasereturn2.PurchaseReturnInvoiceViewHolder;

import app.quotation.ProcessHistoryEnabledViewHolder;

import app.product.adapter.AllProductViewHolder;
import app.product.adapter.MinStockProductViewHolder;

import app.model.AllProductUiModel;
import app.model.RequisitionMinStockUiModel;


import app.purchasereturn.ui.PurchaseReturnViewHolder;

import app.purchasereturn.PurchaseReturnDetailViewModel;

import salesinvoice.detail.BitmapDownloadRequest;

import app.quotation.ui.QuotationListCallbacks;
import app.quotation.ui.QuotationListItemViewHolder;
import app.quotation.ui.SalesQuotationViewHolder;

import quotation.adapter.LastSearchQuotationViewHolder;
import quotation.adapter.QuotationSearchActivityHolder;

import app.report.menu2.ReportMenuItem;
import app.report.menu2.ReportMenuViewHolder;

import requisition2.RequisitionItemViewHolder;

import app.requisition2.BitmapDownloadData;
import app.requisition2.RequisitionViewModel;

import app.requisition.overview.HomeListActivityHolder;
import app.requisition.overview.RequisitionHeaderViewHolder;
import app.requisition.overview.RequisitionLabelViewHolder;
import app.requisition.overview.RequisitionOverviewViewHolder;

import app.requisition.ui.ProductItemViewHolder;

import app.model.ui.RequisitionDetailItem;

import requisition3.ParcelableFlag;
import requisition3.ParcelableFlagOne;
import requisition3.ParcelableFlagTwo;
import requisition3.RequisitionListByDateUiModel;
import requisition3.RequisitionListUiModel;

import app.upload.RequisitionSavedSuccessViewModel;


import kotlin.Triple;
import kotlin.Unit;
import kotlin.Pair;


import app.lambda.BranchSalesDetailViewHolder;

import app.sales.listeners.SalesInvoiceViewHolder;


import app.ui.base.ErrorDialogHelper;

import androidx.lifecycle.combined.Quadruple;

import androidx.core.view.ViewKt;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnListBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;
import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionHomeListBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionLabelBinding;
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory;
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory;
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel;
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel;
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel;
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

/**
 * Instances are immutable because all three fields are final and set only in the constructor, so
 * one instance can be kept as a click callback and invoked any number of times.
 */
public final class ClickActionDispatcher implements Function0<Unit> {
   /**
    * Picks the case that runs in invoke, and the receiver and argument must match that case. For
    * example, code 4 needs a PurchaseReturnViewHolder receiver and a PurchaseReturnListUi
    * argument; a mismatch fails with ClassCastException when invoked, not when built.
    */
   public final int type;
   public final Object receiver;
   public final Object argument;

   public ClickActionDispatcher(int type, Object receiver, Object argument) {
      this.type = type;
      this.receiver = receiver;
      this.argument = argument;
   }

   // The type selects which captured handler runs with the receiver and argument.
   @Override
   public final Unit invoke() {
      // The same Unit value is returned at the end and is also the payload sent by the event posts
      // in cases 18 and 23.
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      Object argument = this.argument;
      Object receiver = this.receiver;
      // Each case ends with break, so exactly one handler runs; codes outside 0 to 27 reach the
      // default sales-invoice branch rather than doing nothing.
      switch (type) {
         case 0: {
            OneLineBottomSheet sheet = (OneLineBottomSheet)receiver;
            PurchaseReturnInputActivity activity = (PurchaseReturnInputActivity)argument;
            int defaultCode = PurchaseReturnInputActivity.defaultCode;
            // The message is read through the sheet before it is dismissed further down. The
            // warehouse holder is then reset to ProductWarehouseListModel.DEFAULT, so the
            // deactivated warehouse does not stay selected.
            String message = sheet.getString(com.velsalia.mobile.alpha.purchasereturn.R.string.error_warehouse_status_deactivated);
            ErrorDialogHelper.showCustomToast(sheet, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
            activity.getViewModel().getProductWarehouseListHolder().setValue(ProductWarehouseListModel.DEFAULT);
            sheet.dismiss();
            break;
         }
         case 1: {
            PurchaseReturnDetailViewModel viewModel = (PurchaseReturnDetailViewModel)receiver;
            Triple result = (Triple)argument;
            // Only the third element of the Triple is used; the first two are ignored, and the
            // third must be a BitmapDownloadRequest whose id, design and event go to the share
            // call.
            BitmapDownloadRequest request = (BitmapDownloadRequest)result.getThird();
            viewModel.sharePurchaseReturn(request.dataId, request.design, request.event);
            break;
         }
         case 2: {
            PurchaseReturnDetailViewModel viewModel = (PurchaseReturnDetailViewModel)receiver;
            Pair pair = (Pair)argument;
            // Only the first element of the Pair is read, as an ErrorActionCategory passed to the
            // print call; the second element is ignored.
            viewModel.printPurchaseReturn((ErrorActionCategory)pair.getFirst());
            break;
         }
         case 3: {
            PurchaseReturnInvoiceViewHolder holder = (PurchaseReturnInvoiceViewHolder)receiver;
            PurchaseReturnInvoiceListUi invoice = (PurchaseReturnInvoiceListUi)argument;
            // Forwards the tapped invoice unchanged to the view holder's own listener, so the real
            // reaction lives wherever that listener was supplied.
            holder.invoiceClickListener.invoke(invoice);
            break;
         }
         case 4: {
            PurchaseReturnViewHolder holder = (PurchaseReturnViewHolder)receiver;
            PurchaseReturnListUi item = (PurchaseReturnListUi)argument;
            holder.listener.invoke(item);
            break;
         }
         case 5: {
            ViewDataBinding binding = (ActivityPurchaseReturnListBinding)receiver;
            PurchaseReturnListActivity activity = (PurchaseReturnListActivity)argument;
            View root = binding.getRoot();
            // The refresh runs only while the list screen's root is not GONE; an INVISIBLE or
            // VISIBLE root still counts, so only a fully removed layout skips the reload.
            if (!ViewKt.isGone(root)) {
               activity.refreshPurchaseReturns();
            }
            break;
         }
         case 6: {
            Function1 onClickItem = (Function1)receiver;
            ProcessHistory history = (ProcessHistory)argument;
            int viewType = ProcessHistoryEnabledViewHolder.$stable;
            onClickItem.invoke(history);
            break;
         }
         case 7: {
            QuotationListModel model = (QuotationListModel)receiver;
            QuotationListItemViewHolder holder = (QuotationListItemViewHolder)argument;
            int viewType = QuotationListItemViewHolder.viewType;
            String transDate = model.getTransDate();
            // A quotation group with no transaction date does nothing on tap. Otherwise the
            // all-quotations screen opens for that date with the branch extras and the BYDATE page
            // category, under request code 10.
            if (transDate != null) {
               QuotationListCallbacks callbacks = holder.listener;
               boolean flag = QuotationListActivity.shouldRefresh;
               QuotationListActivity activity = callbacks.activity;
               Intent intent = new Intent(activity, QuotationAllActivity.class);
               activity.putBranchExtras(intent);
               intent.putExtra("EXTRA_DATA_TRANS_DATE", transDate);
               intent.putExtra("EXTRA_DATA_PAGE_CATEGORY", QuotationPageCategory.BYDATE.INSTANCE);
               activity.launchForResult(intent, 10);
            }
            break;
         }
         case 8: {
            SalesQuotationViewHolder holder = (SalesQuotationViewHolder)receiver;
            SalesQuotationModel model = (SalesQuotationModel)argument;
            int viewType = SalesQuotationViewHolder.viewType;
            holder.listener.onItemClicked(model);
            break;
         }
         case 9: {
            LastSearchQuotationViewHolder holder = (LastSearchQuotationViewHolder)receiver;
            String lastSearch = (String)argument;
            int viewType = LastSearchQuotationViewHolder.viewType;
            QuotationSearchActivityHolder listener = holder.listener;
            int resultCode = QuotationSearchActivity.NO_RESULT_CODE;
            // Puts the tapped past search text back into the search view model's query value, so
            // whatever observes that query sees the old term again.
            listener.activity.getViewModel().query.setValue(lastSearch);
            break;
         }
         case 10: {
            Function2 onItemClicked = (Function2)receiver;
            BalanceSheetModel model = (BalanceSheetModel)argument;
            int viewType = BalanceSheetNameViewHolder.VIEW_TYPE;
            // The two-argument callback receives the row's formatted label and its child entries,
            // not the model itself.
            onItemClicked.invoke(model.getLabelFormatted(), model.getChild());
            break;
         }
         case 11: {
            ReportMenuViewHolder holder = (ReportMenuViewHolder)receiver;
            ReportMenuItem item = (ReportMenuItem)argument;
            int viewType = ReportMenuViewHolder.$stable;
            holder.onItemClick.invoke(item);
            break;
         }
         case 12: {
            Function1 listener = (Function1)receiver;
            ProfitByBranchModel model = (ProfitByBranchModel)argument;
            listener.invoke(model);
            break;
         }
         case 13: {
            Function1 listener = (Function1)receiver;
            SalesReportByBranchModel.BranchList branch = (SalesReportByBranchModel.BranchList)argument;
            listener.invoke(branch);
            break;
         }
         case 14: {
            Function1 onItemClicked = (Function1)receiver;
            ListDataFormatted formatted = (ListDataFormatted)argument;
            int viewType = BranchSalesDetailViewHolder.viewType;
            onItemClicked.invoke(formatted);
            break;
         }
         case 15: {
            Function1 listener = (Function1)receiver;
            SalesReportBySalesmanModel model = (SalesReportBySalesmanModel)argument;
            listener.invoke(model);
            break;
         }
         case 16: {
            RequisitionViewModel viewModel = (RequisitionViewModel)receiver;
            Pair pair = (Pair)argument;
            int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
            viewModel.print((ErrorActionCategory)pair.getFirst());
            break;
         }
         case 17: {
            RequisitionViewModel viewModel = (RequisitionViewModel)receiver;
            Triple result = (Triple)argument;
            int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
            BitmapDownloadData data = (BitmapDownloadData)result.getThird();
            viewModel.printWithDesign(data.dataId, data.design, data.event);
            break;
         }
         case 18: {
            ViewDataBinding binding = (ActivityRequisitionHomeListBinding)receiver;
            RequisitionHomeListActivity activity = (RequisitionHomeListActivity)argument;
            int resultCode = RequisitionHomeListActivity.DEFAULT_RESULT_CODE;
            View root = binding.getRoot();
            if (!ViewKt.isGone(root)) {
               app.requisition.overview.RequisitionViewModel viewModel = activity.getViewModel();
               PrivilegeModel purchaseRequisition = StaticData.INSTANCE.getPurchaseRequisition();
               // Chooses the event target from the purchase-requisition privilege. A missing
               // privilege or getCreate() false makes orFalse yield false, the negation gives
               // true, and submittingMutable gets the event. Only a privilege with create true
               // sends it to branchListMutable instead, and nothing is sent while the root is
               // GONE.
               EventsKt.sendEvent(unit,
                       !PrimitiveExtensionsKt.orFalse(purchaseRequisition != null
                       ? Boolean.valueOf(purchaseRequisition.getCreate()) : null) ? viewModel.submittingMutable : viewModel.branchListMutable);
            }
            break;
         }
         case 19: {
            RequisitionLabelViewHolder holder = (RequisitionLabelViewHolder)receiver;
            ViewDataBinding binding = (ItemRequisitionLabelBinding)argument;
            int viewType = RequisitionLabelViewHolder.VIEW_TYPE;
            ParcelableFlagOne status = ParcelableFlagOne.INSTANCE;
            RequisitionHomeListActivity activity = holder.listener.activity;
            int resultCode = RequisitionHomeListActivity.DEFAULT_RESULT_CODE;
            // A label tap always opens the list with ParcelableFlagOne and no date. The label
            // binding's pending bindings are then applied right away.
            activity.openRequisitionList(status, null);
            binding.executePendingBindings();
            break;
         }
         case 20: {
            RequisitionHeaderViewHolder holder = (RequisitionHeaderViewHolder)receiver;
            ParcelableFlag status = (ParcelableFlag)argument;
            int viewType = RequisitionHeaderViewHolder.VIEW_TYPE;
            HomeListActivityHolder listener = holder.listener;
            int resultCode = RequisitionHomeListActivity.DEFAULT_RESULT_CODE;
            listener.activity.openRequisitionList(status, null);
            break;
         }
         case 21: {
            RequisitionListByDateUiModel data = (RequisitionListByDateUiModel)receiver;
            RequisitionOverviewViewHolder holder = (RequisitionOverviewViewHolder)argument;
            int viewType = RequisitionOverviewViewHolder.VIEW_TYPE;
            String transDate = data.transDate;
            // Rows without a transaction date ignore the tap; dated rows open the list filtered by
            // ParcelableFlagTwo plus that date.
            if (transDate != null) {
               HomeListActivityHolder listener = holder.listener;
               ParcelableFlagTwo status = ParcelableFlagTwo.INSTANCE;
               listener.activity.openRequisitionList(status, transDate);
            }
            break;
         }
         case 22: {
            RequisitionItemViewHolder holder = (RequisitionItemViewHolder)receiver;
            RequisitionListUiModel item = (RequisitionListUiModel)argument;
            int viewType = RequisitionItemViewHolder.DEFAULT_VIEW_TYPE;
            holder.listener.invoke(item);
            break;
         }
         case 23: {
            ViewDataBinding binding = (ActivityRequisitionListBinding)receiver;
            RequisitionListActivity activity = (RequisitionListActivity)argument;
            int resultCode = RequisitionListActivity.DEFAULT_RESULT_CODE;
            View root = binding.getRoot();
            if (!ViewKt.isGone(root)) {
               requisition2.RequisitionViewModel viewModel = activity.getViewModel();
               PrivilegeModel purchaseRequisition = StaticData.INSTANCE.getPurchaseRequisition();
               // Applies the same privilege test as case 18 to this screen's view model. With no
               // privilege or create false the event goes to discountList, and with create true it
               // goes to taxList.
               EventsKt.sendEvent(unit,
                       !PrimitiveExtensionsKt.orFalse(purchaseRequisition != null
                       ? Boolean.valueOf(purchaseRequisition.getCreate()) : null) ? viewModel.discountList : viewModel.taxList);
            }
            break;
         }
         case 24: {
            ProductItemViewHolder holder = (ProductItemViewHolder)receiver;
            RequisitionDetailItem productModel = (RequisitionDetailItem)argument;
            int viewType = ProductItemViewHolder.NO_POSITION;
            // The position is read at tap time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION (-1) when the holder is no longer attached to an adapter
            // position, and the callback receives that value as is.
            Integer position = holder.getAbsoluteAdapterPosition();
            holder.callback.invoke(productModel, position);
            break;
         }
         case 25: {
            AllProductViewHolder holder = (AllProductViewHolder)receiver;
            AllProductUiModel item = (AllProductUiModel)argument;
            int viewType = AllProductViewHolder.viewType;
            holder.clickListener.invoke(item);
            break;
         }
         case 26: {
            MinStockProductViewHolder holder = (MinStockProductViewHolder)receiver;
            RequisitionMinStockUiModel item = (RequisitionMinStockUiModel)argument;
            int viewType = MinStockProductViewHolder.viewType;
            holder.clickListener.invoke(item);
            break;
         }
         case 27: {
            RequisitionSavedSuccessViewModel viewModel = (RequisitionSavedSuccessViewModel)receiver;
            Quadruple data = (Quadruple)argument;
            int resultCode = RequisitionSavedSuccessActivity.DEFAULT_RESULT_CODE;
            // The Quadruple's third element is read as any Number and widened to long, and its
            // fourth element is the printer type; the first two elements are not used.
            viewModel.printRequisition(((Number)data.third).longValue(), (TypePrinterGoogleModel)data.fourth);
            break;
         }
         default: {
            // Reached by every code not listed above, so a wrong code with other objects fails
            // here with a ClassCastException rather than being skipped.
            SalesInvoiceViewHolder holder = (SalesInvoiceViewHolder)receiver;
            SalesInvoiceModel model = (SalesInvoiceModel)argument;
            int viewType = SalesInvoiceViewHolder.stable;
            holder.clickListener.onItemClicked(model);
         }
      }

      // Always returns Unit, so callers only use invoke for its side effects.
      return unit;
   }
}
