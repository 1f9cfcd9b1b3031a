/*
 * Handles a tap on a requisition last-search row. The case reads the row's holder from receiver
 * and the tapped search text from argument, takes the search screen from the holder's item, and
 * writes the text into that screen's view model keyword. The only state it changes is that keyword
 * LiveData, which the search screen's observers read. Each step is a cast, so the inputs must
 * arrive as these types. Otherwise a ClassCastException stops the tap before the keyword changes.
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
import app.requisition.search.LastSearchViewHolder;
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
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity;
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
import com.velsalia.mobile.alpha.requestproduct.presentation.search.SearchRequisitionActivity;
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
 * Kind 28 of ClickActionDispatcher, moved aside: a requisition last-search row's tap of another
 * version, whose holder (app.requisition.search.LastSearchViewHolder) no file builds and whose
 * listener the requisition search screen does not implement; no caller builds kind 28. Stays out
 * of the build (README, What stays out).
 */
final class ClickActionDispatcherLibraryCopies {
    /**
     * Runs the tap's action and returns Unit. It reads receiver and argument rather than
     * parameters, so both must already hold the tapped row's holder and text when it is called.
     */
    public final Unit invoke() {
        switch (0) {
         // Kind 28: a tap on a last-search row puts that search text into the search screen's
         // keyword.
         case 28: {
            // receiver must be the row's LastSearchViewHolder. A null receiver passes this cast
            // and fails only at holder.item below, with a NullPointerException.
            LastSearchViewHolder holder = (LastSearchViewHolder)receiver;
            String lastSearch = (String)argument;
            // The holder's callback must be the SearchRequisitionActivity itself, or this cast
            // throws.
            SearchRequisitionActivity activity = (SearchRequisitionActivity)holder.item;
            // setValue delivers the text to keyword's active observers at once and must run on the
            // main thread, as LiveData requires; called from a background thread it throws
            // IllegalStateException. Setting the same text as before still notifies the observers
            // again, and a null argument sets the keyword to null.
            activity.getViewModel().keyword.setValue(lastSearch);
            // The break keeps control from falling into any case written below this one.
            break;
         }
        }
    }
}
