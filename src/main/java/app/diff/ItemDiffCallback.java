/*
 * Tells RecyclerView's DiffUtil, for one of many list item types, whether an old and a new entry
 * are the same item and whether that item's shown contents changed. The integer kind given at
 * construction picks the type. Each of the two overridden methods switches on it, casts both
 * arguments to that type, rejects nulls and compares them. Identity is mostly one id-like field,
 * while contents are judged by the whole model's equals. Several kinds share one type and one
 * comparison, and the helper methods they call switch on kind again but run the same check in both
 * branches.
 */
package app.diff;

import app.quotation.ui.QuotationListInitialState;
import app.quotation.ui.QuotationOverviewState;
import app.quotation.ui.QuotationSalesState;
import app.itemreceive.model.ListRow;

import app.purchase.mapping.PurchaseInvoiceUiModel;

import warehouse.ui.ProductWarehouseListUiModel;

import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory;
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed on Object so that one class can serve every list. The casts in each switch branch are the
 * only type check, so an adapter must pass the kind that matches the element type of its list, or
 * the first comparison throws ClassCastException.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Selects which list item type this callback compares.
    public final int kind;

    /**
     * kind is not checked here. Any value outside 0 to 28, negative ones included, reaches the
     * default branches, and items are then treated as GenericIdAndNameModel.
     */
    public ItemDiffCallback(int kind) {
        // The field is final, so both overridden methods and every helper read the same value for
        // the whole life of this callback.
        this.kind = kind;
    }

    /**
     * DiffUtil calls this first for each pair it tries to match. True lets the entry stay, move or
     * be rebound in place; false makes it a removal plus an insertion. The fields compared here
     * should therefore stay stable while one entry is being edited.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // kind never changes, so every call on one instance takes the same branch of this switch.
        switch (kind) {
            // Kinds 0 and 1 hold the same type and both compare the id field through sameItemKey,
            // whose own switch gives the same answer for either kind.
            case 0:
                return sameItemKey((ProductWarehouseListUiModel) oldItem, (ProductWarehouseListUiModel) newItem);
            case 1:
                return sameItemKey((ProductWarehouseListUiModel) oldItem, (ProductWarehouseListUiModel) newItem);
            case 2:
                DetailItem oldItem2 = (DetailItem) oldItem;
                DetailItem newItem2 = (DetailItem) newItem;
                // checkNotNullParameter throws on a null argument, so a list holding null entries
                // fails here instead of inside a getter. The same guard comes before every
                // comparison in this class.
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                // Intrinsics.areEqual is a null-tolerant equals: two null ids count as the same
                // item, while a null id and a non-null id do not.
                return Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
            case 3:
                BribeTiaProductModel oldItem3 = (BribeTiaProductModel) oldItem;
                BribeTiaProductModel newItem3 = (BribeTiaProductModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                // Identity here needs the id, the selected unit's id and the selected quantity all
                // to match. Example: ids 5 and 5 with unit ids 2 and 3 give false, so the row is
                // treated as a different item rather than a changed one, and the same happens when
                // only the quantity changes.
                if (Intrinsics.areEqual(oldItem3.getId(), newItem3.getId())) {
                    ProductUnitModel oldUnit = oldItem3.getSelectedUnit();
                    // A null selected unit yields a null unit id, so two entries with no unit
                    // selected still match each other, but an entry with no unit never matches one
                    // that has a unit.
                    Long oldUnitId = oldUnit != null ? oldUnit.getId() : null;
                    ProductUnitModel newUnit = newItem3.getSelectedUnit();
                    return Intrinsics.areEqual(oldUnitId, newUnit != null ? newUnit.getId() : null)
                            && Intrinsics.areEqual(oldItem3.getSelectedQuantity(), newItem3.getSelectedQuantity());
                }
                // Different ids end the check before the units or quantities are read.
                return false;
            case 4:
                com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel oldItem4 = (com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel) oldItem;
                com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel newItem4 = (com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                // Kind 4 keys on getDetailId rather than getId.
                return Intrinsics.areEqual(oldItem4.getDetailId(), newItem4.getDetailId());
            case 5:
                SelectNumberListUiModel oldItem5 = (SelectNumberListUiModel) oldItem;
                SelectNumberListUiModel newItem5 = (SelectNumberListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                return Intrinsics.areEqual(oldItem5.getId(), newItem5.getId());
            // Kinds 6 and 7 share ProductListLookupModel and sameLookupId; kinds 8 and 9 below
            // share the transfer model and sameTransferId.
            case 6:
                return sameLookupId((ProductListLookupModel) oldItem, (ProductListLookupModel) newItem);
            case 7:
                return sameLookupId((ProductListLookupModel) oldItem, (ProductListLookupModel) newItem);
            case 8:
                return sameTransferId((com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel) oldItem, (com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel) newItem);
            case 9:
                return sameTransferId((com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel) oldItem, (com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel) newItem);
            case 10:
                // Kind 10 matches projects on getId.
                ProjectModelUi oldItem6 = (ProjectModelUi) oldItem;
                ProjectModelUi newItem6 = (ProjectModelUi) newItem;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                return Intrinsics.areEqual(oldItem6.getId(), newItem6.getId());
            // Kinds 11 and 12 both use sameInvoiceId. Kind 13 uses sameApprovalIndex, which kind
            // 20 also calls, so approval history rows are matched by their index and not by an id.
            case 11:
                return sameInvoiceId((com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel) oldItem, (com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel) newItem);
            case 12:
                return sameInvoiceId((com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel) oldItem, (com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel) newItem);
            case 13:
                return sameApprovalIndex((com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel) oldItem, (com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel) newItem);
            case 14:
                PurchaseInvoiceUiModel oldItem7 = (PurchaseInvoiceUiModel) oldItem;
                PurchaseInvoiceUiModel newItem7 = (PurchaseInvoiceUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return oldItem7.invoiceId == newItem7.invoiceId;
            case 15:
                PurchaseOrderListUiModel oldItem8 = (PurchaseOrderListUiModel) oldItem;
                PurchaseOrderListUiModel newItem8 = (PurchaseOrderListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return oldItem8.getId() == newItem8.getId();
            case 16:
                PurchaseOverviewDetailUiModel oldItem9 = (PurchaseOverviewDetailUiModel) oldItem;
                PurchaseOverviewDetailUiModel newItem9 = (PurchaseOverviewDetailUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                return Intrinsics.areEqual(oldItem9.getId(), newItem9.getId());
            // Kinds 17 and 18 use sameDetailId on PurchaseOrderDetailItem; kind 19 matches
            // GenericIdAndNameModelUi on getId.
            case 17:
                return sameDetailId((PurchaseOrderDetailItem) oldItem, (PurchaseOrderDetailItem) newItem);
            case 18:
                return sameDetailId((PurchaseOrderDetailItem) oldItem, (PurchaseOrderDetailItem) newItem);
            case 19:
                GenericIdAndNameModelUi oldItem10 = (GenericIdAndNameModelUi) oldItem;
                GenericIdAndNameModelUi newItem10 = (GenericIdAndNameModelUi) newItem;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                return Intrinsics.areEqual(oldItem10.getId(), newItem10.getId());
            case 20:
                return sameApprovalIndex((com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel) oldItem, (com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel) newItem);
            // Kinds 21 and 22 use sameReturnItemId.
            case 21:
                return sameReturnItemId((DetailItemPurchaseReturnUi) oldItem, (DetailItemPurchaseReturnUi) newItem);
            case 22:
                return sameReturnItemId((DetailItemPurchaseReturnUi) oldItem, (DetailItemPurchaseReturnUi) newItem);
            case 23:
                PurchaseReturnInvoiceListUi oldItem11 = (PurchaseReturnInvoiceListUi) oldItem;
                PurchaseReturnInvoiceListUi newItem11 = (PurchaseReturnInvoiceListUi) newItem;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                // Return invoice rows are matched on getInvoiceId, not on a separate row id.
                return Intrinsics.areEqual(oldItem11.getInvoiceId(), newItem11.getInvoiceId());
            case 24:
                PurchaseReturnListUi oldItem12 = (PurchaseReturnListUi) oldItem;
                PurchaseReturnListUi newItem12 = (PurchaseReturnListUi) newItem;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return Intrinsics.areEqual(oldItem12.getId(), newItem12.getId());
            case 25:
                // Kind 25 matches process history entries on getId.
                ProcessHistory oldItem13 = (ProcessHistory) oldItem;
                ProcessHistory newItem13 = (ProcessHistory) newItem;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                return Intrinsics.areEqual(oldItem13.getId(), newItem13.getId());
            case 26:
                ListRow oldItem14 = (ListRow) oldItem;
                ListRow newItem14 = (ListRow) newItem;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                // Rows in one ListRow list can be of three state types. Any two overview rows
                // count as the same item. Two sales rows match when their data has equal trans
                // dates. Two initial-state rows always match. Rows of different state types, or
                // two rows of any other ListRow type, never match. Example: two sales rows with
                // equal dates but different other data are one item, and areContentsTheSame then
                // reports a change.
                return ((oldItem14 instanceof QuotationOverviewState) && (newItem14 instanceof QuotationOverviewState)) ? true : ((oldItem14 instanceof QuotationSalesState) && (newItem14 instanceof QuotationSalesState)) ? Intrinsics.areEqual(((QuotationSalesState) oldItem14).data.getTransDate(), ((QuotationSalesState) newItem14).data.getTransDate()) : (oldItem14 instanceof QuotationListInitialState) && (newItem14 instanceof QuotationListInitialState);
            case 27:
                // Kinds 27 and 28 match quotations and product details on getId.
                SalesQuotationModel oldItem15 = (SalesQuotationModel) oldItem;
                SalesQuotationModel newItem15 = (SalesQuotationModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                return Intrinsics.areEqual(oldItem15.getId(), newItem15.getId());
            case 28:
                SalesProductDetailModel oldItem16 = (SalesProductDetailModel) oldItem;
                SalesProductDetailModel newItem16 = (SalesProductDetailModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                return Intrinsics.areEqual(oldItem16.getId(), newItem16.getId());
            // Every kind not listed above, including negative values and values past 28, lands
            // here, casts to GenericIdAndNameModel and matches on getId.
            default:
                GenericIdAndNameModel oldItem17 = (GenericIdAndNameModel) oldItem;
                GenericIdAndNameModel newItem17 = (GenericIdAndNameModel) newItem;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                return Intrinsics.areEqual(oldItem17.getId(), newItem17.getId());
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, and false makes the
     * adapter rebind that row. Every branch defers to the model's own equals through areEqual, so
     * whichever fields that equals compares decide the result.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            // Each branch repeats the cast and null guard of the matching areItemsTheSame branch,
            // then compares the whole objects. The braces give each branch its own scope, so the
            // local names oldModel and newModel can be reused.
            case 0: {
                ProductWarehouseListUiModel oldModel = (ProductWarehouseListUiModel) oldItem;
                ProductWarehouseListUiModel newModel = (ProductWarehouseListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 1: {
                ProductWarehouseListUiModel oldModel = (ProductWarehouseListUiModel) oldItem;
                ProductWarehouseListUiModel newModel = (ProductWarehouseListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 2: {
                DetailItem oldModel = (DetailItem) oldItem;
                DetailItem newModel = (DetailItem) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            // For kind 3, the id, unit id and quantity already had to match for this to be called,
            // so false here reflects a difference that equals finds beyond those three values.
            case 3: {
                BribeTiaProductModel oldModel = (BribeTiaProductModel) oldItem;
                BribeTiaProductModel newModel = (BribeTiaProductModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            // Kind 4 compares the whole item, even though identity used only getDetailId.
            case 4: {
                SelectNumberItemListUiModel oldModel = (SelectNumberItemListUiModel) oldItem;
                SelectNumberItemListUiModel newModel = (SelectNumberItemListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 5: {
                SelectNumberListUiModel oldModel = (SelectNumberListUiModel) oldItem;
                SelectNumberListUiModel newModel = (SelectNumberListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 6: {
                ProductListLookupModel oldModel = (ProductListLookupModel) oldItem;
                ProductListLookupModel newModel = (ProductListLookupModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 7: {
                ProductListLookupModel oldModel = (ProductListLookupModel) oldItem;
                ProductListLookupModel newModel = (ProductListLookupModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            // Identity for transfer rows used only getId, so any difference that equals finds
            // while the id stays the same rebinds the row instead of replacing it.
            case 8: {
                ProductItemTransferModel oldModel = (ProductItemTransferModel) oldItem;
                ProductItemTransferModel newModel = (ProductItemTransferModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 9: {
                ProductItemTransferModel oldModel = (ProductItemTransferModel) oldItem;
                ProductItemTransferModel newModel = (ProductItemTransferModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 10: {
                ProjectModelUi oldModel = (ProjectModelUi) oldItem;
                ProjectModelUi newModel = (ProjectModelUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 11: {
                PurchaseInvoiceModel oldModel = (PurchaseInvoiceModel) oldItem;
                PurchaseInvoiceModel newModel = (PurchaseInvoiceModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 12: {
                PurchaseInvoiceModel oldModel = (PurchaseInvoiceModel) oldItem;
                PurchaseInvoiceModel newModel = (PurchaseInvoiceModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 13: {
                OrderApprovalHistoryModel oldModel = (OrderApprovalHistoryModel) oldItem;
                OrderApprovalHistoryModel newModel = (OrderApprovalHistoryModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 14: {
                PurchaseInvoiceUiModel oldModel = (PurchaseInvoiceUiModel) oldItem;
                PurchaseInvoiceUiModel newModel = (PurchaseInvoiceUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 15: {
                PurchaseOrderListUiModel oldModel = (PurchaseOrderListUiModel) oldItem;
                PurchaseOrderListUiModel newModel = (PurchaseOrderListUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 16: {
                PurchaseOverviewDetailUiModel oldModel = (PurchaseOverviewDetailUiModel) oldItem;
                PurchaseOverviewDetailUiModel newModel = (PurchaseOverviewDetailUiModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 17: {
                PurchaseOrderDetailItem oldModel = (PurchaseOrderDetailItem) oldItem;
                PurchaseOrderDetailItem newModel = (PurchaseOrderDetailItem) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 18: {
                PurchaseOrderDetailItem oldModel = (PurchaseOrderDetailItem) oldItem;
                PurchaseOrderDetailItem newModel = (PurchaseOrderDetailItem) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 19: {
                GenericIdAndNameModelUi oldModel = (GenericIdAndNameModelUi) oldItem;
                GenericIdAndNameModelUi newModel = (GenericIdAndNameModelUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 20: {
                OrderApprovalHistoryModel oldModel = (OrderApprovalHistoryModel) oldItem;
                OrderApprovalHistoryModel newModel = (OrderApprovalHistoryModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 21: {
                DetailItemPurchaseReturnUi oldModel = (DetailItemPurchaseReturnUi) oldItem;
                DetailItemPurchaseReturnUi newModel = (DetailItemPurchaseReturnUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 22: {
                DetailItemPurchaseReturnUi oldModel = (DetailItemPurchaseReturnUi) oldItem;
                DetailItemPurchaseReturnUi newModel = (DetailItemPurchaseReturnUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 23: {
                PurchaseReturnInvoiceListUi oldModel = (PurchaseReturnInvoiceListUi) oldItem;
                PurchaseReturnInvoiceListUi newModel = (PurchaseReturnInvoiceListUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 24: {
                PurchaseReturnListUi oldModel = (PurchaseReturnListUi) oldItem;
                PurchaseReturnListUi newModel = (PurchaseReturnListUi) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 25: {
                ProcessHistory oldModel = (ProcessHistory) oldItem;
                ProcessHistory newModel = (ProcessHistory) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            // Overview and sales rows compare their data objects. Initial-state rows compare no
            // data and are always equal, so once matched they are never rebound. Pairs of any
            // other types return false, but areItemsTheSame has already refused those pairs.
            case 26: {
                ListRow oldRow = (ListRow) oldItem;
                ListRow newRow = (ListRow) newItem;
                Intrinsics.checkNotNullParameter(oldRow, "oldItem");
                Intrinsics.checkNotNullParameter(newRow, "newItem");
                if (oldRow instanceof QuotationOverviewState && newRow instanceof QuotationOverviewState) {
                    return Intrinsics.areEqual(((QuotationOverviewState) oldRow).data, ((QuotationOverviewState) newRow).data);
                }
                // A sales row whose trans date is unchanged but whose other data changed is
                // rebound here rather than replaced.
                if (oldRow instanceof QuotationSalesState && newRow instanceof QuotationSalesState) {
                    return Intrinsics.areEqual(((QuotationSalesState) oldRow).data, ((QuotationSalesState) newRow).data);
                }
                return oldRow instanceof QuotationListInitialState && newRow instanceof QuotationListInitialState;
            }
            case 27: {
                SalesQuotationModel oldModel = (SalesQuotationModel) oldItem;
                SalesQuotationModel newModel = (SalesQuotationModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            case 28: {
                SalesProductDetailModel oldModel = (SalesProductDetailModel) oldItem;
                SalesProductDetailModel newModel = (SalesProductDetailModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
            // This uses the same fallback as areItemsTheSame, so both methods agree on the type
            // for any kind that is not listed.
            default: {
                GenericIdAndNameModel oldModel = (GenericIdAndNameModel) oldItem;
                GenericIdAndNameModel newModel = (GenericIdAndNameModel) newItem;
                Intrinsics.checkNotNullParameter(oldModel, "oldItem");
                Intrinsics.checkNotNullParameter(newModel, "newItem");
                return Intrinsics.areEqual(oldModel, newModel);
            }
        }
    }

    /**
     * Both switch branches compare the public id field in the same way, so the result does not
     * depend on kind. areItemsTheSame calls this for kinds 0 and 1.
     */
    public final boolean sameItemKey(ProductWarehouseListUiModel oldItem, ProductWarehouseListUiModel newItem) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    /**
     * Matches approval history rows by getIndex with null-tolerant equality. It is used for kinds
     * 13 and 20, and both branches run the same check.
     */
    public final boolean sameApprovalIndex(com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel oldItem, com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel newItem) {
        switch (kind) {
            case 13:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
        }
    }

    /**
     * Used for kinds 17 and 18. It compares getId with the same null-tolerant equality in either
     * branch.
     */
    public final boolean sameDetailId(PurchaseOrderDetailItem oldItem, PurchaseOrderDetailItem newItem) {
        switch (kind) {
            case 17:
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
     * Used for kinds 11 and 12. Two invoices whose ids are both null count as the same item.
     */
    public final boolean sameInvoiceId(com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel oldItem, com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel newItem) {
        switch (kind) {
            case 11:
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
     * Used for kinds 6 and 7 and keyed on getId. The branch taken does not change the outcome.
     */
    public final boolean sameLookupId(ProductListLookupModel oldItem, ProductListLookupModel newItem) {
        switch (kind) {
            case 6:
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
     * Used for kinds 21 and 22 and keyed on getId. The branch taken does not change the outcome.
     */
    public final boolean sameReturnItemId(DetailItemPurchaseReturnUi oldItem, DetailItemPurchaseReturnUi newItem) {
        switch (kind) {
            case 21:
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
     * Used for kinds 8 and 9 and keyed on getId. The helpers are public, so they can be called
     * directly, and they still apply the null guard when they are.
     */
    public final boolean sameTransferId(com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel oldItem, com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel newItem) {
        switch (kind) {
            case 8:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }
}
