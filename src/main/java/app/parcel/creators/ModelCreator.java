/*
 * Rebuilds one of fourteen model types from an Android Parcel, with the type index held by each
 * creator choosing which reader and which array type apply. createFromParcel reads fields strictly
 * in sequence, because a Parcel stores no field names, and then passes them to the model's
 * constructor. Nested lists and one nested object are read by handing the same Parcel to other
 * creators. Nullable values follow one encoding throughout: an int presence flag, where 0 means
 * null and nothing more is read, followed otherwise by the value itself. newArray keeps the same
 * index mapping so that typed arrays match the objects created.
 */
package app.parcel.creators;



import confirmation.dialog.DialogConfirmationModel;
import app.dashboard.DashboardDomain;
import app.helpers.UiHelper;
import app.parcel.util.ParcelListReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.component.scanner.domain.models.ScannerFilterModel;
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent;
import com.velsalia.mobile.component.serialnumber.domain.SelectSerialNumberItemListDto;
import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel;
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragmentDomain;
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragmentDomain;
import com.velsalia.mobile.core.repository.dashboard.model.Widget;
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber;
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

/** Shared creator; the type index picks which Parcelable is read or allocated. */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Set once per creator. Both switches branch on it, so an index must name the same class in
     * createFromParcel and newArray. Any value outside 0 to 13, negative included, falls to the
     * last class (the SDK's creators that shared this class are in ModelCreatorLibraryCopies).
     */
    public final int type;

    /**
     * No range check is done here; an out-of-range index is only caught later by the default
     * branches, which treat it as the last class.
     */
    public ModelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These nullable locals start as null and are set only when a presence flag is nonzero, so
        // a case that skips the assignment hands null to the constructor; fresh locals on each
        // call mean no value carries over between parcels.
        ArrayList arrayList = null;
        Long l = null;
        Long l2 = null;
        Boolean valueOf7 = null;
        Boolean valueOf8 = null;
        Boolean valueOf9 = null;
        Boolean valueOf10 = null;
        Boolean valueOf11 = null;
        // Each case must consume exactly the bytes of its own type; reading one field too many or
        // too few shifts every later read, including fields of an enclosing object read from the
        // same Parcel.
        switch (this.type) {
            case 0:
                String readString = parcel.readString();
                // Presence flag for the nullable Long: the int 1 followed by the long 42 gives
                // Long 42, while a single 0 gives null and the next read moves straight on to the
                // second flag.
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                if (!(parcel.readInt() == 0)) {
                    l2 = Long.valueOf(parcel.readLong());
                }
                String readString2 = parcel.readString();
                // A nullable Boolean takes two ints, the outer flag and then the value, where any
                // nonzero value is TRUE; so 1,0 gives FALSE, 1,5 gives TRUE and a lone 0 gives
                // null.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        valueOf11 = Boolean.TRUE;
                    } else {
                        valueOf11 = Boolean.FALSE;
                    }
                }
                return new ScannerFilterModel(readString, l, l2, readString2, valueOf11);
            case 1:
                // readSerializable returns a Serializable, so this cast throws ClassCastException
                // if another type sits at this position.
                BigDecimal quantity = (BigDecimal) parcel.readSerializable();
                String readString17 = parcel.readString();
                ArrayList serialNumberList;
                if (parcel.readInt() == 0) {
                    serialNumberList = null;
                } else {
                    int readInt = parcel.readInt();
                    serialNumberList = new ArrayList(readInt);
                    // The loop has an empty body and advances only by the counter that readNext
                    // returns, ending when that counter equals the count exactly; a count of 0
                    // reads no items and leaves an empty list, unlike a zero presence flag, which
                    // leaves null.
                    for (int i = 0; i != readInt; i = ParcelListReader.readNext(SerialNumberModel.CREATOR, parcel, serialNumberList, i, 1)) {
                    }
                }
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                // The eight flags use the same two-int nullable encoding, so this stretch consumes
                // between 8 and 16 ints depending on how many values are present.
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag8 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The last constructor argument is not taken from the Parcel and is always null
                // here.
                return new SerialNumberDomain(quantity, readString17, serialNumberList, readString18, readString19, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, null);
            case 2:
                ArrayList arrayList2;
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int readInt = parcel.readInt();
                    arrayList2 = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i = ParcelListReader.readNext(SerialNumberModel.CREATOR, parcel, arrayList2, i, 1)) {
                    }
                }
                if (parcel.readInt() == 0) {
                    valueOf10 = null;
                } else {
                    valueOf10 = Boolean.valueOf(parcel.readInt() != 0);
                }
                if (parcel.readInt() == 0) {
                    valueOf9 = null;
                } else {
                    valueOf9 = Boolean.valueOf(parcel.readInt() != 0);
                }
                // The second list is written into the shared arrayList local, so a zero flag
                // leaves it null rather than empty.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    arrayList = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i = ParcelListReader.readNext(SerialNumberModel.CREATOR, parcel, arrayList, i, 1)) {
                    }
                }
                return new SerialNumberIntent(arrayList2, valueOf10, valueOf9, arrayList);
            case 3:
                BigDecimal dtoQuantity = (BigDecimal) parcel.readSerializable();
                LocalDate dtoDate = (LocalDate) parcel.readSerializable();
                String dtoText = parcel.readString();
                return new SelectSerialNumberItemListDto(dtoQuantity, dtoDate, dtoText);
            case 4:
                String readString3 = parcel.readString();
                Serializable readSerializable = parcel.readSerializable();
                LocalDate localDate = (LocalDate) readSerializable;
                Serializable readSerializable2 = parcel.readSerializable();
                BigDecimal bigDecimal = (BigDecimal) readSerializable2;
                // These two booleans have no presence flag: each is a single int, nonzero meaning
                // true, and they are read left to right as Java evaluates constructor arguments.
                return new QuantityDateDomain(readString3, localDate, bigDecimal, parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                // This list has no presence flag, so the count is the first int and the result is
                // never null.
                int readInt2 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2 = UiHelper.readSerializableInto(parcel, arrayList3, i2, 1)) {
                }
                return new SerialNumberListDomain(arrayList3);
            case 6:
                BigDecimal modelQuantity = (BigDecimal) parcel.readSerializable();
                LocalDate modelDate = (LocalDate) parcel.readSerializable();
                String modelText = parcel.readString();
                return new SelectSerialNumberItemListModel(modelQuantity, modelDate, modelText);
            case 7:
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                Serializable readSerializable3 = parcel.readSerializable();
                BigDecimal bigDecimal2 = (BigDecimal) readSerializable3;
                Serializable readSerializable4 = parcel.readSerializable();
                LocalDate localDate2 = (LocalDate) readSerializable4;
                String readString4 = parcel.readString();
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        valueOf8 = Boolean.TRUE;
                    } else {
                        valueOf8 = Boolean.FALSE;
                    }
                }
                // The last two strings are read inside the argument list; Java's left-to-right
                // argument evaluation makes them the fields after the Boolean, in that order.
                return new SelectSerialNumberItemListUiModel(l, bigDecimal2, localDate2, readString4, valueOf8, parcel.readString(), parcel.readString());
            case 8:
                if (parcel.readInt() != 0) {
                    l = Long.valueOf(parcel.readLong());
                }
                String readString5 = parcel.readString();
                Serializable readSerializable5 = parcel.readSerializable();
                BigDecimal bigDecimal3 = (BigDecimal) readSerializable5;
                // A plain int with no presence flag sits between the BigDecimal and the nullable
                // Boolean.
                int readInt3 = parcel.readInt();
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        valueOf7 = Boolean.TRUE;
                    } else {
                        valueOf7 = Boolean.FALSE;
                    }
                }
                Serializable readSerializable6 = parcel.readSerializable();
                LocalDate localDate3 = (LocalDate) readSerializable6;
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                return new SerialNumberModel(l, readString5, bigDecimal3, readInt3, valueOf7, localDate3, readString6, readString7);
            case 9:
                String readString20 = parcel.readString();
                int readInt13 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt13);
                for (int i = 0; i != readInt13; i = ParcelListReader.readNext(SerialNumberModel.CREATOR, parcel, arrayList4, i, 1)) {
                }
                // The nested SerialNumberDomain is read from the same Parcel after the list, so
                // its bytes must come last for this type.
                return new SerialNumberScannerFragmentDomain(readString20, arrayList4, SerialNumberDomain.CREATOR.createFromParcel(parcel));
            case 10:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                if (!(parcel.readInt() == 0)) {
                    int readInt = parcel.readInt();
                    arrayList = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i = ParcelListReader.readNext(SelectSerialNumberItemListUiModel.CREATOR, parcel, arrayList, i, 1)) {
                    }
                }
                return new SerialNumberSelectFragmentDomain(readString8, readString9, arrayList);
            case 11:
                String readString10 = parcel.readString();
                int readInt4 = parcel.readInt();
                String readString11 = parcel.readString();
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                String readString12 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                String readString13 = parcel.readString();
                return new DialogConfirmationModel(readString10, readInt4, readString11, z, z2, readString12, z3, readString13);
            case 12:
                // The three ints come first in the Parcel but go to the constructor after the
                // first two strings, and the third string is passed last; the reads follow Parcel
                // order while the call follows constructor order.
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                int readInt7 = parcel.readInt();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString25 = parcel.readString();
                int readInt8 = parcel.readInt();
                return new DashboardDomain(readString14, readString15, readInt5, readInt6, readInt7, readInt8, readString25);
            case 13:
            default:
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                String readString16 = parcel.readString();
                // The nullable Integer uses the same flag-then-value encoding as the Booleans, so
                // 1,7 gives 7 and a lone 0 gives null.
                Integer valueOf12 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                if (!(parcel.readInt() == 0)) {
                    int readInt = parcel.readInt();
                    arrayList = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i = ParcelListReader.readNext(Widget.CREATOR, parcel, arrayList, i, 1)) {
                    }
                }
                return new ApprovalRemoteMessage(readInt10, readInt11, readString16, valueOf12, arrayList);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ScannerFilterModel[i];
            case 1:
                return new SerialNumberDomain[i];
            case 2:
                return new SerialNumberIntent[i];
            case 3:
                return new SelectSerialNumberItemListDto[i];
            case 4:
                return new QuantityDateDomain[i];
            case 5:
                return new SerialNumberListDomain[i];
            case 6:
                return new SelectSerialNumberItemListModel[i];
            case 7:
                return new SelectSerialNumberItemListUiModel[i];
            case 8:
                return new SerialNumberModel[i];
            case 9:
                return new SerialNumberScannerFragmentDomain[i];
            case 10:
                return new SerialNumberSelectFragmentDomain[i];
            case 11:
                return new DialogConfirmationModel[i];
            case 12:
                return new DashboardDomain[i];
            case 13:
            default:
                return new ApprovalRemoteMessage[i];
        }
    }
}
