/*
 * Supplies RecyclerView's DiffUtil with row-identity and row-content checks for many kinds of list
 * rows, one kind per instance. The constructor fixes viewType, and both areItemsTheSame and
 * areContentsTheSame switch on it to cast the untyped items and pick a comparison. Identity goes
 * through a small helper per row kind that compares one key, such as an id, invoice id, pack id,
 * index or sequence. Content mostly compares whole objects with Kotlin's Intrinsics.areEqual. An
 * instance must only be given items of the class its viewType expects, because every branch casts
 * without checking.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.Item;
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel;
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.billing.model.DetailPayment;
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel;
import com.velsalia.mobile.core.repository.salesorder.DetailItemSalesOrder;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel;
import app.address.JalbeVioListUiModel;
import app.address.BrabeDexListUiModel;
import app.inventory.model.DetailItemBrabeDexUiModel;
import adjustment.DetailItemAdjustmentUiModel;
import app.correction.uimodel.CorrectionListUiModel;
import app.prepaid.PrepaidActivation;
import app.sales2.VendorInvoiceUiModel;
import app.sales2.VendorListUiModel;
import app.sales2.VendorOpenBalanceUiModel;
import vendor.receipt.VendorPurchaseReceiptUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw ItemCallback, so both callbacks receive Object and each branch casts to the row
 * class; the suppression keeps the raw-type warning quiet.
 */
@SuppressWarnings("rawtypes")
public final class ListItemDiffCallback extends DiffUtil.ItemCallback {

	/**
	 * The view type is stored once and never changes, so this instance always takes the same
	 * branch in both callbacks; an unlisted value such as -1 or 29 falls through to the
	 * GenericIdAndNameModel branch.
	 */
	public ListItemDiffCallback(int viewType) {
		this.viewType = viewType;
	}

