/*
 * Rebuilds thirty model types from an Android Parcel, with one creator instance per type chosen by
 * the integer passed to the constructor. createFromParcel switches on that id and reads the fields
 * strictly in sequence. Int flags become nulls, Serializable reads are cast to their types, and
 * nested models and lists are read through other CREATOR objects or the ParcelValueReader and
 * ParcelListReader helpers. newArray uses the same id to return a typed array for the same model.
 * Ids 0 to 28 each have their own branch, and any other id falls to the last model in both
 * methods, so the two switches have to stay in step.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain;
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent;
import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import com.velsalia.mobile.component.scanner.domain.dto.ItemReceiveScannerResultDto;
import com.velsalia.mobile.component.scanner.domain.dto.ProductScanResultDto;
import com.velsalia.mobile.component.scanner.domain.models.Item;
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel;
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import app.address.GenericIdAndNameUiModel;
import app.attachment.AttachmentMenu;
import app.attachment2.AttachmentMenuDomain;
import app.brateren.BrateRenModel;
import app.menu.GenericMenusDomain;
import app.menu.ShipmentFormDomain;
import app.parcel.common.ParcelValueReader;
import app.parcel.util.ParcelListReader;
import app.sales2.AddressUiModel;
import app.sales2.SuspendedStatusUiModel;
import app.sales2.VendorDetailUiModel;
import app.sales2.VendorInvoiceUiModel;
import app.sales2.VendorListUiModel;
import app.sales2.VendorOpenBalanceUiModel;
import app.sales2.VendorOutstandingUiModel;
import app.sales2.VendorSummary;
import app.save.dialog.ResultSave;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers cast the result
 * to whichever model classId selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which model type this creator builds
    public final int classId;

    /**
     * Stores the id unchecked; a value outside 0 to 28, negative ones included, is not rejected
     * and sends both methods to their default branch.
     */
    public ParcelCreator(int i) {
        this.classId = i;
    }

    /**
     * A Parcel carries no field names or types, so each read consumes the next bytes in order.
     * Adding, removing or reordering a read shifts every later value and yields a wrong object or
     * an exception. Nullable scalars and nested models are preceded by an int flag: 0 means null
     * and nothing more is stored for that field, while any other value means the value follows.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // z starts true and is reused by cases 13, 18 and 26, which set it to false only when
        // their int is 0; a stored 1 or 5 both leave it true.
        boolean z = true;
        // arrayList stays null unless a branch reads a nonzero presence flag for its list, so
        // cases 0, 6, 15 and 22 pass null rather than an empty list when the list was absent.
        ArrayList arrayList = null;
        switch (this.classId) {
            case 0:
                // Fails at once with an exception naming parcel when it is null, before any read
                // is attempted; every branch begins with this same check.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // For example, an id of 42 is stored as the int 1 followed by the long 42, while a
                // null id is stored as a single int 0 and only that flag is consumed.
                Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ItemUiModel createFromParcel = parcel.readInt() == 0 ? null : ItemUiModel.CREATOR.createFromParcel(parcel);
                // readSerializable returns Object, so the BigDecimal cast below is needed; a null
                // passes the cast as null, and any other type throws ClassCastException.
                Object readSerializable = parcel.readSerializable();
                BigDecimal bigDecimal = (BigDecimal) readSerializable;
                ProductUnitUiModel createFromParcel2 = parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel);
                Object readSerializable2 = parcel.readSerializable();
                BigDecimal bigDecimal2 = (BigDecimal) readSerializable2;
                // A nullable Boolean takes two ints, the presence flag and then the value, and any
                // nonzero value reads as true.
                Boolean valueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The list has its own presence flag ahead of its size, so null and empty stay
                // distinct: flag 0 gives null, while flag 1 with size 0 gives an empty list.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    // Sized to the stored count so the list does not have to grow while it fills.
                    arrayList = new ArrayList(readInt);
                    // The loop body is empty because readInto reads and adds each element and
                    // returns the next index. The loop stops only when that index equals the
                    // stored count.
                    for (int i = 0; i != readInt; i = ParcelValueReader.readInto(parcel, arrayList, i, 1)) {
                    }
                }
                return new DetailItemBrabeDexUiModel(valueOf, valueOf2, createFromParcel, bigDecimal, createFromParcel2, bigDecimal2, valueOf3, arrayList);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so these inline reads run in
                // the order written. They take a required long, three strings, five optional
                // ProductUnitUiModel values each behind its own flag, two optional Booleans, and
                // two strings. Moving an argument changes which bytes it receives.
                return new ItemUiModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ProductUnitUiModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Both progress amounts are Serializable BigDecimals with no presence flag, read
                // back to back.
                Object readSerializable3 = parcel.readSerializable();
                BigDecimal bigDecimal3 = (BigDecimal) readSerializable3;
                Object readSerializable4 = parcel.readSerializable();
                return new OpnameProgressUiModel(bigDecimal3, (BigDecimal) readSerializable4);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The summary is read with no presence flag, so this layout has no way to
                // represent a missing summary.
                SummaryUiModel createFromParcel3 = SummaryUiModel.CREATOR.createFromParcel(parcel);
                int readInt2 = parcel.readInt();
                ArrayList arrayList1 = new ArrayList(readInt2);
                // readNext takes the element creator and returns the next index, which drives this
                // otherwise empty loop the same way readInto does above.
                for (int i2 = 0; i2 != readInt2; i2 = ParcelListReader.readNext(DetailItemBrabeDexUiModel.CREATOR, parcel, arrayList1, i2, 1)) {
                }
                int readInt3 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    // readParcelable reads each element's class name before its data and resolves
                    // that class through the class loader of BrabeDexDetailUiModel, so this list
                    // can hold mixed Parcelable types.
                    arrayList2.add(parcel.readParcelable(BrabeDexDetailUiModel.class.getClassLoader()));
                }
                return new BrabeDexDetailUiModel(createFromParcel3, arrayList1, arrayList2);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only the leading id is optional; the four strings are read directly, and
                // readString can itself return null.
                return new OrderUiModel(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Unit layout: an optional Long id, a name string, then a BigDecimal.
                Long valueOf4 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString = parcel.readString();
                Object readSerializable5 = parcel.readSerializable();
                return new ProductUnitUiModel(valueOf4, readString, (BigDecimal) readSerializable5);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long valueOf5 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // The user list has no presence flag, so here an empty list is the only way to
                // have no users.
                int readInt4 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt4);
                for (int i4 = 0; i4 != readInt4; i4 = ParcelListReader.readNext(UserUiModel.CREATOR, parcel, arrayList4, i4, 1)) {
                }
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // The same creator is reused for two required nested models read back to back with
                // no flags.
                Parcelable.Creator<GenericIdAndNameUiModel> creator = GenericIdAndNameUiModel.CREATOR;
                GenericIdAndNameUiModel createFromParcel4 = creator.createFromParcel(parcel);
                GenericIdAndNameUiModel createFromParcel5 = creator.createFromParcel(parcel);
                // Both optional lists carry presence flags; the first fills the shared arrayList
                // and the second uses arrayList5, and each stays null when its flag is 0.
                if (parcel.readInt() != 0) {
                    int readInt5 = parcel.readInt();
                    arrayList = new ArrayList(readInt5);
                    for (int i5 = 0; i5 != readInt5; i5 = ParcelListReader.readNext(GenericIdAndNameUiModel.CREATOR, parcel, arrayList, i5, 1)) {
                    }
                }
                ArrayList arrayList5 = null;
                if (parcel.readInt() != 0) {
                    int readInt6 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt6);
                    for (int i6 = 0; i6 != readInt6; i6 = ParcelListReader.readNext(GenericIdAndNameUiModel.CREATOR, parcel, arrayList5, i6, 1)) {
                    }
                }
                // The last string is read inline, after both lists, because the arguments are
                // evaluated only once the statements above have run.
                return new SummaryUiModel(valueOf5, readString2, readString3, readString4, readString5, arrayList4, readString6, readString7, readString8, createFromParcel4, createFromParcel5, arrayList, arrayList5, parcel.readString());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // User layout: an optional Long id, a string, a Serializable LocalDateTime, then
                // two strings read inline.
                Long valueOf6 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString9 = parcel.readString();
                Object readSerializable6 = parcel.readSerializable();
                return new UserUiModel(valueOf6, readString9, (LocalDateTime) readSerializable6, parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Address layout: a required long followed by six strings, with no flags.
                return new AddressUiModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Both nested models are read without flags, and the list count below is read only
                // after they have consumed their own fields.
                VendorSummary createFromParcel6 = VendorSummary.CREATOR.createFromParcel(parcel);
                VendorOutstandingUiModel createFromParcel7 = VendorOutstandingUiModel.CREATOR.createFromParcel(parcel);
                // This list has no presence flag, and its elements go through readInto because no
                // creator is passed.
                int readInt7 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt7);
                for (int i7 = 0; i7 != readInt7; i7 = ParcelValueReader.readInto(parcel, arrayList3, i7, 1)) {
                }
                return new VendorDetailUiModel(createFromParcel6, createFromParcel7, arrayList3);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Invoice layout: a required long id, a string, two BigDecimals, then two strings.
                long readLong = parcel.readLong();
                String readString10 = parcel.readString();
                Object readSerializable8 = parcel.readSerializable();
                BigDecimal bigDecimal4 = (BigDecimal) readSerializable8;
                Object readSerializable9 = parcel.readSerializable();
                return new VendorInvoiceUiModel(readLong, readString10, bigDecimal4, (BigDecimal) readSerializable9, parcel.readString(), parcel.readString());
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long readLong2 = parcel.readLong();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                AddressUiModel createFromParcel8 = AddressUiModel.CREATOR.createFromParcel(parcel);
                // A plain boolean takes a single int with no flag, unlike the two nullable
                // Booleans after it, which take two ints each.
                boolean z2 = parcel.readInt() != 0;
                // PaymentTermModel is stored as Serializable and cast directly, so a stored null
                // stays null.
                PaymentTermModel paymentTermModel = (PaymentTermModel) parcel.readSerializable();
                Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean valueOf8 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new VendorListUiModel(readLong2, readString11, readString12, readString13, readString14, readString15, createFromParcel8, z2, paymentTermModel, valueOf7, valueOf8, parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Open-balance layout: a long, an int, a string, a BigDecimal, three strings, an
                // optional Long, and a Serializable GenericIdAndNameModel read last as the final
                // argument.
                long readLong3 = parcel.readLong();
                int readInt8 = parcel.readInt();
                String readString16 = parcel.readString();
                Object readSerializable10 = parcel.readSerializable();
                return new VendorOpenBalanceUiModel(readLong3, readInt8, readString16, (BigDecimal) readSerializable10, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (GenericIdAndNameModel) parcel.readSerializable());
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Case 13 reads a single int; 0 yields false and any other value leaves z true.
                if (parcel.readInt() == 0) {
                    z = false;
                }
                return new SuspendedStatusUiModel(z);
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The invoice list comes first, before the BigDecimal total and the trailing int
                // read inline as the third argument.
                int readInt9 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt9);
                for (int i8 = 0; i8 != readInt9; i8 = ParcelListReader.readNext(VendorInvoiceUiModel.CREATOR, parcel, arrayList6, i8, 1)) {
                }
                Object readSerializable11 = parcel.readSerializable();
                return new VendorOutstandingUiModel(arrayList6, (BigDecimal) readSerializable11, parcel.readInt());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // VendorSummary has the longest layout, twenty-one constructor arguments. The
                // address, the open-balance list and the nullable Boolean at the end are each read
                // in the position shown here.
                long readLong4 = parcel.readLong();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                AddressUiModel createFromParcel9 = AddressUiModel.CREATOR.createFromParcel(parcel);
                long readLong5 = parcel.readLong();
                String readString22 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                Object readSerializable12 = parcel.readSerializable();
                BigDecimal bigDecimal5 = (BigDecimal) readSerializable12;
                Object readSerializable13 = parcel.readSerializable();
                BigDecimal bigDecimal6 = (BigDecimal) readSerializable13;
                String readString23 = parcel.readString();
                // The open-balance list has no presence flag, unlike the optional list further
                // down.
                int readInt12 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt12);
                for (int i9 = 0; i9 != readInt12; i9 = ParcelListReader.readNext(VendorOpenBalanceUiModel.CREATOR, parcel, arrayList7, i9, 1)) {
                }
                // Branch and id-name values are Serializable and cast without a flag; the
                // BigDecimal between them is read in that exact position.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) parcel.readSerializable();
                Object readSerializable14 = parcel.readSerializable();
                BigDecimal bigDecimal7 = (BigDecimal) readSerializable14;
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) parcel.readSerializable();
                // This optional list reuses the shared arrayList and is null when its flag is 0.
                if (parcel.readInt() != 0) {
                    int readInt13 = parcel.readInt();
                    arrayList = new ArrayList(readInt13);
                    for (int i10 = 0; i10 != readInt13; i10 = ParcelValueReader.readInto(parcel, arrayList, i10, 1)) {
                    }
                }
                // The trailing nullable Boolean is read inline as the last argument, after the
                // list above.
                return new VendorSummary(readLong4, readString17, readString18, readString19, readString20, readString21, createFromParcel9, readLong5, readString22, z3, readInt10, readInt11, bigDecimal5, bigDecimal6, readString23, arrayList7, branchSelectionModel, bigDecimal7, genericIdAndNameModel, arrayList, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // AttachmentMenu layout: a string, two required ints, then three optional values,
                // each behind its own flag: an Integer, a Long and an Integer.
                return new AttachmentMenu(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // createStringArrayList reads its own length and strings, so no loop or flag is
                // written out here.
                return new AttachmentMenuDomain(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.createStringArrayList());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The string, string, LocalDateTime, string, LocalDateTime order must hold; the
                // two date casts fail with ClassCastException if the positions shift.
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                Object readSerializable15 = parcel.readSerializable();
                LocalDateTime localDateTime = (LocalDateTime) readSerializable15;
                String readString26 = parcel.readString();
                Object readSerializable16 = parcel.readSerializable();
                LocalDateTime localDateTime2 = (LocalDateTime) readSerializable16;
                // The final flag uses the shared z, so 0 gives false and anything else gives true.
                if (parcel.readInt() == 0) {
                    z = false;
                }
                return new BrateRenModel(readString24, readString25, localDateTime, readString26, localDateTime2, z);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An optional Integer and an optional Boolean, each behind its flag, precede the
                // menu list, whose elements use AttachmentMenu.CREATOR.
                Integer valueOf9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean valueOf10 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                int readInt14 = parcel.readInt();
                ArrayList arrayList8 = new ArrayList(readInt14);
                for (int i11 = 0; i11 != readInt14; i11 = ParcelListReader.readNext(AttachmentMenu.CREATOR, parcel, arrayList8, i11, 1)) {
                }
                return new GenericMenusDomain(valueOf9, valueOf10, arrayList8);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The shipment model is read with no presence flag, so it is always expected in
                // the stream.
                ShipmentListUiModel createFromParcel10 = ShipmentListUiModel.CREATOR.createFromParcel(parcel);
                return new ShipmentFormDomain(createFromParcel10);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three strings read left to right; readString can return null for any of them.
                return new ResultSave(parcel.readString(), parcel.readString(), parcel.readString());
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString27 = parcel.readString();
                Object readSerializable17 = parcel.readSerializable();
                // The location is a Serializable cast with no separate flag, so a stored null
                // stays null.
                GenericLocationModel genericLocationModel = (GenericLocationModel) readSerializable17;
                Boolean valueOf11 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Case 22 has two optional lists; the first fills arrayList9 and the second fills
                // the shared arrayList, with the nullable Boolean read before both.
                ArrayList<GenericLocationModel> arrayList9 = null;
                if (parcel.readInt() != 0) {
                    int readInt15 = parcel.readInt();
                    arrayList9 = new ArrayList<>(readInt15);
                    for (int i12 = 0; i12 != readInt15; i12 = ParcelValueReader.readInto(parcel, arrayList9, i12, 1)) {
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt16 = parcel.readInt();
                    arrayList = new ArrayList(readInt16);
                    for (int i13 = 0; i13 != readInt16; i13 = ParcelValueReader.readInto(parcel, arrayList, i13, 1)) {
                    }
                }
                return new OtherAddressInputFragmentDomain(readString27, genericLocationModel, valueOf11, arrayList9, arrayList);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString28 = parcel.readString();
                Object readSerializable18 = parcel.readSerializable();
                GenericLocationModel genericLocationModel2 = (GenericLocationModel) readSerializable18;
                ArrayList<GenericLocationModel> arrayList10 = null;
                if (parcel.readInt() != 0) {
                    int readInt17 = parcel.readInt();
                    arrayList10 = new ArrayList<>(readInt17);
                    for (int i14 = 0; i14 != readInt17; i14 = ParcelValueReader.readInto(parcel, arrayList10, i14, 1)) {
                    }
                }
                // Here the nullable Boolean sits between the two lists, unlike case 22 where it
                // comes before both, so the two layouts cannot be swapped.
                Boolean valueOf12 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList<GenericLocationModel> arrayList11 = null;
                if (parcel.readInt() != 0) {
                    int readInt18 = parcel.readInt();
                    arrayList11 = new ArrayList<>(readInt18);
                    for (int i15 = 0; i15 != readInt18; i15 = ParcelValueReader.readInto(parcel, arrayList11, i15, 1)) {
                    }
                }
                // A second nullable Boolean is read inline as the last argument.
                return new OtherAddressFragmentIntent(readString28, genericLocationModel2, arrayList10, valueOf12, arrayList11, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Optional Long id followed by two strings.
                return new PriceCategorySaveResult(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Scanner result DTO layout: an optional Long, a string, a Serializable LocalDate,
                // then a string read inline.
                Long valueOf13 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString29 = parcel.readString();
                Object readSerializable19 = parcel.readSerializable();
                return new ItemReceiveScannerResultDto(valueOf13, readString29, (LocalDate) readSerializable19, parcel.readString());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Case 26 reads its leading boolean into the shared z before the string and the
                // optional Item.
                if (parcel.readInt() == 0) {
                    z = false;
                }
                // The nested Item has its own presence flag, so 0 there gives a null item.
                return new ProductScanResultDto(z, parcel.readString(), parcel.readInt() == 0 ? null : Item.CREATOR.createFromParcel(parcel));
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Item layout: a required long id and three strings, with no flags.
                return new Item(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same opening as case 25, with a Serializable ProductWarehouseListModel inserted
                // before the final string.
                Long valueOf14 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString30 = parcel.readString();
                Object readSerializable20 = parcel.readSerializable();
                LocalDate localDate = (LocalDate) readSerializable20;
                Object readSerializable21 = parcel.readSerializable();
                return new ItemReceiveScannerResultModel(valueOf14, readString30, localDate, (ProductWarehouseListModel) readSerializable21, parcel.readString());
            default:
                // Covers id 29 and every other unmatched id; it uses the same layout as case 26,
                // but decodes the leading boolean inline as any nonzero int.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProductScanResultModel(parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : Item.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Returns an array of length i whose element type matches the model for classId; every slot
     * starts null, and a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The id order here must match createFromParcel, or the array type differs from the
        // objects created, and storing one of them into it throws ArrayStoreException.
        switch (this.classId) {
            case 0:
                return new DetailItemBrabeDexUiModel[i];
            case 1:
                return new ItemUiModel[i];
            case 2:
                return new OpnameProgressUiModel[i];
            case 3:
                return new BrabeDexDetailUiModel[i];
            case 4:
                return new OrderUiModel[i];
            case 5:
                return new ProductUnitUiModel[i];
            case 6:
                return new SummaryUiModel[i];
            case 7:
                return new UserUiModel[i];
            case 8:
                return new AddressUiModel[i];
            case 9:
                return new VendorDetailUiModel[i];
            case 10:
                return new VendorInvoiceUiModel[i];
            case 11:
                return new VendorListUiModel[i];
            case 12:
                return new VendorOpenBalanceUiModel[i];
            case 13:
                return new SuspendedStatusUiModel[i];
            case 14:
                return new VendorOutstandingUiModel[i];
            case 15:
                return new VendorSummary[i];
            case 16:
                return new AttachmentMenu[i];
            case 17:
                return new AttachmentMenuDomain[i];
            case 18:
                return new BrateRenModel[i];
            case 19:
                return new GenericMenusDomain[i];
            case 20:
                return new ShipmentFormDomain[i];
            case 21:
                return new ResultSave[i];
            case 22:
                return new OtherAddressInputFragmentDomain[i];
            case 23:
                return new OtherAddressFragmentIntent[i];
            case 24:
                return new PriceCategorySaveResult[i];
            case 25:
                return new ItemReceiveScannerResultDto[i];
            case 26:
                return new ProductScanResultDto[i];
            case 27:
                return new Item[i];
            case 28:
                return new ItemReceiveScannerResultModel[i];
            default:
                // Matches the default branch of createFromParcel, so any unmatched id yields
                // ProductScanResultModel arrays.
                return new ProductScanResultModel[i];
        }
    }
}
