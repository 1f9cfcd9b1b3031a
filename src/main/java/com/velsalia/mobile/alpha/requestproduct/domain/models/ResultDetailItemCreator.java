/*
 * Rebuilds one RequisitionSaveResult.ResultDetailItem from a Parcel by reading a long, a
 * serialized GenericIdAndNameModel and an int.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;
public final class ResultDetailItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads follow constructor-parameter order.
      return new RequisitionSaveResult.ResultDetailItem(parcel.readLong(), (GenericIdAndNameModel) parcel.readSerializable(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives Parcelable a typed array of the requested size.
      return new RequisitionSaveResult.ResultDetailItem[size];
   }
}
