/*
 * Immutable list-row model for one numbered record with approval status, detail count and
 * transaction date, passed between Android components as a Parcelable. The constructor rejects
 * null text fields and sets statusColor to one fixed colour resource, so every row gets the same
 * colour. equals, hashCode and toString cover only the five constructor values, and writeToParcel
 * writes those same five in a fixed order.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import render.ParcelHelper;

import salesorder.input.ParcelCreator;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeDexListUiModel implements Parcelable {
   /**
    * The creator that rebuilds instances must read values in the order writeToParcel writes them:
    * the id marker and id, then number, approvalStatus, detailCount and transDate.
    */
   public static final Parcelable.Creator<BrabeDexListUiModel> CREATOR = new ParcelCreator(28);
   /**
    * The only constructor value allowed to be null, which is why writeToParcel writes a presence
    * marker before it.
    */
   public final Long id;
   public final String number;
   public final String approvalStatus;
   public final String detailCount;
   public final String transDate;
   public final int statusColor;

   public BrabeDexListUiModel(Long id, String number, String approvalStatus, String detailCount, String transDate) {
      Intrinsics.checkNotNullParameter(number, "number");
      Intrinsics.checkNotNullParameter(approvalStatus, "approvalStatus");
      Intrinsics.checkNotNullParameter(detailCount, "detailCount");
      Intrinsics.checkNotNullParameter(transDate, "transDate");
      this.id = id;
      this.number = number;
      this.approvalStatus = approvalStatus;
      this.detailCount = detailCount;
      this.transDate = transDate;
      // Not a constructor argument and not parcelled, so it is the same for every instance and
      // stays out of equals and hashCode.
      this.statusColor = 2131099711;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrabeDexListUiModel)) {
         return false;
      } else {
         BrabeDexListUiModel model = (BrabeDexListUiModel)other;
         if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, model.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.approvalStatus, model.approvalStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailCount, model.detailCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transDate, model.transDate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      Long id = this.id;
      // A null id contributes 0, and each string field is then folded in through HashCombiner in
      // the same order equals compares them; transDate is added last without a further multiply.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      result = HashCombiner.combine(this.number, result, 31);
      result = HashCombiner.combine(this.approvalStatus, result, 31);
      result = HashCombiner.combine(this.detailCount, result, 31);
      return this.transDate.hashCode() + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("BrabeDexListUiModel(id=");
      builder.append(this.id);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", approvalStatus=");
      builder.append(this.approvalStatus);
      builder.append(", detailCount=");
      builder.append(this.detailCount);
      builder.append(", transDate=");
      return ParcelHelper.finish(builder, this.transDate, ')');
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      Long id = this.id;
      // A null id is written as a single 0 int so a reader can tell it apart from a present id,
      // for which the helper is given marker 1.
      if (id == null) {
         dest.writeInt(0);
      } else {
         ParcelHelper.writePresentLong(dest, 1, id);
      }

      dest.writeString(this.number);
      dest.writeString(this.approvalStatus);
      dest.writeString(this.detailCount);
      dest.writeString(this.transDate);
   }
}
