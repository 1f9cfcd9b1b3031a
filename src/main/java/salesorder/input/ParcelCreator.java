/*
 * Rebuilds app model objects from an Android Parcel, with one ParcelCreator instance per target
 * type chosen by the integer kind given at construction. createFromParcel switches on kind and
 * reads that type's fields in a fixed sequence, so each branch must consume values in exactly the
 * order and encoding the matching writer produced. newArray switches on the same kind to allocate
 * an array of that type. Many branches hand nested objects to other CREATOR fields or to list
 * helpers, so one parcel is read as a single forward stream shared by all of those calls. Kinds 0
 * to 28 have their own branches, and every other value falls to the default branch, which builds
 * BrabeDexSaveUiModel.
 */
package salesorder.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.Item;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel;
import com.velsalia.mobile.alpha.shipment.domain.models.ShipmentListModel;
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.attachment.Attachment;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;

import app.adjustment.AdjustmentInputDomain;
import app.tordania.ui.AdjustmentDetailDomain;
import app.correction.uimodel.CorrectionListUiModel;
import app.correction.uimodel.DetailCorrectionListUiModel;
import app.correction.uimodel.HeaderCorrectionListUiModel;
import app.correction.uimodel.ItemUiModel;
import app.model4.CorrectionDetailUiModel;
import app.model4.GenericIdAndNameUiModel;
import app.model4.ItemDetailUiModel;
import app.helpers.UiHelper;
import app.inventory.model.DetailItemBrabeDexUiModel;
import app.inventory.model.OpnameProgressUiModel;
import app.inventory.model.OrderUiModel;
import app.syreria.SyreRiaExtraData;
import app.address.JalbeVioListUiModel;
import app.address.BrabeDexListUiModel;
import app.address.BrabeDexSaveUiModel;
import app.parcel.util.ParcelListReader;
import model.ProductPriceModel;
import adjustment.AdjustmentDetailUiModel;
import adjustment.DetailItemAdjustmentUiModel;
import adjustment.SummaryAdjustmentDetailUiModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Implements the raw Parcelable.Creator type, so both methods return Object and Object[]. Callers
 * get the concrete type only by casting to whatever type the kind selects.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. It is fixed at construction, so
     * one instance always builds the same type. Values 0 to 28 map to the numbered cases, and any
     * other value, including negatives, maps to BrabeDexSaveUiModel.
     */
    public final int kind;

    /**
     * No range check happens here. An out-of-range kind is accepted and later handled by the
     * default branches.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it. This matters when the caller is itself a branch reading a nested value. Java evaluates
     * constructor arguments left to right, so reads written inline as arguments happen in
     * parameter order. Reordering arguments, or moving a read out of the call, changes which bytes
     * each field gets.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // Layout: an int flag, a Serializable detail, an optional attachment list, then two
            // nullable Booleans.
            case 0: {
                // Booleans are stored as ints, and any non-zero value reads as true, not only 1.
                boolean flag = parcel.readInt() != 0;
                SalesOrderDetailModel detail = (SalesOrderDetailModel) parcel.readSerializable();
                ArrayList<Attachment> attachments = null;
                // Presence marker for the list. A 0 leaves attachments null and no count is read;
                // otherwise a count follows. A present but empty list therefore stays distinct
                // from null.
                if (parcel.readInt() != 0) {
                    int attachmentCount = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException before any element is read.
                    attachments = new ArrayList<>(attachmentCount);
                    int i = 0;
                    while (i != attachmentCount) {
                        // The helper receives the current index and a step of 1 and returns an
                        // index. The loop stops only when that returned value equals
                        // attachmentCount exactly.
                        i = UiHelper.readSerializableInto(parcel, (ArrayList) attachments, i, 1);
                    }
                }
                // Nullable Boolean encoding used throughout this class: a presence int, then a
                // value int only when presence is non-zero. For example, ints 1, 0 give FALSE;
                // ints 1, 7 give TRUE; a single 0 gives null and consumes just one int.
                Boolean firstOption = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The last argument reads the second nullable Boolean. It runs after attachments
                // and firstOption have already been consumed above, which matches its place in the
                // layout.
                return new SalesOrderInputDomain(flag,
                detail,
                attachments,
                firstOption,
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            // Layout: a primitive long id, a list of parcelables, then a list of longs. Neither
            // list has a presence marker, so both come back non-null, though possibly empty.
            case 1: {
                long id = parcel.readLong();
                int addressCount = parcel.readInt();
                ArrayList addresses = new ArrayList(addressCount);
                int i = 0;
                // The counter is bumped before the read, so each pass reads exactly one element.
                // With addressCount 2, the loop reads two parcelables and stops when i reaches 2.
                while (i != addressCount) {
                    i++;
                    // readParcelable reads each element's type from the parcel and resolves it
                    // through the given class loader. The CREATOR.createFromParcel calls elsewhere
                    // instead read one fixed type directly.
                    addresses.add(parcel.readParcelable(SalesOrderAddressDomain.class.getClassLoader()));
                }
                int idCount = parcel.readInt();
                ArrayList<Long> ids = new ArrayList<>(idCount);
                int j = 0;
                while (j != idCount) {
                    j++;
                    // Ids are raw longs with no per-element marker, so this list can never contain
                    // null.
                    ids.add(Long.valueOf(parcel.readLong()));
                }
                return new SalesOrderAddressDomain(id, addresses, ids);
            }
            // Layout: a Serializable result, then two nullable Booleans in the same
            // presence-then-value form as kind 0.
            case 2: {
                SalesOrderResultSaveModel result = (SalesOrderResultSaveModel) parcel.readSerializable();
                return new SalesOrderSavedSuccessDomain(
                result,
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 3: {
                // Reads a long, six strings, two int-encoded booleans and a final int, in argument
                // order. No field has a presence marker; only the strings can come back null,
                // through readString.
                return new AddressListUiModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
            }
            case 4: {
                // Nullable Long encoding: a presence int, then a long only when present. Int 1
                // followed by long 42 gives 42, while int 0 gives null and the next read starts at
                // the following field.
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                GenericIdAndNameModel firstModel = (GenericIdAndNameModel) parcel.readSerializable();
                // The three BigDecimal slots are read as Serializable and cast. If the writer
                // serialized another type in such a slot, the cast fails with ClassCastException.
                return new SalesOrderListUiModel(id,
                firstModel,
                parcel.readString(),
                parcel.readString(),
                (GenericIdAndNameModel) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString());
            }
            case 5: {
                // Four strings, then a nullable Boolean, a nullable Long and a nullable Boolean.
                // Each nullable field has its own presence int, so a null field costs one int and
                // a present one costs two values.
                return new StatusHistoryUiModel(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 6: {
                // Two BigDecimal Serializables and a boolean. The boolean has no presence marker,
                // so it is never null.
                return new SyreRiaExtraData((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0);
            }
            case 7: {
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Item item = null;
                // Presence marker for the nested Item. When it is non-zero, the Item fields are
                // read inline through Item.CREATOR, so they occupy the stream right here, before
                // the four BigDecimal values.
                if (parcel.readInt() != 0) {
                    item = Item.CREATOR.createFromParcel(parcel);
                }
                // After id and item come four BigDecimals, a GenericIdAndNameModel Serializable,
                // four strings and a nullable Boolean.
                return new AdjustmentDetailItem(id,
                item,
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                (GenericIdAndNameModel) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 8: {
                // The summary has no presence marker in front of it, so this layout cannot
                // represent a null summary.
                SummaryAdjustmentDetailModel summary = SummaryAdjustmentDetailModel.CREATOR.createFromParcel(parcel);
                int itemCount = parcel.readInt();
                ArrayList<AdjustmentDetailItem> items = new ArrayList<>(itemCount);
                int i = 0;
                // ParcelListReader.readNext takes the creator, the parcel, the target list, the
                // current index and a step, and returns an index. The loop ends only when that
                // value equals itemCount.
                while (i != itemCount) {
                    i = ParcelListReader.readNext(AdjustmentDetailItem.CREATOR, parcel, items, i, 1);
                }
                int detailCount = parcel.readInt();
                ArrayList details = new ArrayList(detailCount);
                int j = 0;
                while (j != detailCount) {
                    j++;
                    // Details go through readParcelable, so each element carries its own type,
                    // while the items above all use the fixed AdjustmentDetailItem creator.
                    details.add(parcel.readParcelable(AdjustmentDetailModel.class.getClassLoader()));
                }
                return new AdjustmentDetailModel(summary, items, details);
            }
            case 9: {
                // Reads a nullable Long id, three strings, five ProductUnitModel Serializables and
                // a nullable Boolean, all in argument order.
                return new Item(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 10: {
                // Same reads as kind 15. The fields before the approval history are held in locals
                // so the optional list can be read between them and the trailing fields, which are
                // read inline in the constructor call.
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String firstText = parcel.readString();
                GenericIdAndNameModel firstModel = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate date = (LocalDate) parcel.readSerializable();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                GenericIdAndNameModel secondModel = (GenericIdAndNameModel) parcel.readSerializable();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                ArrayList<OrderApprovalHistoryModel> approvalHistory = null;
                // Unlike the lists in kind 8, this history list is optional. A 0 here leaves
                // approvalHistory null and skips the count entirely.
                if (parcel.readInt() != 0) {
                    int historyCount = parcel.readInt();
                    approvalHistory = new ArrayList<>(historyCount);
                    int i = 0;
                    while (i != historyCount) {
                        i = UiHelper.readSerializableInto(parcel, (ArrayList) approvalHistory, i, 1);
                    }
                }
                // The trailing arguments continue right after the history list: a string, a
                // LocalDateTime, four strings, another LocalDateTime and a boolean with no
                // presence marker.
                return new SummaryAdjustmentDetailModel(id,
                firstText,
                firstModel,
                date,
                secondText,
                thirdText,
                secondModel,
                fourthText,
                fifthText,
                approvalHistory,
                parcel.readString(),
                (LocalDateTime) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (LocalDateTime) parcel.readSerializable(),
                parcel.readInt() != 0);
            }
            case 11: {
                // Only a primitive long is read, so this id cannot be null.
                long id = parcel.readLong();
                return new AdjustmentDetailDomain(id);
            }
            case 12: {
                boolean flag = parcel.readInt() != 0;
                // The nested AdjustmentDetailModel is optional. A 0 marker yields null and reads
                // nothing more; otherwise its whole layout is consumed in place, right after the
                // flag.
                return new AdjustmentInputDomain(flag, parcel.readInt() == 0 ? null : AdjustmentDetailModel.CREATOR.createFromParcel(parcel));
            }
            case 13: {
                // Same outer shape as kind 8: a summary, creator-read items, then readParcelable
                // details. Here the summary comes from SummaryAdjustmentDetailUiModel.CREATOR.
                SummaryAdjustmentDetailUiModel summary = SummaryAdjustmentDetailUiModel.CREATOR.createFromParcel(parcel);
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                int i = 0;
                while (i != itemCount) {
                    // Items are read with AdjustmentDetailItem.CREATOR, the same creator kind 8
                    // uses, so their bytes follow that creator's layout.
                    i = ParcelListReader.readNext(AdjustmentDetailItem.CREATOR, parcel, items, i, 1);
                }
                int detailCount = parcel.readInt();
                ArrayList details = new ArrayList(detailCount);
                int j = 0;
                while (j != detailCount) {
                    j++;
                    // Each detail resolves its type through the AdjustmentDetailUiModel class
                    // loader.
                    details.add(parcel.readParcelable(AdjustmentDetailUiModel.class.getClassLoader()));
                }
                return new AdjustmentDetailUiModel(summary, items, details);
            }
            case 14: {
                // Reads a nullable Long, a string, a SalesProductDetailModel Serializable and a
                // nullable Boolean.
                return new DetailItemAdjustmentUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                (SalesProductDetailModel) parcel.readSerializable(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            // Field for field these are the same reads as kind 10, and only the built type
            // differs. The two branches are separate code, so a layout change has to be made in
            // both.
            case 15: {
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String firstText = parcel.readString();
                GenericIdAndNameModel firstModel = (GenericIdAndNameModel) parcel.readSerializable();
                LocalDate date = (LocalDate) parcel.readSerializable();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                GenericIdAndNameModel secondModel = (GenericIdAndNameModel) parcel.readSerializable();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                ArrayList<OrderApprovalHistoryModel> approvalHistory = null;
                if (parcel.readInt() != 0) {
                    int historyCount = parcel.readInt();
                    approvalHistory = new ArrayList<>(historyCount);
                    int i = 0;
                    while (i != historyCount) {
                        i = UiHelper.readSerializableInto(parcel, (ArrayList) approvalHistory, i, 1);
                    }
                }
                return new SummaryAdjustmentDetailUiModel(id,
                firstText,
                firstModel,
                date,
                secondText,
                thirdText,
                secondModel,
                fourthText,
                fifthText,
                approvalHistory,
                parcel.readString(),
                (LocalDateTime) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (LocalDateTime) parcel.readSerializable(),
                parcel.readInt() != 0);
            }
            case 16: {
                // Kinds 16 and 17 read the same three-field layout: a nullable Long, a string and
                // a nullable Boolean.
                return new ShipmentListModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 17: {
                return new ShipmentListUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            }
            case 18: {
                // Header and detail are both required and read back to back through their
                // creators, header first. Each consumes its whole nested layout before the next
                // one begins.
                return new CorrectionListUiModel(HeaderCorrectionListUiModel.CREATOR.createFromParcel(parcel),
                DetailCorrectionListUiModel.CREATOR.createFromParcel(parcel));
            }
            case 19: {
                // The nested ItemUiModel and GenericIdAndNameUiModel have no presence marker, so
                // both are always built. Their fields sit in the stream between the surrounding
                // strings.
                return new DetailCorrectionListUiModel(parcel.readString(),
                parcel.readString(),
                ItemUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel));
            }
            case 20: {
                // the CREATOR value is read but not used
                Object creator = ProductPriceModel.CREATOR;
                // Reads a nullable Long, a BigDecimal, three strings and a boolean with no
                // presence marker.
                return new ProductPriceModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0);
            }
            case 21: {
                // A string comes first, then the nullable Long, then three strings. Here the id is
                // not the leading field, unlike most other kinds.
                return new HeaderCorrectionListUiModel(parcel.readString(),
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
            }
            case 22: {
                // A nullable Long followed by four strings.
                return new ItemUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
            }
            case 23: {
                // Two nullable Longs come first. The nested ItemDetailUiModel is required, while
                // the two GenericIdAndNameUiModel fields are each optional. Both ternaries treat a
                // non-zero marker as present, even though their branches are written in opposite
                // order.
                return new CorrectionDetailUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                (ProductUnitModel) parcel.readSerializable(),
                ItemDetailUiModel.CREATOR.createFromParcel(parcel),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0 ? GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel) : null,
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (LocalDateTime) parcel.readSerializable(),
                parcel.readString());
            }
            case 24: {
                // A nullable Long id and a string.
                return new GenericIdAndNameUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
            }
            case 25: {
                // Reads a nullable Long, a BigDecimal, six strings, then five ProductUnitModel
                // Serializables.
                return new ItemDetailUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable(),
                (ProductUnitModel) parcel.readSerializable());
            }
            case 26: {
                // This GenericIdAndNameUiModel, from a different package than the one in kind 24,
                // takes a primitive long id with no presence marker, so its layout is just one
                // long and one string.
                return new app.address.GenericIdAndNameUiModel(parcel.readLong(), parcel.readString());
            }
            case 27: {
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String firstText = parcel.readString();
                BigDecimal value = (BigDecimal) parcel.readSerializable();
                ArrayList<Long> ids = null;
                // Unlike the id list in kind 1, this one is optional: a 0 leaves ids null and no
                // count is read.
                if (parcel.readInt() != 0) {
                    int idCount = parcel.readInt();
                    ids = new ArrayList<>(idCount);
                    int i = 0;
                    while (i != idCount) {
                        i++;
                        ids.add(Long.valueOf(parcel.readLong()));
                    }
                }
                // The nested progress model is optional and is read in place only when its marker
                // is non-zero.
                OpnameProgressUiModel progress = parcel.readInt() == 0 ? null : OpnameProgressUiModel.CREATOR.createFromParcel(parcel);
                String secondText = parcel.readString();
                // Two optional single options, each with its own marker, come before the two
                // optional option lists.
                app.address.GenericIdAndNameUiModel firstOption = parcel.readInt() == 0 ? null : app.address.GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel);
                app.address.GenericIdAndNameUiModel secondOption = parcel.readInt() == 0 ? null : app.address.GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel);
                ArrayList firstOptions = null;
                // Both option lists are optional here, whereas the default branch reads the same
                // element type with a bare count and no presence marker.
                if (parcel.readInt() != 0) {
                    int firstCount = parcel.readInt();
                    firstOptions = new ArrayList(firstCount);
                    int i = 0;
                    while (i != firstCount) {
                        i = ParcelListReader.readNext(app.address.GenericIdAndNameUiModel.CREATOR, parcel, firstOptions, i, 1);
                    }
                }
                ArrayList secondOptions = null;
                if (parcel.readInt() != 0) {
                    int secondCount = parcel.readInt();
                    secondOptions = new ArrayList(secondCount);
                    int i = 0;
                    while (i != secondCount) {
                        i = ParcelListReader.readNext(app.address.GenericIdAndNameUiModel.CREATOR, parcel, secondOptions, i, 1);
                    }
                }
                // The last two strings are read inline, after both option lists.
                return new JalbeVioListUiModel(id,
                firstText,
                value,
                ids,
                progress,
                secondText,
                firstOption,
                secondOption, firstOptions, secondOptions,
                parcel.readString(),
                parcel.readString());
            }
            case 28: {
                // A nullable Long and four strings.
                return new BrabeDexListUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
            }
            // Reached for any kind outside 0 to 28, so every such value reads the parcel with this
            // layout.
            default: {
                Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                ArrayList<Long> ids = null;
                // Optional id list, in the same form as kind 27.
                if (parcel.readInt() != 0) {
                    int idCount = parcel.readInt();
                    ids = new ArrayList<>(idCount);
                    int i = 0;
                    while (i != idCount) {
                        i++;
                        ids.add(Long.valueOf(parcel.readLong()));
                    }
                }
                app.address.GenericIdAndNameUiModel firstOption = parcel.readInt() == 0 ? null : app.address.GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel);
                app.address.GenericIdAndNameUiModel secondOption = parcel.readInt() != 0 ? app.address.GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel) : null;
                // These two option lists are required: there is a count but no presence marker, so
                // they are never null, only possibly empty.
                int firstCount = parcel.readInt();
                ArrayList firstOptions = new ArrayList(firstCount);
                int i = 0;
                while (i != firstCount) {
                    i = ParcelListReader.readNext(app.address.GenericIdAndNameUiModel.CREATOR, parcel, firstOptions, i, 1);
                }
                int secondCount = parcel.readInt();
                ArrayList secondOptions = new ArrayList(secondCount);
                int j = 0;
                while (j != secondCount) {
                    j = ParcelListReader.readNext(app.address.GenericIdAndNameUiModel.CREATOR, parcel, secondOptions, j, 1);
                }
                // The required nested order is read between the option lists and the details list.
                OrderUiModel order = OrderUiModel.CREATOR.createFromParcel(parcel);
                int detailCount = parcel.readInt();
                ArrayList details = new ArrayList(detailCount);
                int k = 0;
                while (k != detailCount) {
                    // Details use DetailItemBrabeDexUiModel.CREATOR through the same
                    // index-returning helper as the other lists.
                    k = ParcelListReader.readNext(DetailItemBrabeDexUiModel.CREATOR, parcel, details, k, 1);
                }
                return new BrabeDexSaveUiModel(id,
                firstText,
                secondText, thirdText, fourthText, ids,
                firstOption,
                secondOption,
                firstOptions,
                secondOptions,
                order,
                details);
            }
        }
    }

    /**
     * Allocates a typed array of the given size for the same type that createFromParcel builds for
     * this kind, as Parcelable.Creator expects; every slot starts null. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Cases here mirror createFromParcel kind for kind. Kinds 24 and 26 return arrays of two
        // different GenericIdAndNameUiModel classes, matching the objects those kinds construct.
        switch (kind) {
            case 0: {
                return new SalesOrderInputDomain[size];
            }
            case 1: {
                return new SalesOrderAddressDomain[size];
            }
            case 2: {
                return new SalesOrderSavedSuccessDomain[size];
            }
            case 3: {
                return new AddressListUiModel[size];
            }
            case 4: {
                return new SalesOrderListUiModel[size];
            }
            case 5: {
                return new StatusHistoryUiModel[size];
            }
            case 6: {
                return new SyreRiaExtraData[size];
            }
            case 7: {
                return new AdjustmentDetailItem[size];
            }
            case 8: {
                return new AdjustmentDetailModel[size];
            }
            case 9: {
                return new Item[size];
            }
            case 10: {
                return new SummaryAdjustmentDetailModel[size];
            }
            case 11: {
                return new AdjustmentDetailDomain[size];
            }
            case 12: {
                return new AdjustmentInputDomain[size];
            }
            case 13: {
                return new AdjustmentDetailUiModel[size];
            }
            case 14: {
                return new DetailItemAdjustmentUiModel[size];
            }
            case 15: {
                return new SummaryAdjustmentDetailUiModel[size];
            }
            case 16: {
                return new ShipmentListModel[size];
            }
            case 17: {
                return new ShipmentListUiModel[size];
            }
            case 18: {
                return new CorrectionListUiModel[size];
            }
            case 19: {
                return new DetailCorrectionListUiModel[size];
            }
            case 20: {
                return new ProductPriceModel[size];
            }
            case 21: {
                return new HeaderCorrectionListUiModel[size];
            }
            case 22: {
                return new ItemUiModel[size];
            }
            case 23: {
                return new CorrectionDetailUiModel[size];
            }
            case 24: {
                return new GenericIdAndNameUiModel[size];
            }
            case 25: {
                return new ItemDetailUiModel[size];
            }
            case 26: {
                return new app.address.GenericIdAndNameUiModel[size];
            }
            case 27: {
                return new JalbeVioListUiModel[size];
            }
            case 28: {
                return new BrabeDexListUiModel[size];
            }
            // As in createFromParcel, every kind outside 0 to 28 lands here.
            default: {
                return new BrabeDexSaveUiModel[size];
            }
        }
    }
}
