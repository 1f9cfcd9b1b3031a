/*
 * Immutable description of one printer (connection system, ids, device name and address, paper
 * type, optional port and driver) that can pass between Android components as a Parcelable. Every
 * field is checked non-null on each construction path except port, which may be null. copy$default
 * and the masked constructor follow the Kotlin default-argument pattern, where bits of an int
 * decide which arguments are replaced by the existing or default value. equals, hashCode and
 * toString use all eight fields, and writeToParcel writes them in constructor order.
 */
package app.printer3;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class PrinterUiModel implements Parcelable {
    /**
     * Parcels are read back through the shared MultiTypeParcelCreator given 2, which must consume
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PrinterUiModel> CREATOR = new MultiTypeParcelCreator(2);
    public final String deviceAddress;
    public final String deviceName;
    public final PrinterDriver driver;
    public final String name;
    public final PrinterPaperType paperType;
    /**
     * The only field allowed to be null; writeToParcel and hashCode handle it apart from the rest.
     */
    public final Integer port;
    public final PrinterSystem system;
    public final String uid;

    public PrinterUiModel(PrinterSystem system, String uid, String name, String deviceName, String deviceAddress, PrinterPaperType paperType, Integer num, PrinterDriver driver) {
        Intrinsics.checkNotNullParameter(system, "system");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        Intrinsics.checkNotNullParameter(paperType, "paperType");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.system = system;
        this.uid = uid;
        this.name = name;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.paperType = paperType;
        this.port = num;
        this.driver = driver;
    }

    /**
     * system, uid, port and driver always come from the source; a set mask bit keeps the source
     * value and a clear bit takes the argument. Example: mask 36 (4 + 32) keeps name and paperType
     * and takes deviceName and deviceAddress from str2 and str3.
     */
    public static PrinterUiModel copy$default(PrinterUiModel printerUiModel, String str, String str2, String str3, PrinterPaperType printerPaperType, int i) {
        PrinterSystem system = printerUiModel.system;
        String uid = printerUiModel.uid;
        if ((i & 4) != 0) {
            str = printerUiModel.name;
        }
        String str4 = str;
        if ((i & 8) != 0) {
            str2 = printerUiModel.deviceName;
        }
        String str5 = str2;
        if ((i & 16) != 0) {
            str3 = printerUiModel.deviceAddress;
        }
        String str6 = str3;
        if ((i & 32) != 0) {
            printerPaperType = printerUiModel.paperType;
        }
        PrinterPaperType paperType = printerPaperType;
        Integer num = printerUiModel.port;
        PrinterDriver driver = printerUiModel.driver;
        printerUiModel.getClass();
        // These checks fail when a caller passes null with the matching bit clear, since that
        // argument is then used as is.
        Intrinsics.checkNotNullParameter(system, "system");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(str4, "name");
        Intrinsics.checkNotNullParameter(str5, "deviceName");
        Intrinsics.checkNotNullParameter(str6, "deviceAddress");
        Intrinsics.checkNotNullParameter(paperType, "paperType");
        Intrinsics.checkNotNullParameter(driver, "driver");
        return new PrinterUiModel(system, uid, str4, str5, str6, paperType, num, driver);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterUiModel)) {
            return false;
        }
        PrinterUiModel printerUiModel = (PrinterUiModel) obj;
        // Enums are compared by identity, which is exact for enum constants; strings and the boxed
        // port use null-safe equality, so two null ports match.
        if (this.system != printerUiModel.system) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, printerUiModel.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, printerUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, printerUiModel.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceAddress, printerUiModel.deviceAddress)) {
            return false;
        }
        return this.paperType == printerUiModel.paperType && Intrinsics.areEqual(this.port, printerUiModel.port) && this.driver == printerUiModel.driver;
    }

    @Override
    public final int hashCode() {
        // Starting from system's hash times 31, HashCombiner.combine folds in uid, name,
        // deviceName and deviceAddress in turn, each with multiplier 31.
        int combined = HashCombiner.combine(this.deviceAddress, HashCombiner.combine(this.deviceName, HashCombiner.combine(this.name, HashCombiner.combine(this.uid, this.system.hashCode() * 31, 31), 31), 31), 31);
        int iHashCode = (this.paperType.hashCode() + combined) * 31;
        Integer num = this.port;
        // A null port adds 0, which agrees with equals treating two null ports as equal.
        return this.driver.hashCode() + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PrinterUiModel(system=" + this.system + ", uid=" + this.uid + ", name=" + this.name + ", deviceName=" + this.deviceName + ", deviceAddress=" + this.deviceAddress + ", paperType=" + this.paperType + ", port=" + this.port + ", driver=" + this.driver + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Enums are written as their constant names, so reading needs the same constant names to
        // exist.
        dest.writeString(this.system.name());
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceAddress);
        dest.writeString(this.paperType.name());
        Integer num = this.port;
        // The port slot starts with an int: a lone 0 for null, while a value goes through
        // ParcelHelper.writeFlagAndInt with 1, so the reader must check that int before reading
        // on.
        if (num == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndInt(dest, 1, num);
        }
        dest.writeString(this.driver.name());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Masked constructor: bit 64 makes port null and bit 128 makes driver PrinterDriver.Universal
     * whatever was passed; for example, mask 192 gives both, and mask 0 uses every argument.
     */
    public PrinterUiModel(PrinterSystem printerSystem, String str, String str2, String str3, String str4, PrinterPaperType printerPaperType, Integer num, PrinterDriver printerDriver, int i) {
        this(printerSystem, str, str2, str3, str4, printerPaperType, (i & 64) != 0 ? null : num, (i & 128) != 0 ? PrinterDriver.Universal : printerDriver);
    }

    /** copy$default under the name the picker's handlers call. */
    public static PrinterUiModel copy(PrinterUiModel printerUiModel, String name, String deviceName, String deviceAddress, PrinterPaperType paperType, int mask) {
        return copy$default(printerUiModel, name, deviceName, deviceAddress, paperType, mask);
    }
}
