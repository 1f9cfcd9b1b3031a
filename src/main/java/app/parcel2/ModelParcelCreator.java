/*
 * Rebuilds app model objects from an Android Parcel and allocates typed arrays for them, with one
 * creator class serving many model types. The integer kind, fixed at construction, picks the
 * branch in both createFromParcel and newArray, so one instance only ever produces one model
 * class, and any kind outside 0 to 28 takes the default branch. Each branch reads the parcel
 * strictly in sequence: plain strings, serializable values, flag-prefixed nullable numbers and
 * booleans, nested parcelables read inline through a CREATOR or by stored class name through
 * readParcelable, and counted lists filled through index-returning helpers. Several branches read
 * models that have their own branch here, such as the receive detail reading a summary header and
 * receive items through those classes' CREATOR fields.
 */
package app.parcel2;

import app.itemreceive.detail.ReceiveDetailKey;

import app.parcel.util.ParcelListReader;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.UiHelper;

import app.hpp.HppHomeDomain;

import app.hpp.detail.HppDetailDomain;

import app.itemhistory.ItemHistoryBottomSheetDomain;

import app.deliveryorder.detail.DeliveryDetail;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.CustomerDeliveryOrderDetail;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllDomain;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain;
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.Item;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult;
import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser;
import com.velsalia.mobile.alpha.itemreceive.domain.models.MasterOrder;
import com.velsalia.mobile.alpha.itemreceive.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.alpha.itemreceive.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryItemReceiveDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive;
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllDomain;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchDomain;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.attachment.Attachment;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList;
import com.velsalia.mobile.core.repository.sales.model.DiscountRule;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;
import com.velsalia.mobile.core.repository.sales.model.Salesman;
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule;
import com.velsalia.mobile.core.repository.salesorder.ContactInfo;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Parcelable creator shared by several models; {@code kind} selects which model is read or allocated.
 *
 * Many nullable fields are preceded by an int flag (0 means null).
 * List elements are read through helper calls that return the next index.
 */
@SuppressWarnings("unchecked")
public final class ModelParcelCreator implements Parcelable.Creator {

    /**
     * Selects the model for both methods. It is public and final, so it is set once by the
     * constructor and never changes for this instance. Any number outside 0 to 28 selects the
     * default model, the item receive presentation ItemOrderDetailUiModel. The same number must
     * name the same class in both switches, so that the object built by createFromParcel fits the
     * array built by newArray.
     */
    public final int kind;

