/*
 * Tells DiffUtil, for one RecyclerView list at a time, whether two list entries are the same row
 * and whether that row's shown contents changed. DiffUtil uses those answers to turn an old and a
 * new list into insert, remove, move and change events. The int chosen at construction sends both
 * areItemsTheSame and areContentsTheSame to a branch that casts the two Objects to one model type.
 * Identity mostly comes from an id, index, type or date field, while contents use full equality of
 * the model or of the data it wraps. Several codes share a model type and give the same answers,
 * and most of the isSame helpers hold identity rules shared by those codes. The only state is the
 * final code, so one instance can serve any number of diffs.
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
 * Declared against the raw ItemCallback, so every item arrives as Object and each branch casts it.
 * Handing over a list whose items do not match the code's model type ends in a ClassCastException
 * at the first comparison.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {

    // Selects which list's item type this callback compares.
    public final int viewType;

    /**
     * viewType is fixed for the life of the instance. Values 1 to 28 each have a branch, and every
     * other value uses the SalesOrderListUiModel branch.
     */
    public DiffCallback(int viewType) {
        // Nothing checks the value here. An unsuitable code only shows up when items fail the cast
        // in the branch it selects.
        this.viewType = viewType;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched, to decide whether
     * the row must be rebound. Returning false marks the row as changed rather than removed and
     * inserted again.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Most branches cast both items, reject null, and return areEqual, which for two non-null
        // objects is old.equals(new). So the result follows each model's equals method: two
        // distinct objects with the same fields count as unchanged only if that equals compares
        // fields.
        switch (viewType) {
            case 1:
                ProfitByCustomerModel oldItem2 = (ProfitByCustomerModel) obj;
                ProfitByCustomerModel newItem2 = (ProfitByCustomerModel) obj2;
                // A null element survives the cast, so these calls are what reject it, throwing
                // before equals could be reached. The same order holds in every branch and helper.
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return Intrinsics.areEqual(oldItem2, newItem2);
            case 2:
                ProfitByItemModel oldItem3 = (ProfitByItemModel) obj;
                ProfitByItemModel newItem3 = (ProfitByItemModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual(oldItem3, newItem3);
            // Codes 3, 12 and 25 compare OrderApprovalHistoryModel by full equality and pair it
            // with isSameApprovalIndex for identity. A row whose index stays the same but whose
            // other fields differ is therefore reported as changed.
            case 3:
                OrderApprovalHistoryModel oldItem4 = (OrderApprovalHistoryModel) obj;
                OrderApprovalHistoryModel newItem4 = (OrderApprovalHistoryModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return Intrinsics.areEqual(oldItem4, newItem4);
            // Codes 4 and 7 handle RequisitionDetailItem identically here and in areItemsTheSame,
            // where both go through isSameKeyedRow.
            case 4:
                RequisitionDetailItem oldDetailItem = (RequisitionDetailItem) obj;
                RequisitionDetailItem newDetailItem = (RequisitionDetailItem) obj2;
                Intrinsics.checkNotNullParameter(oldDetailItem, "oldItem");
                Intrinsics.checkNotNullParameter(newDetailItem, "newItem");
                return Intrinsics.areEqual(oldDetailItem, newDetailItem);
            case 5:
                ListRow oldItem5 = (ListRow) obj;
                ListRow newItem5 = (ListRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Checks the overview kind first: if both rows are OverviewsUi, their data decide.
                // Otherwise two loading rows are always unchanged, because nothing in them is
                // compared, and two paging rows are unchanged when their data are equal. An
                // OverviewsUi paired with an OverviewUiLoading fails all three tests and gives
                // false, although areItemsTheSame already keeps mixed pairs from reaching here.
                return (!(oldItem5 instanceof OverviewsUi) || !(newItem5 instanceof OverviewsUi)) ? (((oldItem5 instanceof OverviewUiLoading) && (newItem5 instanceof OverviewUiLoading)) || ((oldItem5 instanceof RequisitionPagingUi) && (newItem5 instanceof RequisitionPagingUi) && Intrinsics.areEqual(((RequisitionPagingUi) oldItem5).data, ((RequisitionPagingUi) newItem5).data))) : Intrinsics.areEqual(((OverviewsUi) oldItem5).data, ((OverviewsUi) newItem5).data);

            case 6:
                RequisitionListUiModel oldItem6 = (RequisitionListUiModel) obj;
                RequisitionListUiModel newItem6 = (RequisitionListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual(oldItem6, newItem6);
            case 7:
                RequisitionDetailItem oldDetailItem2 = (RequisitionDetailItem) obj;
                RequisitionDetailItem newDetailItem2 = (RequisitionDetailItem) obj2;
                Intrinsics.checkNotNullParameter(oldDetailItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newDetailItem2, "newItem");
                return Intrinsics.areEqual(oldDetailItem2, newDetailItem2);

            case 8:
                AllProductUiModel oldItem7 = (AllProductUiModel) obj;
                AllProductUiModel newItem7 = (AllProductUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return Intrinsics.areEqual(oldItem7, newItem7);
            case 9:
                RequisitionMinStockUiModel oldItem8 = (RequisitionMinStockUiModel) obj;
                RequisitionMinStockUiModel newItem8 = (RequisitionMinStockUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual(oldItem8, newItem8);
            // Codes 10 and 11 compare SalesInvoiceModel the same way, and both get identity from
            // isSameSalesInvoiceId.
            case 10:
                SalesInvoiceModel oldItem9 = (SalesInvoiceModel) obj;
                SalesInvoiceModel newItem9 = (SalesInvoiceModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                return Intrinsics.areEqual(oldItem9, newItem9);
            case 11:
                SalesInvoiceModel oldItem10 = (SalesInvoiceModel) obj;
                SalesInvoiceModel newItem10 = (SalesInvoiceModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                return Intrinsics.areEqual(oldItem10, newItem10);
            case 12:
                OrderApprovalHistoryModel oldItem11 = (OrderApprovalHistoryModel) obj;
                OrderApprovalHistoryModel newItem11 = (OrderApprovalHistoryModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                return Intrinsics.areEqual(oldItem11, newItem11);
            case 13:
                DetailInvoice oldItem12 = (DetailInvoice) obj;
                DetailInvoice newItem12 = (DetailInvoice) obj2;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return Intrinsics.areEqual(oldItem12, newItem12);
            case 14:
                PaymentInvoiceUiModel oldItem13 = (PaymentInvoiceUiModel) obj;
                PaymentInvoiceUiModel newItem13 = (PaymentInvoiceUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                return Intrinsics.areEqual(oldItem13, newItem13);
            case 15:
                SalesProductDetailModel oldItem14 = (SalesProductDetailModel) obj;
                SalesProductDetailModel newItem14 = (SalesProductDetailModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return Intrinsics.areEqual(oldItem14, newItem14);
            case 16:
                PriceHistoryModel oldItem15 = (PriceHistoryModel) obj;
                PriceHistoryModel newItem15 = (PriceHistoryModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                return Intrinsics.areEqual(oldItem15, newItem15);
            // Codes 17 and 18 share SalesProductListModel, with full equality here and
            // isSameSalesProductId for identity.
            case 17:
                SalesProductListModel oldItem16 = (SalesProductListModel) obj;
                SalesProductListModel newItem16 = (SalesProductListModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                return Intrinsics.areEqual(oldItem16, newItem16);
            case 18:
                SalesProductListModel oldItem17 = (SalesProductListModel) obj;
                SalesProductListModel newItem17 = (SalesProductListModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                return Intrinsics.areEqual(oldItem17, newItem17);
            case 19:
                TransactionRow oldItem18 = (TransactionRow) obj;
                TransactionRow newItem18 = (TransactionRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                // Same shape as the code 5 check, applied to sales rows. Two
                // SalesOverviewsListItem rows compare their data, any two SalesListItemDivider
                // rows are unchanged, and two SalesInvoiceListItem rows compare their data. A
                // mixed pair, such as a divider against an invoice row, gives false.
                return (!(oldItem18 instanceof SalesOverviewsListItem) || !(newItem18 instanceof SalesOverviewsListItem)) ? (((oldItem18 instanceof SalesListItemDivider) && (newItem18 instanceof SalesListItemDivider)) || ((oldItem18 instanceof SalesInvoiceListItem) && (newItem18 instanceof SalesInvoiceListItem) && Intrinsics.areEqual(((SalesInvoiceListItem) oldItem18).data, ((SalesInvoiceListItem) newItem18).data))) : Intrinsics.areEqual(((SalesOverviewsListItem) oldItem18).data, ((SalesOverviewsListItem) newItem18).data);

            case 20:
                EmployeeUiModel oldItem19 = (EmployeeUiModel) obj;
                EmployeeUiModel newItem19 = (EmployeeUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return Intrinsics.areEqual(oldItem19, newItem19);
            case 21:
                DeliveryOrderListUiModel oldItem20 = (DeliveryOrderListUiModel) obj;
                DeliveryOrderListUiModel newItem20 = (DeliveryOrderListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return Intrinsics.areEqual(oldItem20, newItem20);
            case 22:
                StatementRow oldItem21 = (StatementRow) obj;
                StatementRow newItem21 = (StatementRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem21, "oldItem");
                Intrinsics.checkNotNullParameter(newItem21, "newItem");
                // Tests kinds in the order OnDelivery, ListByDay, Empty, comparing wrapped data
                // for the first two, while two Empty rows are always unchanged. Any mixed pair,
                // for example ListByDay against Empty, gives false. Because areItemsTheSame treats
                // any two OnDelivery rows as one row, a changed OnDelivery payload appears here as
                // a content change rather than a replacement.
                return (!(oldItem21 instanceof OnDelivery) || !(newItem21 instanceof OnDelivery)) ? (!(oldItem21 instanceof ListByDay) || !(newItem21 instanceof ListByDay)) ? (oldItem21 instanceof Empty) && (newItem21 instanceof Empty) : Intrinsics.areEqual(((ListByDay) oldItem21).data, ((ListByDay) newItem21).data) : Intrinsics.areEqual(((OnDelivery) oldItem21).data, ((OnDelivery) newItem21).data);

            case 23:
                DeliveryDetailItem oldItem22 = (DeliveryDetailItem) obj;
                DeliveryDetailItem newItem22 = (DeliveryDetailItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem22, "oldItem");
                Intrinsics.checkNotNullParameter(newItem22, "newItem");
                return Intrinsics.areEqual(oldItem22, newItem22);
            // Codes 24 and 26 share GenericIdAndNameModel: full equality here, and getId through
            // isSameGenericIdAndName for identity.
            case 24:
                GenericIdAndNameModel oldItem23 = (GenericIdAndNameModel) obj;
                GenericIdAndNameModel newItem23 = (GenericIdAndNameModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem23, "oldItem");
                Intrinsics.checkNotNullParameter(newItem23, "newItem");
                return Intrinsics.areEqual(oldItem23, newItem23);
            case 25:
                OrderApprovalHistoryModel oldItem24 = (OrderApprovalHistoryModel) obj;
                OrderApprovalHistoryModel newItem24 = (OrderApprovalHistoryModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem24, "oldItem");
                Intrinsics.checkNotNullParameter(newItem24, "newItem");
                return Intrinsics.areEqual(oldItem24, newItem24);
            case 26:
                GenericIdAndNameModel oldItem25 = (GenericIdAndNameModel) obj;
                GenericIdAndNameModel newItem25 = (GenericIdAndNameModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem25, "oldItem");
                Intrinsics.checkNotNullParameter(newItem25, "newItem");
                return Intrinsics.areEqual(oldItem25, newItem25);
            case 27:
                SalesDownPaymentListModel oldItem26 = (SalesDownPaymentListModel) obj;
                SalesDownPaymentListModel newItem26 = (SalesDownPaymentListModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem26, "oldItem");
                Intrinsics.checkNotNullParameter(newItem26, "newItem");
                return Intrinsics.areEqual(oldItem26, newItem26);
            case 28:
                AddressListUiModel oldItem27 = (AddressListUiModel) obj;
                AddressListUiModel newItem27 = (AddressListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem27, "oldItem");
                Intrinsics.checkNotNullParameter(newItem27, "newItem");
                return Intrinsics.areEqual(oldItem27, newItem27);

            // The default also catches codes given by mistake, so a list of another model type
            // fails here with a ClassCastException rather than being compared.
            default:
                SalesOrderListUiModel oldItem28 = (SalesOrderListUiModel) obj;
                SalesOrderListUiModel newItem28 = (SalesOrderListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem28, "oldItem");
                Intrinsics.checkNotNullParameter(newItem28, "newItem");
                return Intrinsics.areEqual(oldItem28, newItem28);
        }
    }

    /**
     * DiffUtil asks this first for each candidate pair. True lets it treat the two entries as one
     * row, possibly moved, and then consult areContentsTheSame; false makes it report a removal
     * and an insertion. Each branch picks a key for its model, so a key that changes between the
     * two lists turns an edit into a remove plus insert.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Branches whose model type is shared by several codes delegate to the isSame helpers
        // below. The rest inline the cast, the null checks and the key comparison.
        switch (viewType) {
            case 1:
                ProfitByCustomerModel oldItem2 = (ProfitByCustomerModel) obj;
                ProfitByCustomerModel newItem2 = (ProfitByCustomerModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                // A missing customer maps to a null id, and areEqual(null, null) is true, so two
                // rows that both lack a customer are taken as the same row. A row with a customer
                // never matches one without. For example, customer ids 7 and 7 match, while 7 and
                // null do not.
                Customer customer = oldItem2.getCustomer();
                Long id = customer != null ? customer.getId() : null;
                Customer customer2 = newItem2.getCustomer();
                return Intrinsics.areEqual(id, customer2 != null ? customer2.getId() : null);
            case 2:
                ProfitByItemModel oldItem3 = (ProfitByItemModel) obj;
                ProfitByItemModel newItem3 = (ProfitByItemModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                // Same null handling as code 1, keyed on the item's id: two rows with no item
                // count as the same row.
                Item item = oldItem3.getItem();
                Long id2 = item != null ? item.getId() : null;
                Item item2 = newItem3.getItem();
                return Intrinsics.areEqual(id2, item2 != null ? item2.getId() : null);
            case 3:
                // Approval history rows are keyed by getIndex, not by full equality, so a row can
                // keep its identity while its other fields change.
                return isSameApprovalIndex((OrderApprovalHistoryModel) obj, (OrderApprovalHistoryModel) obj2);
            case 4:
                return isSameKeyedRow((RequisitionDetailItem) obj, (RequisitionDetailItem) obj2);
            case 5:
                ListRow oldItem4 = (ListRow) obj;
                ListRow newItem4 = (ListRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                // Identity differs per row kind. Two overview rows match when their type matches,
                // any two loading rows match, and two paging rows match on their day (data.transDate). Rows of
                // different kinds never match, so replacing a loading row with a paging row is
                // reported as a removal plus an insertion rather than a change.
                return ((!(oldItem4 instanceof OverviewsUi) || !(newItem4 instanceof OverviewsUi)) ? ((oldItem4 instanceof OverviewUiLoading) && (newItem4 instanceof OverviewUiLoading)) : ((OverviewsUi) oldItem4).type == ((OverviewsUi) newItem4).type) || ((oldItem4 instanceof RequisitionPagingUi) && (newItem4 instanceof RequisitionPagingUi) && Intrinsics.areEqual(((RequisitionPagingUi) oldItem4).data.transDate, ((RequisitionPagingUi) newItem4).data.transDate));

            case 6:
                RequisitionListUiModel oldItem5 = (RequisitionListUiModel) obj;
                RequisitionListUiModel newItem5 = (RequisitionListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // areEqual calls equals after its null check, so boxed ids with equal values match
                // even when they are different objects.
                return Intrinsics.areEqual(oldItem5.id, newItem5.id);
            case 7:
                return isSameKeyedRow((RequisitionDetailItem) obj, (RequisitionDetailItem) obj2);
            case 8:
                AllProductUiModel oldItem6 = (AllProductUiModel) obj;
                AllProductUiModel newItem6 = (AllProductUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual(oldItem6.id, newItem6.id);
            case 9:
                RequisitionMinStockUiModel oldItem7 = (RequisitionMinStockUiModel) obj;
                RequisitionMinStockUiModel newItem7 = (RequisitionMinStockUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                // Identity comes from the nested item's id. A missing item yields null, so, as
                // with codes 1 and 2, two rows without an item match each other.
                ItemProductUiModel itemProductUiModel = oldItem7.item;
                Long l = itemProductUiModel != null ? itemProductUiModel.id : null;
                ItemProductUiModel itemProductUiModel2 = newItem7.item;
                return Intrinsics.areEqual(l, itemProductUiModel2 != null ? itemProductUiModel2.id : null);
            case 10:
                return isSameSalesInvoiceId((SalesInvoiceModel) obj, (SalesInvoiceModel) obj2);
            case 11:
                return isSameSalesInvoiceId((SalesInvoiceModel) obj, (SalesInvoiceModel) obj2);
            case 12:
                return isSameApprovalIndex((OrderApprovalHistoryModel) obj, (OrderApprovalHistoryModel) obj2);
            case 13:
                DetailInvoice oldItem8 = (DetailInvoice) obj;
                DetailInvoice newItem8 = (DetailInvoice) obj2;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual(oldItem8.getId(), newItem8.getId());
            case 14:
                PaymentInvoiceUiModel oldItem9 = (PaymentInvoiceUiModel) obj;
                PaymentInvoiceUiModel newItem9 = (PaymentInvoiceUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                // Unlike the areEqual branches, == compares values for primitive keys and object
                // identity for reference keys. Codes 17, 18, 20, 21 and 28 compare their keys the
                // same way.
                return oldItem9.invoiceId == newItem9.invoiceId;
            case 15:
                SalesProductDetailModel oldItem10 = (SalesProductDetailModel) obj;
                SalesProductDetailModel newItem10 = (SalesProductDetailModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                return Intrinsics.areEqual(oldItem10.getId(), newItem10.getId());
            case 16:
                PriceHistoryModel oldItem11 = (PriceHistoryModel) obj;
                PriceHistoryModel newItem11 = (PriceHistoryModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                return Intrinsics.areEqual(oldItem11.getId(), newItem11.getId());
            case 17:
                return isSameSalesProductId((SalesProductListModel) obj, (SalesProductListModel) obj2);
            case 18:
                return isSameSalesProductId((SalesProductListModel) obj, (SalesProductListModel) obj2);
            case 19:
                TransactionRow oldItem12 = (TransactionRow) obj;
                TransactionRow newItem12 = (TransactionRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                // Follows the code 5 rule for sales rows: overview rows match on type, any two
                // dividers match, and invoice rows match on their data's getTransDate(). Two
                // invoice rows with equal dates count as one row even if other data differ, and
                // areContentsTheSame then reports that as a change. A divider paired with an
                // invoice row never matches.
                return ((!(oldItem12 instanceof SalesOverviewsListItem) || !(newItem12 instanceof SalesOverviewsListItem)) ? ((oldItem12 instanceof SalesListItemDivider) && (newItem12 instanceof SalesListItemDivider)) : ((SalesOverviewsListItem) oldItem12).type == ((SalesOverviewsListItem) newItem12).type) || ((oldItem12 instanceof SalesInvoiceListItem) && (newItem12 instanceof SalesInvoiceListItem) && Intrinsics.areEqual(((SalesInvoiceListItem) oldItem12).data.getTransDate(), ((SalesInvoiceListItem) newItem12).data.getTransDate()));

            case 20:
                EmployeeUiModel oldItem13 = (EmployeeUiModel) obj;
                EmployeeUiModel newItem13 = (EmployeeUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                return oldItem13.id == newItem13.id;
            case 21:
                DeliveryOrderListUiModel oldItem14 = (DeliveryOrderListUiModel) obj;
                DeliveryOrderListUiModel newItem14 = (DeliveryOrderListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return oldItem14.getId() == newItem14.getId();
            case 22:
                StatementRow oldItem15 = (StatementRow) obj;
                StatementRow newItem15 = (StatementRow) obj2;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                // Any two OnDelivery rows match without their data being looked at, so DiffUtil
                // treats every OnDelivery row as the same row. ListByDay rows match on
                // getTransDate(), two Empty rows always match, and mixed kinds never do. For
                // example, ListByDay rows for the same date with different data match here and are
                // then reported as changed by areContentsTheSame.
                return ((!(oldItem15 instanceof OnDelivery) || !(newItem15 instanceof OnDelivery)) ? ((oldItem15 instanceof ListByDay) && (newItem15 instanceof ListByDay)) ? Intrinsics.areEqual(((ListByDay) oldItem15).data.getTransDate(), ((ListByDay) newItem15).data.getTransDate()) : (oldItem15 instanceof Empty) && (newItem15 instanceof Empty) : true);


            case 23:
                DeliveryDetailItem oldItem16 = (DeliveryDetailItem) obj;
                DeliveryDetailItem newItem16 = (DeliveryDetailItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                return Intrinsics.areEqual(oldItem16.getId(), newItem16.getId());
            case 24:
                // Codes 24 and 26 both key GenericIdAndNameModel rows by getId through the shared
                // helper.
                return isSameGenericIdAndName((GenericIdAndNameModel) obj, (GenericIdAndNameModel) obj2);
            case 25:
                return isSameApprovalIndex((OrderApprovalHistoryModel) obj, (OrderApprovalHistoryModel) obj2);
            case 26:
                return isSameGenericIdAndName((GenericIdAndNameModel) obj, (GenericIdAndNameModel) obj2);
            case 27:
                SalesDownPaymentListModel oldItem17 = (SalesDownPaymentListModel) obj;
                SalesDownPaymentListModel newItem17 = (SalesDownPaymentListModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                return Intrinsics.areEqual(oldItem17.getId(), newItem17.getId());
            case 28:
                AddressListUiModel oldItem18 = (AddressListUiModel) obj;
                AddressListUiModel newItem18 = (AddressListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return oldItem18.getId() == newItem18.getId();
            // The SalesOrderListUiModel identity is its getId value, checked with areEqual so that
            // equal boxed values match.
            default:
                SalesOrderListUiModel oldItem19 = (SalesOrderListUiModel) obj;
                SalesOrderListUiModel newItem19 = (SalesOrderListUiModel) obj2;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return Intrinsics.areEqual(oldItem19.getId(), newItem19.getId());
        }

    }


    /**
     * Identity rule for RequisitionDetailItem rows, shared by codes 4 and 7. The case 4 branch and
     * the default do the same work, so the answer does not depend on viewType. Two rows are one
     * row when their getId values are equal under areEqual, and like every helper here it throws
     * if either argument is null.
     */
    public final boolean isSameKeyedRow(RequisitionDetailItem oldItem, RequisitionDetailItem newItem) {
        switch (viewType) {
            case 4:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Shared by codes 24 and 26. Both branches compare getId with areEqual, so viewType does not
     * change the result.
     */
    public final boolean isSameGenericIdAndName(GenericIdAndNameModel oldItem, GenericIdAndNameModel newItem) {
        switch (viewType) {
            case 24:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Shared by codes 10 and 11. The two branches are identical and key a sales invoice on getId
     * via areEqual, whatever the code.
     */
    public final boolean isSameSalesInvoiceId(SalesInvoiceModel oldItem, SalesInvoiceModel newItem) {
        switch (viewType) {
            case 10:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Shared by codes 17 and 18. Both branches compare getId with ==, so an id of 5 on both sides
     * returns true whatever viewType holds.
     */
    public final boolean isSameSalesProductId(SalesProductListModel oldItem, SalesProductListModel newItem) {
        switch (viewType) {
            case 17:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
        }
    }

    /**
     * Full equality of two approval history models. All three branches run the same null checks
     * and areEqual, which gives the result areContentsTheSame computes inline for codes 3, 12 and
     * 25.
     */
    public final boolean isSameApprovalHistoryContent(OrderApprovalHistoryModel oldItem, OrderApprovalHistoryModel newItem) {
        switch (viewType) {
            case 3:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            case 12:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Identity rule for approval history rows, used by codes 3, 12 and 25. Two rows are one row
     * when their getIndex values are equal under areEqual, whatever else differs. The case 3, case
     * 12 and default branches are identical, so viewType never changes the answer. Example: rows
     * with index 2 on both sides match even if their other fields changed.
     */
    public final boolean isSameApprovalIndex(OrderApprovalHistoryModel oldItem, OrderApprovalHistoryModel newItem) {
        switch (viewType) {
            case 3:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
            case 12:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
        }
    }
}
