/*
 * Rebuilds an AdjustmentSaveResult.ResultDetailItem from a Parcel as a long, a serialized
 * GenericIdAndNameModel and an int.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Parcelable.Creator Creator} to
 * help out with parceling {@link AdjustmentSaveResult.ResultDetailItem}.
 */
public final class ResultDetailItemCreator
  implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Java evaluates arguments left to right, so the three reads follow the parcel's order, and
    // reordering them would misread the data.
    return new AdjustmentSaveResult.ResultDetailItem(
      parcel.readLong(),
      (GenericIdAndNameModel) parcel.readSerializable(),
      parcel.readInt());
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdjustmentSaveResult.ResultDetailItem[size];
  }
}