    /**
     * Stores the selector without a range check. A negative or too large value is not rejected
     * here; it maps to the default branch in both methods, where it decodes the default layout
     * instead of throwing.
     */
    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object whose layout is fixed by kind. The parcel position must sit at the start of
     * that object's data, and every read advances it, so fields must be read in exactly the order
     * and encoding in which they were written. Reading one value too many or too few shifts every
     * later read. The nullable encoding used throughout works like this: for a Long, an int 0
     * yields null and reads nothing more, while an int 1 followed by the long 42 yields 42. For a
     * Boolean, 1 then 0 yields false, 1 then 5 yields true, and 0 alone yields null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // No branch falls through, because each ends in a return. The default label covers every
        // kind not listed, negatives included, so a wrong kind decodes the default layout rather
        // than failing here.
        switch (kind) {
            // Delivery order summary, 44 values read in constructor order. Its first 26 reads
            // follow the same sequence of types as case 21, up to the string before the nested
            // object. After that the two layouts differ in how the nested object is read and in
            // their tail fields. A field added to one layout therefore has to be handled
            // separately in the other.
            case 0: {
                // A zero flag gives null without reading the long; any nonzero flag means a long
                // follows.
                Long branchId = parcel.readInt() == 0 ? null : parcel.readLong();
                String purchaseOrderNumber = parcel.readString();
                // Serializable values carry their own encoding, so no separate flag int precedes
                // them here. The cast throws ClassCastException if the stored object is of another
                // class.
                GenericIdAndNameModel purchaseOrderStatus = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate purchaseOrderDate = (LocalDate) parcel.readSerializable();
                String warehouseLogisLevelOne = parcel.readString();
                String warehouseOrigin = parcel.readString();
                GenericIdAndNameModel priority = (GenericIdAndNameModel) parcel.readSerializable();
                String logisticsId = parcel.readString();
                String purchaseOrderEntry = parcel.readString();
                String vendorId = parcel.readString();
                LocalDateTime createdDate = (LocalDateTime) parcel.readSerializable();
                String createdBy = parcel.readString();
                String returnText = parcel.readString();
                String purchaseRequestNo = parcel.readString();
                String idStr = parcel.readString();
                LocalDateTime lastUpdateDate = (LocalDateTime) parcel.readSerializable();
                // When present this takes two ints: the first is the presence flag and the second
                // is the value, where any nonzero value means true.
                Boolean isVat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String vatNumber = parcel.readString();
                LocalDate deadlineItemExpected = (LocalDate) parcel.readSerializable();
                String need = parcel.readString();
                String notes = parcel.readString();
                ArrayList<OrderApprovalHistoryModel> orderApprovalHistory = null;
                // A zero flag leaves the list null, which differs from an empty list: flag 1 with
                // count 0 gives an empty ArrayList. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int sizeApproval = parcel.readInt();
                    orderApprovalHistory = new ArrayList(sizeApproval);
                    // The loop body is empty, and the index moves only through the helper's return
                    // value. The loop ends only when that value equals the count exactly, so an
                    // index that jumped past the count would not stop it.
                    for (int i = 0; i != sizeApproval; i = UiHelper.readListItem(parcel, orderApprovalHistory, i, 1)) {}
                }
                GenericIdAndNameModel issuedBy = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel statusOrder = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate requestDate = (LocalDate) parcel.readSerializable();
                String purchaseReceiptTotal = parcel.readString();
                // Read inline through CREATOR behind a presence flag, so no class name is stored
                // and the class is fixed by this code. This is the delivery order package's
                // CustomerDeliveryOrderDetail, not the item receive class of the same simple name
                // that case 10 builds.
                CustomerDeliveryOrderDetail customerDeliveryOrderDetail = parcel.readInt() == 0
                    ? null
                    : CustomerDeliveryOrderDetail.CREATOR.createFromParcel(parcel);
                // Same flag, count and helper pattern as the approval history above. The helper
                // fills this list in the parcel position right after the nested customer detail.
                ArrayList<StatusHistoryModel> statusHistoryDetail = null;
                if (parcel.readInt() != 0) {
                    int sizeStatus = parcel.readInt();
                    statusHistoryDetail = new ArrayList(sizeStatus);
                    for (int i = 0; i != sizeStatus; i = UiHelper.readListItem(parcel, statusHistoryDetail, i, 1)) {}
                }
                String meta = parcel.readString();
                // Flagged Long, like the branch id: flag 0 gives null and reads no long.
                Long creditTermId = parcel.readInt() == 0 ? null : parcel.readLong();
                String creditTermName = parcel.readString();
                GenericIdAndNameModel department = (GenericIdAndNameModel) parcel.readSerializable();
                Boolean hasSn = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Salesman bill = (Salesman) parcel.readSerializable();
                BigDecimal discount = (BigDecimal) parcel.readSerializable();
                String discountString = parcel.readString();
                Boolean createdBySales = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                GenericIdAndNameModel paymentMethod = (GenericIdAndNameModel) parcel.readSerializable();
                ProjectModel projectModel = (ProjectModel) parcel.readSerializable();
                Boolean vat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                BigDecimal vatPercentage = (BigDecimal) parcel.readSerializable();
                Boolean isRounding = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String roundingAmountString = parcel.readString();
                String outstandingInvoiceString = parcel.readString();
                // Arguments are passed by position in read order. Many neighbours share a type,
                // such as the runs of strings and GenericIdAndNameModel values. Swapping two reads
                // or two arguments still compiles but moves data into the wrong field.
                return new SummaryDeliveryOrderDetailModel(
                    branchId, purchaseOrderNumber, purchaseOrderStatus, purchaseOrderDate,
                    warehouseLogisLevelOne, warehouseOrigin, priority, logisticsId,
                    purchaseOrderEntry, vendorId, createdDate, createdBy,
                    returnText, purchaseRequestNo, idStr,
                    lastUpdateDate, isVat, vatNumber, deadlineItemExpected,
                    need, notes, orderApprovalHistory, issuedBy,
                    statusOrder, requestDate, purchaseReceiptTotal, customerDeliveryOrderDetail,
                    statusHistoryDetail, meta, creditTermId, creditTermName,
                    department, hasSn, bill, discount,
                    discountString, createdBySales, paymentMethod, projectModel,
                    vat, vatPercentage, isRounding, roundingAmountString,
                    outstandingInvoiceString);
            }
            // Delivery order vendor: a flagged id followed by two strings. Case 22 reads the same
            // three-value layout but builds the item receive package's VendorDetail.
            case 1: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String vendorNumber = parcel.readString();
                String vendorName = parcel.readString();
                return new VendorDetail(id, vendorNumber, vendorName);
            }
            case 2: {
                // A primitive long with no presence flag, so null cannot occur here. Using the
                // flagged layout from other branches at this point would misread the parcel.
                long branchId = parcel.readLong();
                String warehouseOrigin = parcel.readString();
                return new DeliveryDetail(branchId, warehouseOrigin);
            }
            // Delivery order list filter: the branch as a serializable value, then three strings.
            // The two dates stay as strings, and no parsing happens here.
            case 3: {
                BranchSelectionModel branch = (BranchSelectionModel) parcel.readSerializable();
                String query = parcel.readString();
                String logisticRequestDate = parcel.readString();
                String logisticDeliveryDate = parcel.readString();
                return new DeliveryOrderAllDomain(branch, query, logisticRequestDate, logisticDeliveryDate);
            }
            // Input screen state. Its three nested models are each guarded by their own flag and
            // read inline through CREATOR, so each can be null independently. isList and isDo are
            // flagged Booleans, and salesOrderDetail is a serializable value with no flag.
            case 4: {
                BranchSelectionModel branch = (BranchSelectionModel) parcel.readSerializable();
                Boolean isList = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                SalesOrderListUiModel salesOrder = parcel.readInt() == 0
                    ? null
                    : SalesOrderListUiModel.CREATOR.createFromParcel(parcel);
                ItemOrderDetailUiModel detail = parcel.readInt() == 0
                    ? null
                    : ItemOrderDetailUiModel.CREATOR.createFromParcel(parcel);
                Boolean isDo = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                SalesOrderDetailModel salesOrderDetail = (SalesOrderDetailModel) parcel.readSerializable();
                ItemDeliveryDetailModel deliveryDetail = parcel.readInt() == 0
                    ? null
                    : ItemDeliveryDetailModel.CREATOR.createFromParcel(parcel);
                return new DeliveryOrderInputDomain(
                    branch, isList, salesOrder, detail, isDo, salesOrderDetail, deliveryDetail);
            }
            // Flagged branch id, a string, then two serializable values. The date and warehouse
            // need no flag.
            case 5: {
                Long branchId = parcel.readInt() == 0 ? null : parcel.readLong();
                String warehouseLogisLevelOne = parcel.readString();
                LocalDate purchaseOrderDate = (LocalDate) parcel.readSerializable();
                ProductWarehouseListModel warehouse = (ProductWarehouseListModel) parcel.readSerializable();
                return new SalesOrderListUiModel(branchId, warehouseLogisLevelOne, purchaseOrderDate, warehouse);
            }
            case 6: {
                // The count has no preceding null flag, so the child list is always created, and a
                // count of 0 gives an empty list.
                int size = parcel.readInt();
                ArrayList child = new ArrayList(size);
                for (int i = 0; i != size; ++i) {
                    // readParcelable reads a class name stored in the parcel and resolves it
                    // through HppHomeDomain's class loader. Elements are not tied to one class
                    // here, which is why the list is raw.
                    child.add(parcel.readParcelable(
                        HppHomeDomain.class.getClassLoader()));
                }
                return new HppHomeDomain(child);
            }
            // Twelve values. itemId is a primitive long with no flag, and the three BigDecimal
            // values are serialized objects that need no flag.
            case 7: {
                String hppDate = parcel.readString();
                BigDecimal hpp = (BigDecimal) parcel.readSerializable();
                BigDecimal hppValue = (BigDecimal) parcel.readSerializable();
                String productCode = parcel.readString();
                String productDescription = parcel.readString();
                String formattedReceiptNo = parcel.readString();
                String warehouse = parcel.readString();
                long itemId = parcel.readLong();
                String itemNo = parcel.readString();
                BigDecimal qtyInBase = (BigDecimal) parcel.readSerializable();
                String destCityId = parcel.readString();
                String srcCityId = parcel.readString();
                return new HppListChildModel(
                    hppDate, hpp, hppValue, productCode,
                    productDescription, formattedReceiptNo, warehouse, itemId,
                    itemNo, qtyInBase, destCityId, srcCityId);
            }
            case 8: {
                String date = parcel.readString();
                String formattedTotal = parcel.readString();
                // qty, page and the list count that follows are bare ints, so these three values
                // are never null.
                int qty = parcel.readInt();
                int page = parcel.readInt();
                int hppListSize = parcel.readInt();
                ArrayList<HppListChildModel> hppList = new ArrayList(hppListSize);
                // The list is always created because its count has no flag. Each element read is
                // handed HppListChildModel.CREATOR, so no class name is stored per element. As
                // with the other helper loops, the loop stops only when the returned index equals
                // the count.
                for (int i = 0; i != hppListSize; i = ParcelListReader.readNext(HppListChildModel.CREATOR, parcel, hppList, i, 1)) {}
                String hpp = parcel.readString();
                long itemId = parcel.readLong();
                return new HppDetailDomain(date, formattedTotal, qty, page, hppList, hpp, itemId);
            }
            // Two flagged Longs open the layout. The two receipt quantities further down are bare
            // ints with no null case.
            case 9: {
                Long branchId = parcel.readInt() == 0 ? null : parcel.readLong();
                Long itemId = parcel.readInt() == 0 ? null : parcel.readLong();
                String purchaseOrderNo = parcel.readString();
                String link = parcel.readString();
                String expedition = parcel.readString();
                String poNumber = parcel.readString();
                String supplierCompanyName = parcel.readString();
                String supplierAddress = parcel.readString();
                int receiptQty = parcel.readInt();
                int receiptBackOrderQty = parcel.readInt();
                String remarks = parcel.readString();
                String uom = parcel.readString();
                return new ItemHistoryBottomSheetDomain(
                    branchId, itemId, purchaseOrderNo, link, expedition, poNumber,
                    supplierCompanyName, supplierAddress, receiptQty, receiptBackOrderQty,
                    remarks, uom);
            }
            // Builds the item receive package's CustomerDeliveryOrderDetail. It is named in full
            // because the delivery order class of the same simple name is imported.
            case 10: {
                String entryNumber = parcel.readString();
                String issuedBy = parcel.readString();
                Long corporatePathId = parcel.readInt() == 0 ? null : parcel.readLong();
                GenericLocationModel locationFrom = (GenericLocationModel) parcel.readSerializable();
                GenericLocationModel locationTo = (GenericLocationModel) parcel.readSerializable();
                ContactInfo contactInfo = (ContactInfo) parcel.readSerializable();
                Boolean isPackage = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String notesPackage = parcel.readString();
                String addressSelector = parcel.readString();
                GenericIdAndNameModel deliveryType = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel transportType = (GenericIdAndNameModel) parcel.readSerializable();
                Salesman driverName = (Salesman) parcel.readSerializable();
                ArrayList<Salesman> deliveryCheckers = null;
                // A zero flag gives a null checker list. Otherwise a count follows, and the helper
                // fills the list element by element until its returned index equals that count.
                if (parcel.readInt() != 0) {
                    int sizeChecker = parcel.readInt();
                    deliveryCheckers = new ArrayList(sizeChecker);
                    for (int i = 0; i != sizeChecker; i = UiHelper.readListItem(parcel, deliveryCheckers, i, 1)) {}
                }
                Boolean packageSelector = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new com.velsalia.mobile.alpha.itemreceive.domain.models.CustomerDeliveryOrderDetail(
                    entryNumber, issuedBy, corporatePathId, locationFrom, locationTo,
                    contactInfo, isPackage, notesPackage, addressSelector, deliveryType,
                    transportType, driverName, deliveryCheckers, packageSelector);
            }
            // Item and ItemModel carry many of the same values in different orders. Here id comes
            // first and defaultTax is read. Case 12 reads id after the five units and has no
            // defaultTax. Copying reads from one branch to the other would misalign the parcel.
            case 11: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String itemNumber = parcel.readString();
                String itemDescription = parcel.readString();
                String itemType = parcel.readString();
                ProductUnitModel inventoryUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel buyingUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel sellingUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel taxUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel serviceUnit = (ProductUnitModel) parcel.readSerializable();
                // Three flagged Booleans, with a plain string between the second and the third.
                // Each Boolean takes one int when null and two ints when present.
                Boolean defaultTax = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Boolean trackingSerialNumber = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String barcodeNumber = parcel.readString();
                Boolean isKit = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new Item(
                    id, itemNumber, itemDescription, itemType,
                    inventoryUnit, buyingUnit, sellingUnit, taxUnit,
                    serviceUnit, defaultTax, trackingSerialNumber, barcodeNumber,
                    isKit);
            }
            // ItemModel layout: two strings, five serialized units, then a flagged id. The two
            // trailing flagged Booleans come in the reverse order of case 11.
            case 12: {
                String itemNumber = parcel.readString();
                String itemDescription = parcel.readString();
                ProductUnitModel inventoryUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel buyingUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel sellingUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel taxUnit = (ProductUnitModel) parcel.readSerializable();
                ProductUnitModel serviceUnit = (ProductUnitModel) parcel.readSerializable();
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String barcodeNumber = parcel.readString();
                String itemType = parcel.readString();
                Boolean isKit = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Boolean trackingSerialNumber = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new ItemModel(
                    itemNumber, itemDescription, inventoryUnit, buyingUnit,
                    sellingUnit, taxUnit, serviceUnit, id,
                    barcodeNumber, itemType, isKit, trackingSerialNumber);
            }
            case 13: {
                // The header is read inline with no presence flag, so it is never null, and its
                // bytes come first.
                SummaryItemReceiveDetailModel itemHeader =
                    SummaryItemReceiveDetailModel.CREATOR.createFromParcel(parcel);
                // The item and attachment counts have no flag, so both lists are always created,
                // even when empty.
                int sizeItem = parcel.readInt();
                ArrayList<ReceiveDetailItem> items = new ArrayList(sizeItem);
                // Each receive item is handed ReceiveDetailItem.CREATOR, so items are read without
                // stored class names.
                for (int i = 0; i != sizeItem; i = ParcelListReader.readNext(ReceiveDetailItem.CREATOR, parcel, items, i, 1)) {}
                int sizeAttachment = parcel.readInt();
                ArrayList<Attachment> attachments = new ArrayList(sizeAttachment);
                for (int i = 0; i != sizeAttachment; i = UiHelper.readListItem(parcel, attachments, i, 1)) {}
                ArrayList<Long> selectedAttachmentDetailId = null;
                // Selected attachment ids are flagged: flag 0 gives null, and otherwise a count
                // and that many bare longs follow.
                if (parcel.readInt() != 0) {
                    int sizeSelectedId = parcel.readInt();
                    selectedAttachmentDetailId = new ArrayList(sizeSelectedId);
                    for (int i = 0; i != sizeSelectedId; ++i) {
                        // Ids are raw longs with no per-element flag, so the list never holds a
                        // null entry. For example, flag 1, count 2 and longs 7 and 9 give [7, 9].
                        selectedAttachmentDetailId.add(parcel.readLong());
                    }
                }
                ArrayList<ProcessHistory> processHistory = null;
                // Process history is flagged and may be null. This is the last value of the
                // layout.
                if (parcel.readInt() != 0) {
                    int sizeHistory = parcel.readInt();
                    processHistory = new ArrayList(sizeHistory);
                    for (int i = 0; i != sizeHistory; i = UiHelper.readListItem(parcel, processHistory, i, 1)) {}
                }
                return new ItemReceiveDetailModel(
                    itemHeader, items, attachments,
                    selectedAttachmentDetailId, processHistory);
            }
            // Save result: a flagged id, two strings, a serialized date and unit, and a string.
            // The reference list and message follow.
            case 14: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String itemNumber = parcel.readString();
                String entryNumber = parcel.readString();
                LocalDate entryDate = (LocalDate) parcel.readSerializable();
                GenericIdAndNameModel unitOfMeasureNumber = (GenericIdAndNameModel) parcel.readSerializable();
                String toWarehouse = parcel.readString();
                ArrayList referenceEntry = null;
                // A flag 0 leaves the reference list null. Otherwise each element is read by
                // stored class name through ItemReceiveSaveResult's class loader, which is why the
                // list is raw.
                if (parcel.readInt() != 0) {
                    int sizeRef = parcel.readInt();
                    referenceEntry = new ArrayList(sizeRef);
                    for (int i = 0; i != sizeRef; ++i) {
                        referenceEntry.add(parcel.readParcelable(
                            ItemReceiveSaveResult.class.getClassLoader()));
                    }
                }
                String message = parcel.readString();
                return new ItemReceiveSaveResult(
                    id, itemNumber, entryNumber, entryDate,
                    unitOfMeasureNumber, toWarehouse, referenceEntry, message);
            }
            // A flagged user id, a name, a serialized timestamp and an image string, in that
            // order.
            case 15: {
                Long lastUpdateUserId = parcel.readInt() == 0 ? null : parcel.readLong();
                String lastUpdateUserFirstName = parcel.readString();
                LocalDateTime lastUpdateDate = (LocalDateTime) parcel.readSerializable();
                String profileImage = parcel.readString();
                return new LastUpdateUser(
                    lastUpdateUserId, lastUpdateUserFirstName, lastUpdateDate, profileImage);
            }
            case 16: {
                // Only a flagged id. A single int 0 gives a MasterOrder with a null id, while 1
                // followed by a long gives that id.
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                return new MasterOrder(id);
            }
            // Purchase order item, 22 values. This layout mixes flagged Longs, Integers and
            // Booleans with serialized BigDecimal and model values, and has two flagged lists.
            case 17: {
                Long materialId = parcel.readInt() == 0 ? null : parcel.readLong();
                String materialCode = parcel.readString();
                BigDecimal quantity = (BigDecimal) parcel.readSerializable();
                BigDecimal pricePerUnit = (BigDecimal) parcel.readSerializable();
                ProductUnitModel pricePerUnitUnit = (ProductUnitModel) parcel.readSerializable();
                BigDecimal discount = (BigDecimal) parcel.readSerializable();
                BigDecimal discountAmount = (BigDecimal) parcel.readSerializable();
                String materialDescription = parcel.readString();
                SalesProductListModel salesProductListModel = (SalesProductListModel) parcel.readSerializable();
                String materialBarcode = parcel.readString();
                // Flagged Integer: the flag int comes first and the value is a second int. For
                // example, 1 then 3 gives 3, and 0 alone gives null.
                Integer sequenceNumber = parcel.readInt() == 0 ? null : parcel.readInt();
                Integer smallestQty = parcel.readInt() == 0 ? null : parcel.readInt();
                BigDecimal conversion = (BigDecimal) parcel.readSerializable();
                Boolean isIncludeTax = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                DepartmentModel department = (DepartmentModel) parcel.readSerializable();
                ArrayList<UnitPriceRule> unitPriceRule = null;
                // Unit price rules and discount rules below use the same flag, count and helper
                // pattern, with a flagged Boolean read between them.
                if (parcel.readInt() != 0) {
                    int sizePrice = parcel.readInt();
                    unitPriceRule = new ArrayList(sizePrice);
                    for (int j = 0; j != sizePrice; j = UiHelper.readListItem(parcel, unitPriceRule, j, 1)) {}
                }
                Boolean hasDiscount = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                ArrayList<DiscountRule> discountRule = null;
                if (parcel.readInt() != 0) {
                    int sizeDiscount = parcel.readInt();
                    discountRule = new ArrayList(sizeDiscount);
                    for (int j = 0; j != sizeDiscount; j = UiHelper.readListItem(parcel, discountRule, j, 1)) {}
                }
                GenericIdAndNameModel taxRate = (GenericIdAndNameModel) parcel.readSerializable();
                Boolean isFree = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // A primitive boolean with no flag, read as a single int where nonzero means true.
                // Unlike the Boolean fields around it, it is never null.
                boolean isPriceLocked = parcel.readInt() != 0;
                ProjectModel projectModel = (ProjectModel) parcel.readSerializable();
                return new PurchaseOrderDetailItem(
                    materialId, materialCode, quantity, pricePerUnit,
                    pricePerUnitUnit, discount, discountAmount, materialDescription,
                    salesProductListModel, materialBarcode, sequenceNumber, smallestQty,
                    conversion, isIncludeTax, department, unitPriceRule,
                    hasDiscount, discountRule, taxRate, isFree,
                    isPriceLocked, projectModel);
            }
            // Purchase order detail, shaped like case 13 but without the selected attachment ids.
            // The header is inline and never null, items and attachments are always created, and
            // process history is flagged.
            case 18: {
                SummaryPurchaseOrderDetailModel header =
                    SummaryPurchaseOrderDetailModel.CREATOR.createFromParcel(parcel);
                int sizeItem = parcel.readInt();
                ArrayList<PurchaseOrderDetailItem> items = new ArrayList(sizeItem);
                // Each item is handed PurchaseOrderDetailItem.CREATOR, so the items are read
                // without stored class names.
                for (int i = 0; i != sizeItem; i = ParcelListReader.readNext(PurchaseOrderDetailItem.CREATOR, parcel, items, i, 1)) {}
                int sizeAttachment = parcel.readInt();
                ArrayList<Attachment> attachments = new ArrayList(sizeAttachment);
                for (int i = 0; i != sizeAttachment; i = UiHelper.readListItem(parcel, attachments, i, 1)) {}
                ArrayList<ProcessHistory> processHistory = null;
                if (parcel.readInt() != 0) {
                    int sizeHistory = parcel.readInt();
                    processHistory = new ArrayList(sizeHistory);
                    for (int i = 0; i != sizeHistory; i = UiHelper.readListItem(parcel, processHistory, i, 1)) {}
                }
                return new PurchaseOrderDetailModel(header, items, attachments, processHistory);
            }
            case 19: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                // A flagged nested Item read inline through Item.CREATOR. Flag 0 gives null and
                // reads no Item data.
                Item materialNumber = parcel.readInt() == 0 ? null : Item.CREATOR.createFromParcel(parcel);
                BigDecimal orderQuantity = (BigDecimal) parcel.readSerializable();
                BigDecimal orderQuantityBalance = (BigDecimal) parcel.readSerializable();
                BigDecimal outstandingQuantity = (BigDecimal) parcel.readSerializable();
                BigDecimal pricePerUnit = (BigDecimal) parcel.readSerializable();
                GenericIdAndNameModel currencyNumber = (GenericIdAndNameModel) parcel.readSerializable();
                String projectBatchNumber = parcel.readString();
                String deliveryPoNumberBcd = parcel.readString();
                String deliveryPoItemId = parcel.readString();
                String projectNumber = parcel.readString();
                Boolean restricted = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // The serial number list has no presence flag, so it is always created, and a
                // count of 0 gives an empty list.
                int sizeSerial = parcel.readInt();
                ArrayList<DetailSerialNumber> serialNumber = new ArrayList(sizeSerial);
                for (int i = 0; i != sizeSerial; i = UiHelper.readListItem(parcel, serialNumber, i, 1)) {}
                DepartmentModel currentDepartment = (DepartmentModel) parcel.readSerializable();
                String expingDate = parcel.readString();
                BigDecimal quantityKit = (BigDecimal) parcel.readSerializable();
                GenericIdAndNameModel status = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel currentProductUnit = (GenericIdAndNameModel) parcel.readSerializable();
                Boolean editPriceUnit = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String hppText = parcel.readString();
                Boolean checkboxSn = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // Three serialized quantities close the layout, read in the same order as the last
                // three constructor arguments.
                BigDecimal quantityGreen = (BigDecimal) parcel.readSerializable();
                BigDecimal quantityBlue = (BigDecimal) parcel.readSerializable();
                BigDecimal quantityOrange = (BigDecimal) parcel.readSerializable();
                return new ReceiveDetailItem(
                    id, materialNumber, orderQuantity, orderQuantityBalance,
                    outstandingQuantity, pricePerUnit, currencyNumber, projectBatchNumber,
                    deliveryPoNumberBcd, deliveryPoItemId, projectNumber,
                    restricted, serialNumber, currentDepartment, expingDate,
                    quantityKit, status, currentProductUnit, editPriceUnit,
                    hppText, checkboxSn, quantityGreen, quantityBlue,
                    quantityOrange);
            }
            // Item receive summary header, 40 values read in constructor order. The position of
            // each read, not the local variable name, decides which constructor parameter it
            // fills. Reordering reads without reordering arguments, or the reverse, silently moves
            // values.
            case 20: {
                Long branchNumber = parcel.readInt() == 0 ? null : parcel.readLong();
                String purchaseOrderNumber = parcel.readString();
                GenericIdAndNameModel purchaseOrderStatus = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate purchaseOrderDate = (LocalDate) parcel.readSerializable();
                String logistics = parcel.readString();
                String warehouseOrigin = parcel.readString();
                GenericIdAndNameModel priority = (GenericIdAndNameModel) parcel.readSerializable();
                String logisticsUnitOfMeasure = parcel.readString();
                String purchaseOrderQuantity = parcel.readString();
                String purchaseOrderEntry = parcel.readString();
                LocalDateTime deliveryPoNumber = (LocalDateTime) parcel.readSerializable();
                String deliveryPoItemId = parcel.readString();
                String logisticsTypeId = parcel.readString();
                String logisticName = parcel.readString();
                String idStr = parcel.readString();
                LocalDateTime idCurrency = (LocalDateTime) parcel.readSerializable();
                Boolean isIncluded = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // Vendor read inline through VendorReceive.CREATOR behind a presence flag, so no
                // class name is stored.
                VendorReceive vendorNumber = parcel.readInt() == 0 ? null : VendorReceive.CREATOR.createFromParcel(parcel);
                String vendorName = parcel.readString();
                LocalDate lastUpdateDate = (LocalDate) parcel.readSerializable();
                String codeCurrency = parcel.readString();
                String balanceTotal = parcel.readString();
                ArrayList<LastUpdateUser> lastUpdateUser = null;
                // The last update users are flagged and, when present, filled through
                // LastUpdateUser.CREATOR until the returned index equals the count.
                if (parcel.readInt() != 0) {
                    int sizeUser = parcel.readInt();
                    lastUpdateUser = new ArrayList(sizeUser);
                    for (int i = 0; i != sizeUser; i = ParcelListReader.readNext(LastUpdateUser.CREATOR, parcel, lastUpdateUser, i, 1)) {}
                }
                ArrayList<OrderApprovalHistoryModel> orderApprovalHistory = null;
                // Approval history and status history use the same flag, count and helper pattern
                // as in case 0, with two serialized values and a string between them.
                if (parcel.readInt() != 0) {
                    int sizeApproval = parcel.readInt();
                    orderApprovalHistory = new ArrayList(sizeApproval);
                    for (int i = 0; i != sizeApproval; i = UiHelper.readListItem(parcel, orderApprovalHistory, i, 1)) {}
                }
                GenericIdAndNameModel paymentMethodTerms = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel issuedBy = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate issuedByName = (LocalDate) parcel.readSerializable();
                String purchaseRequestNumber = parcel.readString();
                ArrayList<StatusHistoryModel> statusHistoryCode = null;
                if (parcel.readInt() != 0) {
                    int sizeStatus = parcel.readInt();
                    statusHistoryCode = new ArrayList(sizeStatus);
                    for (int i = 0; i != sizeStatus; i = UiHelper.readListItem(parcel, statusHistoryCode, i, 1)) {}
                }
                Boolean isHidden = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Boolean isAdjustments = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                GenericIdAndNameModel costLists = (GenericIdAndNameModel) parcel.readSerializable();
                ProjectModel projectModel = (ProjectModel) parcel.readSerializable();
                BigDecimal totalInclTax = (BigDecimal) parcel.readSerializable();
                String formattedTotal = parcel.readString();
                BigDecimal bottomTax = (BigDecimal) parcel.readSerializable();
                String rejectionReason = parcel.readString();
                // Flagged Long, then a flagged Boolean and a plain string end the layout.
                Long corporatePathNumber = parcel.readInt() == 0 ? null : parcel.readLong();
                Boolean isVat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String notes = parcel.readString();
                return new SummaryItemReceiveDetailModel(
                    branchNumber, purchaseOrderNumber, purchaseOrderStatus, purchaseOrderDate,
                    logistics, warehouseOrigin, priority, logisticsUnitOfMeasure,
                    purchaseOrderQuantity, purchaseOrderEntry, deliveryPoNumber, deliveryPoItemId,
                    logisticsTypeId, logisticName, idStr, idCurrency, isIncluded,
                    vendorNumber, vendorName, lastUpdateDate, codeCurrency,
                    balanceTotal, lastUpdateUser, orderApprovalHistory, paymentMethodTerms,
                    issuedBy, issuedByName, purchaseRequestNumber, statusHistoryCode,
                    isHidden, isAdjustments, costLists, projectModel,
                    totalInclTax, formattedTotal, bottomTax, rejectionReason,
                    corporatePathNumber, isVat, notes);
            }
            // Purchase order summary, 46 values. Its first 26 reads match case 0 in type and
            // order, then it reads the nested vendor by class name and ends with BigDecimal
            // amounts, a string and a tax value in place of case 0's two strings.
            case 21: {
                Long branchId = parcel.readInt() == 0 ? null : parcel.readLong();
                String purchaseOrderNumber = parcel.readString();
                GenericIdAndNameModel purchaseOrderStatus = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate purchaseOrderDate = (LocalDate) parcel.readSerializable();
                String warehouseLogisLevelOne = parcel.readString();
                String warehouseOrigin = parcel.readString();
                GenericIdAndNameModel priority = (GenericIdAndNameModel) parcel.readSerializable();
                String logisticsId = parcel.readString();
                String purchaseOrderEntry = parcel.readString();
                String vendorId = parcel.readString();
                LocalDateTime createdDate = (LocalDateTime) parcel.readSerializable();
                String createdBy = parcel.readString();
                String returnText = parcel.readString();
                String purchaseRequestNo = parcel.readString();
                String idStr = parcel.readString();
                LocalDateTime lastUpdateDate = (LocalDateTime) parcel.readSerializable();
                Boolean isVat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String vatNumber = parcel.readString();
                LocalDate deadlineItemExpected = (LocalDate) parcel.readSerializable();
                String need = parcel.readString();
                String notes = parcel.readString();
                ArrayList<OrderApprovalHistoryModel> orderApprovalHistory = null;
                if (parcel.readInt() != 0) {
                    int sizeApproval = parcel.readInt();
                    orderApprovalHistory = new ArrayList(sizeApproval);
                    for (int i = 0; i != sizeApproval; i = UiHelper.readListItem(parcel, orderApprovalHistory, i, 1)) {}
                }
                GenericIdAndNameModel issuedBy = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel purchaseOrderStatusName = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate requestDate = (LocalDate) parcel.readSerializable();
                String rejectionReason = parcel.readString();
                // Unlike case 0, which reads a flag and then an inline CREATOR at this position,
                // this value is read with readParcelable. That takes the class name from the
                // parcel, resolves it through SummaryPurchaseOrderDetailModel's class loader, and
                // is then cast to VendorDetailPurchase.
                VendorDetailPurchase purchaseReceiptTotal =
                    (VendorDetailPurchase) parcel.readParcelable(SummaryPurchaseOrderDetailModel.class.getClassLoader());
                ArrayList<StatusHistoryModel> statusHistoryList = null;
                if (parcel.readInt() != 0) {
                    int sizeStatus = parcel.readInt();
                    statusHistoryList = new ArrayList(sizeStatus);
                    for (int i = 0; i != sizeStatus; i = UiHelper.readListItem(parcel, statusHistoryList, i, 1)) {}
                }
                String meta = parcel.readString();
                Long creditTermId = parcel.readInt() == 0 ? null : parcel.readLong();
                String creditTermName = parcel.readString();
                GenericIdAndNameModel department = (GenericIdAndNameModel) parcel.readSerializable();
                Boolean hasSn = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Salesman bill = (Salesman) parcel.readSerializable();
                BigDecimal discount = (BigDecimal) parcel.readSerializable();
                String discountString = parcel.readString();
                Boolean createdBySales = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                GenericIdAndNameModel paymentMethod = (GenericIdAndNameModel) parcel.readSerializable();
                ProjectModel projectModel = (ProjectModel) parcel.readSerializable();
                Boolean vat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                BigDecimal vatPercentage = (BigDecimal) parcel.readSerializable();
                Boolean isRounding = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // From here the tail differs from case 0. Rounding and outstanding amounts are
                // serialized BigDecimal values rather than strings, and a formatted total and a
                // bottom tax follow.
                BigDecimal roundingAmount = (BigDecimal) parcel.readSerializable();
                BigDecimal outstandingInvoice = (BigDecimal) parcel.readSerializable();
                String formattedTotalAmount = parcel.readString();
                BigDecimal bottomTax = (BigDecimal) parcel.readSerializable();
                return new SummaryPurchaseOrderDetailModel(
                    branchId, purchaseOrderNumber, purchaseOrderStatus, purchaseOrderDate,
                    warehouseLogisLevelOne, warehouseOrigin, priority, logisticsId,
                    purchaseOrderEntry, vendorId, createdDate, createdBy,
                    returnText, purchaseRequestNo, idStr,
                    lastUpdateDate, isVat, vatNumber, deadlineItemExpected,
                    need, notes, orderApprovalHistory, issuedBy,
                    purchaseOrderStatusName, requestDate, rejectionReason, purchaseReceiptTotal,
                    statusHistoryList, meta, creditTermId, creditTermName,
                    department, hasSn, bill, discount,
                    discountString, createdBySales, paymentMethod, projectModel,
                    vat, vatPercentage, isRounding, roundingAmount,
                    outstandingInvoice, formattedTotalAmount, bottomTax);
            }
            // Item receive VendorDetail, named in full because the delivery order class of the
            // same simple name is imported. The layout matches case 1.
            case 22: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String business = parcel.readString();
                String companyName = parcel.readString();
                return new com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail(
                    id, business, companyName);
            }
            // A flagged number and three strings come first. The contact info is read by stored
            // class name through VendorReceive's class loader and has no separate flag.
            case 23: {
                Long number = parcel.readInt() == 0 ? null : parcel.readLong();
                String companyName = parcel.readString();
                String vendorNumber = parcel.readString();
                String creditTerm = parcel.readString();
                VendorContactInfo contactInfo =
                    (VendorContactInfo) parcel.readParcelable(VendorReceive.class.getClassLoader());
                // Two flagged Booleans end the vendor layout, in the same order as the constructor
                // takes them.
                Boolean isVat = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Boolean isIncluded = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new VendorReceive(
                    number, companyName, vendorNumber, creditTerm,
                    contactInfo, isVat, isIncluded);
            }
            // isList and isInputScan are plain strings here, not flagged Booleans as in case 4.
            // Their wire form is a string, and they must be written the same way.
            case 24: {
                BranchSelectionModel branch = (BranchSelectionModel) parcel.readSerializable();
                String isList = parcel.readString();
                String warehouseOriginId = parcel.readString();
                String isInputScan = parcel.readString();
                return new ItemReceiveAllDomain(branch, isList, warehouseOriginId, isInputScan);
            }
            case 25: {
                // A bare long with no flag, so the key is never null and reads exactly one long.
                long receiveId = parcel.readLong();
                return new ReceiveDetailKey(receiveId);
            }
            case 26: {
                // Only the serialized branch is read.
                BranchSelectionModel branch = (BranchSelectionModel) parcel.readSerializable();
                return new ItemReceiveSearchDomain(branch);
            }
            case 27: {
                BranchSelectionModel branch = (BranchSelectionModel) parcel.readSerializable();
                // Read by stored class name through ItemReceiveInputDomain's class loader, with no
                // flag of its own, and then cast to the scanner result model.
                ItemReceiveScannerResultModel resultScan =
                    (ItemReceiveScannerResultModel) parcel.readParcelable(ItemReceiveInputDomain.class.getClassLoader());
                Boolean isWholeSale = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // The detail and the item order detail below are each guarded by a flag and read
                // inline through CREATOR. The item order detail is the same item receive
                // presentation class that the default branch builds.
                ItemReceiveDetailModel detail = parcel.readInt() == 0
                    ? null
                    : ItemReceiveDetailModel.CREATOR.createFromParcel(parcel);
                com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel itemDetail = parcel.readInt() == 0
                    ? null
                    : com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel.CREATOR.createFromParcel(parcel);
                Boolean isSerialNumber = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new ItemReceiveInputDomain(
                    branch, resultScan, isWholeSale, detail, itemDetail, isSerialNumber);
            }
            // Detail item UI model, 22 values. Flagged Longs, Integers and Booleans sit between
            // strings and serialized models, so each read's encoding has to match its position
            // exactly.
            case 28: {
                Long explicitId = parcel.readInt() == 0 ? null : parcel.readLong();
                ItemModel materialNumber = parcel.readInt() == 0 ? null : ItemModel.CREATOR.createFromParcel(parcel);
                String derivativeId = parcel.readString();
                GenericIdAndNameModel projectBatchNumber = (GenericIdAndNameModel) parcel.readSerializable();
                BigDecimal price = (BigDecimal) parcel.readSerializable();
                BigDecimal orderQty = (BigDecimal) parcel.readSerializable();
                BigDecimal qtyGreen = (BigDecimal) parcel.readSerializable();
                BigDecimal qtyBlue = (BigDecimal) parcel.readSerializable();
                Integer smallestQty = parcel.readInt() == 0 ? null : parcel.readInt();
                String conversion = parcel.readString();
                Boolean isIncludeTax = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                DepartmentModel department = (DepartmentModel) parcel.readSerializable();
                String qtyOrange = parcel.readString();
                Boolean deliveryPoItemId = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                // The serial number list has no presence flag, so it is always created, and the
                // helper fills it until the returned index equals the count.
                int sizeSerial = parcel.readInt();
                ArrayList<DetailSerialNumberList> serialNumber = new ArrayList(sizeSerial);
                for (int i = 0; i != sizeSerial; i = UiHelper.readListItem(parcel, serialNumber, i, 1)) {}
                GenericIdAndNameModel projectNumber = (GenericIdAndNameModel) parcel.readSerializable();
                GenericIdAndNameModel projectMine = (GenericIdAndNameModel) parcel.readSerializable();
                // Flagged Boolean, flagged Long, flagged Boolean, a string and a flagged Boolean
                // finish the layout, in constructor order.
                Boolean projectId = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Long receiptQty = parcel.readInt() == 0 ? null : parcel.readLong();
                Boolean hppText = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                String checkboxSn = parcel.readString();
                Boolean isSerialNumber = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new DetailItemUiModel(
                    explicitId, materialNumber, derivativeId, projectBatchNumber,
                    price, orderQty, qtyGreen, qtyBlue,
                    smallestQty, conversion, isIncludeTax, department,
                    qtyOrange, deliveryPoItemId, serialNumber, projectNumber,
                    projectMine, projectId, receiptQty, hppText,
                    checkboxSn, isSerialNumber);
            }
            // Reached for every kind other than 0 to 28, including negatives. It builds the item
            // receive presentation ItemOrderDetailUiModel, whose layout is a flagged id, a string,
            // a serialized vendor id, a flagged VendorDetail and several flagged lists.
            default: {
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                String receiptNumber = parcel.readString();
                GenericIdAndNameModel vendorId = (GenericIdAndNameModel) parcel.readSerializable();
                com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail branchNumber = parcel.readInt() == 0
                    ? null
                    : com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail.CREATOR.createFromParcel(parcel);
                ArrayList<DetailItemUiModel> purchaseOrderNumber = null;
                // A zero flag leaves the item list null. Otherwise each element is handed
                // DetailItemUiModel.CREATOR until the returned index equals the count.
                if (parcel.readInt() != 0) {
                    int sizeItem = parcel.readInt();
                    purchaseOrderNumber = new ArrayList(sizeItem);
                    for (int i = 0; i != sizeItem; i = ParcelListReader.readNext(DetailItemUiModel.CREATOR, parcel, purchaseOrderNumber, i, 1)) {}
                }
                LocalDate purchaseRequestNumber = (LocalDate) parcel.readSerializable();
                String departmentMine = parcel.readString();
                String shipTo = parcel.readString();
                ArrayList purchaseRequest = null;
                // A flagged raw list. Each element is read by stored class name through the item
                // receive presentation ItemOrderDetailUiModel class loader.
                if (parcel.readInt() != 0) {
                    int sizePurchase = parcel.readInt();
                    purchaseRequest = new ArrayList(sizePurchase);
                    for (int i = 0; i != sizePurchase; ++i) {
                        purchaseRequest.add(parcel.readParcelable(
                            com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel.class.getClassLoader()));
                    }
                }
                String departmentId = parcel.readString();
                String tax = parcel.readString();
                String need = parcel.readString();
                ArrayList<Long> selectedAttachmentId = null;
                if (parcel.readInt() != 0) {
                    int sizeSelectedId = parcel.readInt();
                    selectedAttachmentId = new ArrayList(sizeSelectedId);
                    // Bare longs with no per-element flag, so when the list exists it holds no
                    // null entries.
                    for (int i = 0; i != sizeSelectedId; ++i) {
                        selectedAttachmentId.add(parcel.readLong());
                    }
                }
                GenericIdAndNameModel invoiceType = (GenericIdAndNameModel) parcel.readSerializable();
                return new com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel(
                    id, receiptNumber, vendorId, branchNumber,
                    purchaseOrderNumber, purchaseRequestNumber, departmentMine, shipTo,
                    purchaseRequest, departmentId, tax, need,
                    selectedAttachmentId, invoiceType);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same kind. A size of 0
     * gives an empty array, and a negative size throws NegativeArraySizeException. Storing an
     * object of another class in the result would throw ArrayStoreException, so this switch must
     * stay in step with the one above.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case returns directly, with no fall-through. Adding a new kind means adding it to
        // both switches, or the new number falls to the default class in both.
        switch (kind) {
            case 0: return new SummaryDeliveryOrderDetailModel[size];
            case 1: return new VendorDetail[size];
            case 2: return new DeliveryDetail[size];
            case 3: return new DeliveryOrderAllDomain[size];
            case 4: return new DeliveryOrderInputDomain[size];
            case 5: return new SalesOrderListUiModel[size];
            case 6: return new HppHomeDomain[size];
            case 7: return new HppListChildModel[size];
            case 8: return new HppDetailDomain[size];
            case 9: return new ItemHistoryBottomSheetDomain[size];
            case 10: return new com.velsalia.mobile.alpha.itemreceive.domain.models.CustomerDeliveryOrderDetail[size];
            case 11: return new Item[size];
            case 12: return new ItemModel[size];
            case 13: return new ItemReceiveDetailModel[size];
            case 14: return new ItemReceiveSaveResult[size];
            case 15: return new LastUpdateUser[size];
            case 16: return new MasterOrder[size];
            case 17: return new PurchaseOrderDetailItem[size];
            case 18: return new PurchaseOrderDetailModel[size];
            case 19: return new ReceiveDetailItem[size];
            case 20: return new SummaryItemReceiveDetailModel[size];
            case 21: return new SummaryPurchaseOrderDetailModel[size];
            case 22: return new com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail[size];
            case 23: return new VendorReceive[size];
            case 24: return new ItemReceiveAllDomain[size];
            case 25: return new ReceiveDetailKey[size];
            case 26: return new ItemReceiveSearchDomain[size];
            case 27: return new ItemReceiveInputDomain[size];
            case 28: return new DetailItemUiModel[size];
            // Any kind outside 0 to 28 gets an array of the item receive presentation
            // ItemOrderDetailUiModel, matching the default branch of createFromParcel.
            default: return new com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel[size];
        }
    }
}
