/*
 * Parcelable value type holding a single long transfer type, with equality, hash and string form
 * all based on that one value.
 */
package app.bribetia.warehouse;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.UiHelper;

import app.itemreceive.model.MultiTypeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class WarehouseDomain implements Parcelable {
   /**
    * Shared creator that the platform uses to rebuild instances from a parcel.
    */
   public static final Creator<WarehouseDomain> CREATOR = new MultiTypeParcelCreator(22);
   public final long transferType;

   public WarehouseDomain(long transferType) {
      this.transferType = transferType;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WarehouseDomain)) {
         return false;
      } else {
         WarehouseDomain that = (WarehouseDomain)other;
         return this.transferType == that.transferType;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.transferType;
      // Folds the 64-bit value into an int by XORing its high half onto its low half, the same
      // mixing as Long.hashCode; for example 5 gives 5 ^ 0 = 5.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      return UiHelper.appendLongAndChar(new StringBuilder("WarehouseDomain(transferType="), this.transferType, ')');
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Only the long is written, so reading back must consume exactly one long.
      dest.writeLong(this.transferType);
   }
}
