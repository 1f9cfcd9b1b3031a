/*
 * Carries the input of the check-in photo screen as a Parcelable value with value-based equals and
 * hashCode. It holds where the screen was opened from, a coordinate pair and the store's address.
 * CheckInPhotoActions reads fromInput to choose between returning a result and starting the input
 * screen. writeToParcel fixes the field order that any reader has to follow.
 */
package checkin.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import app.helpers.ModelParcelCreator;
import app.location.EmptyLocationFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInPhotoDomain implements Parcelable {
    public static final Parcelable.Creator<CheckInPhotoDomain> CREATOR = new ModelParcelCreator(15);
    public final boolean fromDetail;
    public final boolean fromInput;
    public final double lat;
    public final double lng;
    public final GenericLocationModel storeAddress;

    public CheckInPhotoDomain(boolean fromInput, boolean fromDetail, double lat, double lng, GenericLocationModel storeAddress) {
        // storeAddress may not be null; the masked constructor substitutes an empty location when
        // its bit is set.
        Intrinsics.checkNotNullParameter(storeAddress, "storeAddress");
        this.fromInput = fromInput;
        this.fromDetail = fromDetail;
        this.lat = lat;
        this.lng = lng;
        this.storeAddress = storeAddress;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckInPhotoDomain)) {
            return false;
        }
        CheckInPhotoDomain checkInPhotoDomain = (CheckInPhotoDomain) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
        if (this.fromInput != checkInPhotoDomain.fromInput || this.fromDetail != checkInPhotoDomain.fromDetail || Double.compare(this.lat, checkInPhotoDomain.lat) != 0 || Double.compare(this.lng, checkInPhotoDomain.lng) != 0 || !Intrinsics.areEqual((Object) this.storeAddress, (Object) checkInPhotoDomain.storeAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. With fromInput true and
        // fromDetail false, this gives (1231*31 + 1237)*31 = 1221338.
        int flagsHash = ((this.fromInput ? 1231 : 1237) * 31 + (this.fromDetail ? 1231 : 1237)) * 31;
        long latBits = Double.doubleToLongBits(this.lat);
        long lngBits = Double.doubleToLongBits(this.lng);
        // With both coordinates 0.0, the bit folds add nothing, so the result is
        // storeAddress.hashCode() + 1221338*961 = storeAddress.hashCode() + 1173705818; larger
        // sums wrap around in int.
        return this.storeAddress.hashCode() + ((flagsHash + (int) (latBits ^ latBits >>> 32)) * 31
                + (int) (lngBits ^ lngBits >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return "CheckInPhotoDomain(fromInput=" + this.fromInput + ", fromDetail=" + this.fromDetail + ", lat=" + this.lat + ", lng=" + this.lng + ", storeAddress=" + this.storeAddress + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Booleans are written as the ints 1 or 0, and the fields go out in a fixed order; a
        // reader must take them back in exactly this order.
        parcel.writeInt(this.fromInput ? 1 : 0);
        parcel.writeInt(this.fromDetail ? 1 : 0);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeSerializable(this.storeAddress);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public CheckInPhotoDomain(boolean z, boolean z2, double d, double d2, GenericLocationModel genericLocationModel, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? 0.0d : d, (i & 8) != 0 ? 0.0d : d2, (i & 16) != 0 ? EmptyLocationFactory.createEmptyLocation() : genericLocationModel);
    }
}