	/**
	 * DiffUtil calls this first to decide whether two rows stand for the same record, which drives
	 * its moves, inserts and removals.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
		// Each case casts both items to the class expected for this view type, so an item of
		// another class throws ClassCastException rather than returning false. Several view types
		// share a helper: 3 and 4 both compare DetailItemSalesOrder ids, and 22 and 23 both
		// compare VendorListUiModel ids.
		switch (viewType) {
			case 0:
				return (areProductIdsEqual((SalesProductDetailModel) oldItem, (SalesProductDetailModel) newItem));
			case 1:
				// Java picks the SalesOrder overload of areOrderIdsEqual from the cast's static
				// type; case 3 reaches the DetailItemSalesOrder overload the same way.
				return (areOrderIdsEqual((SalesOrder) oldItem, (SalesOrder) newItem));
			case 2:
				return (areHistoryIdsEqual((ProcessHistory) oldItem, (ProcessHistory) newItem));
			case 3:
				return (areOrderIdsEqual((DetailItemSalesOrder) oldItem, (DetailItemSalesOrder) newItem));
			case 4:
				return (areOrderIdsEqual((DetailItemSalesOrder) oldItem, (DetailItemSalesOrder) newItem));
			case 5:
				return (areDownPaymentIdsEqual((SalesUsedDownPaymentListModel) oldItem, (SalesUsedDownPaymentListModel) newItem));
			case 6:
				return (areShipmentIdsEqual((ShipmentListUiModel) oldItem, (ShipmentListUiModel) newItem));
			case 7:
				return (areReturnIdsEqual((SalesReturnListModel) oldItem, (SalesReturnListModel) newItem));
			case 8:
				return (areReturnIdsEqual((SalesReturnListModel) oldItem, (SalesReturnListModel) newItem));
			case 9:
				return (areInvoiceIdsEqual((SalesReturnInvoiceListModel) oldItem, (SalesReturnInvoiceListModel) newItem));
			case 10:
				return (areAdjustmentItemsIdsEqual((AdjustmentDetailItem) oldItem, (AdjustmentDetailItem) newItem));
			case 11:
				return (areAdjustmentIdsEqual((DetailItemAdjustmentUiModel) oldItem, (DetailItemAdjustmentUiModel) newItem));
			case 12:
				return (areTordaNiaIdsEqual((TordaNiaListUiModel) oldItem, (TordaNiaListUiModel) newItem));
			case 13:
				return (areVersionIdsEqual((CorrectionListUiModel) oldItem, (CorrectionListUiModel) newItem));
			// Cases 15 and 17 share the JalbeVio id check; the order of the case labels has no
			// effect, since the switch jumps straight to the matching label.
			case 15:
				return (areFieldsEqual((JalbeVioListUiModel) oldItem, (JalbeVioListUiModel) newItem));
			case 14:
				// Cases 14 and 16 both land in areLinesIdentical, which switches on viewType again
				// to choose between id and sequence.
				return (areLinesIdentical((app.inventory.model.DetailItemBrabeDexUiModel) oldItem, (app.inventory.model.DetailItemBrabeDexUiModel) newItem));
			case 16:
				return (areLinesIdentical((app.inventory.model.DetailItemBrabeDexUiModel) oldItem, (app.inventory.model.DetailItemBrabeDexUiModel) newItem));
			case 17:
				return (areFieldsEqual((JalbeVioListUiModel) oldItem, (JalbeVioListUiModel) newItem));
			case 18:
				return (areBrabeDexIdsEqual((BrabeDexListUiModel) oldItem, (BrabeDexListUiModel) newItem));
			case 19:
				return (areVendorInvoiceIdsEqual((VendorInvoiceUiModel) oldItem, (VendorInvoiceUiModel) newItem));
			case 20:
				return (areReceiptIdsEqual((VendorPurchaseReceiptUiModel) oldItem, (VendorPurchaseReceiptUiModel) newItem));
			case 21:
				return (areOpenBalanceSequenceEqual((VendorOpenBalanceUiModel) oldItem, (VendorOpenBalanceUiModel) newItem));
			case 22:
				return (areCodesEqual((VendorListUiModel) oldItem, (VendorListUiModel) newItem));
			case 23:
				return (areCodesEqual((VendorListUiModel) oldItem, (VendorListUiModel) newItem));
			case 24:
				return (areDetailPaymentIdsEqual((DetailPayment) oldItem, (DetailPayment) newItem));
			case 25:
				return (arePrepaidActivationIdsEqual((PrepaidActivation) oldItem, (PrepaidActivation) newItem));
			case 26:
				return (arePrepaidIdsEqual((PrepaidModel) oldItem, (PrepaidModel) newItem));
			case 27:
				return (areOrderApprovalHistoryIdsEqual((OrderApprovalHistoryModel) oldItem, (OrderApprovalHistoryModel) newItem));
			case 28:
				return (areHistoryIdsEqual((ProcessHistory) oldItem, (ProcessHistory) newItem));
			// Any view type without its own case, negative numbers included, is treated as a list
			// of GenericIdAndNameModel rows.
			default:
				return (areGenericItemsIdsEqual((GenericIdAndNameModel) oldItem, (GenericIdAndNameModel) newItem));
		}
	}

	/**
	 * DiffUtil only asks this for pairs that areItemsTheSame already matched; a false result makes
	 * the row rebind with the new data.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
		// Intrinsics.areEqual returns true when both are null and otherwise calls equals on the
		// old item, so these cases rest on each model's own equals; a class that keeps Object's
		// equals sees a fresh object with the same values as changed.
		switch (viewType) {
			case 0:
				return Intrinsics.areEqual((SalesProductDetailModel) oldItem, (SalesProductDetailModel) newItem);
			case 1:
				return Intrinsics.areEqual((SalesOrder) oldItem, (SalesOrder) newItem);
			case 2:
				// View types 2 and 28 go through the ProcessHistory helper, which gives the same
				// result as calling Intrinsics.areEqual directly.
				return areHistoriesIdentical((ProcessHistory) oldItem, (ProcessHistory) newItem);
			case 3:
				return areItemsIdentical((DetailItemSalesOrder) oldItem, (DetailItemSalesOrder) newItem);
			case 4:
				return areItemsIdentical((DetailItemSalesOrder) oldItem, (DetailItemSalesOrder) newItem);
			case 5:
				return Intrinsics.areEqual((SalesUsedDownPaymentListModel) oldItem, (SalesUsedDownPaymentListModel) newItem);
			case 6:
				return Intrinsics.areEqual((ShipmentListUiModel) oldItem, (ShipmentListUiModel) newItem);
			case 7:
				return Intrinsics.areEqual((SalesReturnListModel) oldItem, (SalesReturnListModel) newItem);
			case 8:
				return Intrinsics.areEqual((SalesReturnListModel) oldItem, (SalesReturnListModel) newItem);
			case 9:
				return Intrinsics.areEqual((SalesReturnInvoiceListModel) oldItem, (SalesReturnInvoiceListModel) newItem);
			case 10:
				return Intrinsics.areEqual((AdjustmentDetailItem) oldItem, (AdjustmentDetailItem) newItem);
			case 11:
				return Intrinsics.areEqual((DetailItemAdjustmentUiModel) oldItem, (DetailItemAdjustmentUiModel) newItem);
			case 12:
				return Intrinsics.areEqual((TordaNiaListUiModel) oldItem, (TordaNiaListUiModel) newItem);
			case 13:
				return Intrinsics.areEqual((CorrectionListUiModel) oldItem, (CorrectionListUiModel) newItem);
			// Cases 14 to 17 use areTypesIdentical; the cast chooses the JalbeVio or
			// DetailItemBrabeDex overload at compile time, and both compare whole objects.
			case 15:
				return areTypesIdentical((JalbeVioListUiModel) oldItem, (JalbeVioListUiModel) newItem);
			case 14:
				return areTypesIdentical((app.inventory.model.DetailItemBrabeDexUiModel) oldItem, (app.inventory.model.DetailItemBrabeDexUiModel) newItem);
			case 16:
				return areTypesIdentical((app.inventory.model.DetailItemBrabeDexUiModel) oldItem, (app.inventory.model.DetailItemBrabeDexUiModel) newItem);
			case 17:
				return areTypesIdentical((JalbeVioListUiModel) oldItem, (JalbeVioListUiModel) newItem);
			case 18:
				return Intrinsics.areEqual((BrabeDexListUiModel) oldItem, (BrabeDexListUiModel) newItem);
			case 19:
				return Intrinsics.areEqual((VendorInvoiceUiModel) oldItem, (VendorInvoiceUiModel) newItem);
			case 20:
				return Intrinsics.areEqual((VendorPurchaseReceiptUiModel) oldItem, (VendorPurchaseReceiptUiModel) newItem);
			case 21:
				return Intrinsics.areEqual((VendorOpenBalanceUiModel) oldItem, (VendorOpenBalanceUiModel) newItem);
			case 22:
				return Intrinsics.areEqual((VendorListUiModel) oldItem, (VendorListUiModel) newItem);
			case 23:
				return Intrinsics.areEqual((VendorListUiModel) oldItem, (VendorListUiModel) newItem);
			case 24:
				return Intrinsics.areEqual((DetailPayment) oldItem, (DetailPayment) newItem);
			case 25:
				return Intrinsics.areEqual((PrepaidActivation) oldItem, (PrepaidActivation) newItem);
			case 26:
				return Intrinsics.areEqual((PrepaidModel) oldItem, (PrepaidModel) newItem);
			case 27:
				return Intrinsics.areEqual((OrderApprovalHistoryModel) oldItem, (OrderApprovalHistoryModel) newItem);
			case 28:
				return areHistoriesIdentical((ProcessHistory) oldItem, (ProcessHistory) newItem);
			// Same fallback as in areItemsTheSame, so an unknown view type compares
			// GenericIdAndNameModel objects in both steps.
			default:
				return Intrinsics.areEqual((GenericIdAndNameModel) oldItem, (GenericIdAndNameModel) newItem);
		}
	}

	// Selects which kind of list item this callback compares.
	public final int viewType;

//	-------
//	DATA SALES ORDER
//	-------

	private boolean areProductIdsEqual(@NonNull SalesProductDetailModel oldItem, @NonNull SalesProductDetailModel newItem) {
		// Ids go through Intrinsics.areEqual, so two rows whose ids are both null count as the
		// same row.
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	private boolean areOrderIdsEqual(@NonNull SalesOrder oldItem, @NonNull SalesOrder newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	/**
	 * Public and shared by view types 2 and 28, so a change here affects both lists.
	 */
	public final boolean areHistoryIdsEqual(@NonNull ProcessHistory oldItem, @NonNull ProcessHistory newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	private boolean areHistoriesIdentical(@NonNull ProcessHistory oldItem, @NonNull ProcessHistory newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}

	private boolean areItemsIdentical(@NonNull DetailItemSalesOrder oldItem, @NonNull DetailItemSalesOrder newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}

	/**
	 * Overload for sales order detail lines, used by view types 3 and 4 and keyed on each line's
	 * id.
	 */
	public final boolean areOrderIdsEqual(@NonNull DetailItemSalesOrder oldItem, @NonNull DetailItemSalesOrder newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

//	-------
//	DATA SALES RETURN/DOWN PAYMENT
//	-------

	private boolean areDownPaymentIdsEqual(@NonNull SalesUsedDownPaymentListModel oldItem, @NonNull SalesUsedDownPaymentListModel newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	private boolean areShipmentIdsEqual(@NonNull ShipmentListUiModel oldItem, @NonNull ShipmentListUiModel newItem) {
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	/**
	 * Shared by view types 7 and 8; ids are compared with ==.
	 */
	public final boolean areReturnIdsEqual(@NonNull SalesReturnListModel oldItem, @NonNull SalesReturnListModel newItem) {
		return (oldItem.getId() == (newItem.getId()));
	}

	/**
	 * Return invoice rows are keyed on the invoice id, so two rows carrying the same invoice id
	 * count as one record.
	 */
	private boolean areInvoiceIdsEqual(@NonNull SalesReturnInvoiceListModel oldItem, @NonNull SalesReturnInvoiceListModel newItem) {
		return Intrinsics.areEqual(oldItem.getInvoiceId(), newItem.getInvoiceId());
	}

//	-------
//	DATA ADJUSTMENT
//	------

	private boolean areAdjustmentItemsIdsEqual(@NonNull AdjustmentDetailItem oldItem, @NonNull AdjustmentDetailItem newItem) {
		// The adjustment row's identity is the id of its nested Item; a missing Item yields a null
		// id instead of throwing.
		Item oldDetail = oldItem.getItem();
		Long oldId = oldDetail != null ? oldDetail.getId() : null;
		Item newDetail = newItem.getItem();
		// Example: an old row with no Item and a new row with Item id 7 give areEqual(null, 7),
		// which is false; two rows that both lack an Item give areEqual(null, null), which is
		// true, so they match.
		return Intrinsics.areEqual(oldId, newDetail != null ? newDetail.getId() : null);
	}

	private boolean areAdjustmentIdsEqual(@NonNull DetailItemAdjustmentUiModel oldItem, @NonNull DetailItemAdjustmentUiModel newItem) {
		// Reads the detailData field directly, so for view type 11 detailData must be non-null or
		// this throws NullPointerException.
		return Intrinsics.areEqual(oldItem.detailData.getId(), newItem.detailData.getId());
	}

	/**
	 * Used by view type 12; ids are compared with ==.
	 */
	private boolean areTordaNiaIdsEqual(@NonNull TordaNiaListUiModel oldItem, @NonNull TordaNiaListUiModel newItem) {
		return oldItem.getId() == newItem.getId();
	}

	private boolean areVersionIdsEqual(@NonNull CorrectionListUiModel oldItem, @NonNull CorrectionListUiModel newItem) {
		// Identity here is the whole detail object compared by its equals, not a single id.
		// Any change inside detail makes DiffUtil see a removed and an inserted row.
		return Intrinsics.areEqual(oldItem.detail, newItem.detail);
	}

	private boolean areTypesIdentical(@NonNull JalbeVioListUiModel oldItem, @NonNull JalbeVioListUiModel newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}

	/**
	 * Public helper shared by view types 15 and 17, keyed on the id field.
	 */
	public final boolean areFieldsEqual(@NonNull JalbeVioListUiModel oldItem, @NonNull JalbeVioListUiModel newItem) {
		return Intrinsics.areEqual(oldItem.id, newItem.id);
	}

	/**
	 * Overload of areTypesIdentical for inventory detail lines, used in the content step for view
	 * types 14 and 16.
	 */
	private boolean areTypesIdentical(@NonNull DetailItemBrabeDexUiModel oldItem, @NonNull DetailItemBrabeDexUiModel newItem) {
		return Intrinsics.areEqual(oldItem, newItem);
	}

	// View type 14 matches lines by id, the other opname result list by sequence.
	public final boolean areLinesIdentical(@NonNull DetailItemBrabeDexUiModel oldItem, @NonNull DetailItemBrabeDexUiModel newItem) {
		// From areItemsTheSame only 14 and 16 reach here, so the default branch in practice serves
		// 16: two lines with sequence 3 and different ids match under 16 but not under 14.
		switch (viewType) {
			case 14:
				return Intrinsics.areEqual(oldItem.id, newItem.id);
			default:
				return Intrinsics.areEqual(oldItem.sequence, newItem.sequence);
		}
	}

	private boolean areBrabeDexIdsEqual(@NonNull BrabeDexListUiModel oldItem, @NonNull BrabeDexListUiModel newItem) {
		// Used by view type 18, keyed on the id field.
		return Intrinsics.areEqual(oldItem.id, newItem.id);
	}

	private boolean areVendorInvoiceIdsEqual(@NonNull VendorInvoiceUiModel oldItem, @NonNull VendorInvoiceUiModel newItem) {
		// Used by view type 19; two invoices with equal ids count as one row even if other fields
		// differ, and areContentsTheSame then decides whether to rebind.
		return (oldItem.id == newItem.id);
	}

	private boolean areReceiptIdsEqual(@NonNull VendorPurchaseReceiptUiModel oldItem, @NonNull VendorPurchaseReceiptUiModel newItem) {
		// Vendor receipts in view type 20 are keyed on receiptId.
		return (oldItem.receiptId == newItem.receiptId);
	}

	private boolean areOpenBalanceSequenceEqual(@NonNull VendorOpenBalanceUiModel oldItem, @NonNull VendorOpenBalanceUiModel newItem) {
		// Keyed on sequence, not an id: if a rebuilt list renumbers sequences from 1, old row 1
		// matches new row 1 even when it holds a different balance, and only the content check
		// sees the change.
		return (oldItem.getSequence() == newItem.getSequence());
	}

	public final boolean areCodesEqual(@NonNull VendorListUiModel oldItem, @NonNull VendorListUiModel newItem) {
		// Compares the id field; shared by view types 22 and 23.
		return (oldItem.id == newItem.id);
	}

	private boolean areDetailPaymentIdsEqual(@NonNull DetailPayment oldItem, @NonNull DetailPayment newItem) {
		// Payment detail rows in view type 24 are keyed on their id.
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	private boolean arePrepaidActivationIdsEqual(@NonNull PrepaidActivation oldItem, @NonNull PrepaidActivation newItem) {
		// Prepaid activation rows in view type 25 are keyed on the id field, compared with ==.
		return (oldItem.id == newItem.id);
	}

	private boolean arePrepaidIdsEqual(@NonNull PrepaidModel oldItem, @NonNull PrepaidModel newItem) {
		// Prepaid rows in view type 26 are keyed on the pack id, so two rows for the same pack
		// count as one record.
		return Intrinsics.areEqual(oldItem.getPackId(), newItem.getPackId());
	}

	private boolean areOrderApprovalHistoryIdsEqual(@NonNull OrderApprovalHistoryModel oldItem, @NonNull OrderApprovalHistoryModel newItem) {
		// Approval history rows in view type 27 are keyed on their index rather than an id.
		return Intrinsics.areEqual(oldItem.getIndex(), newItem.getIndex());
	}

	private boolean areGenericItemsIdsEqual(@NonNull GenericIdAndNameModel oldItem, @NonNull GenericIdAndNameModel newItem) {
		// Backs the default branch, keyed on the GenericIdAndNameModel id.
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}
}
