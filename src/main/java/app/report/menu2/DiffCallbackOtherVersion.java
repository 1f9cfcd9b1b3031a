/*
 * Answers the two row comparisons a list diff needs for AllProductViewHolder rows: whether two
 * rows are the same item, by id, and whether their contents match, by equals. Each method casts
 * both arguments, rejects a null with a named NullPointerException, then compares through
 * Intrinsics.areEqual.
 */
package app.report.menu2;

import androidx.recyclerview.widget.DiffUtil;
import app.deliveryorder.state.Empty;
import app.deliveryorder.state.ListByDay;
import app.deliveryorder.state.OnDelivery;
import app.deliveryorder.state.StatementRow;
import app.employee.model.EmployeeUiModel;
import app.model.AllProductUiModel;
import app.model.ItemProductUiModel;
import app.model.RequisitionMinStockUiModel;
import app.model.ui.RequisitionDetailItem;
import app.itemreceive.model.ListRow;
import app.requisition.overview.OverviewUiLoading;
import app.requisition.overview.OverviewsUi;
import app.requisition.overview.RequisitionPagingUi;
import app.sales.invoicelist.SalesInvoiceListItem;
import app.sales.invoicelist.SalesListItemDivider;
import app.sales.invoicelist.SalesOverviewsListItem;
import app.sales.invoicelist.TransactionRow;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.report.model.Customer;
import com.velsalia.mobile.core.repository.report.model.Item;
import com.velsalia.mobile.core.repository.report.model.ProfitByCustomerModel;
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import alrario.PaymentInvoiceUiModel;
import requisition3.RequisitionListUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 of DiffCallback, of another version: the row comparison for an item model that no file
 * holds (named AllProductViewHolder here). No adapter builds a DiffCallback of this kind.
 */
final class DiffCallbackOtherVersion {
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // The switch is on the constant 0, so every call runs this one branch.
        switch (0) {
            case 0:
            default:
                // The casts run before the null checks, so an item of the wrong type fails here
                // ahead of them.
                AllProductViewHolder oldItem = (AllProductViewHolder) obj;
                AllProductViewHolder newItem = (AllProductViewHolder) obj2;
                // A null argument passes the cast, so a null row fails here with
                // NullPointerException naming "oldItem" or "newItem".
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Since oldItem is non-null here, areEqual comes down to oldItem.equals(newItem),
                // so the row class's equals decides whether contents match.
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Identity rests on the id field alone, unlike areContentsTheSame, which compares whole rows.
     */
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (0) {
            case 0:
            default:
                AllProductViewHolder oldItem = (AllProductViewHolder) obj;
                AllProductViewHolder newItem = (AllProductViewHolder) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Two rows with the same id but different other fields count as the same item
                // here, while areContentsTheSame reports them as changed; rows with different ids
                // are never the same item.
                return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }
}
