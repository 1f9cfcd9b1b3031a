/*
 * Rebuilds an AdjustmentSaveResult from a Parcel, reading its fields in a fixed order. An int
 * marker comes before each nullable value, with 0 meaning null, followed by strings, a serialized
 * LocalDate and an optional list of detail items. The read order has to match the order in which
 * the object was written to the parcel.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.input;

import app.parcel.util.ParcelListReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Parcelable.Creator Creator} to
 * help out with parceling {@link AdjustmentSaveResult}.
 */
public final class AdjustmentSaveResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Throws at once, naming the parameter, when the parcel is null.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    int idMarker = parcel.readInt();
    ArrayList<AdjustmentSaveResult.ResultDetailItem> details = null;
    // Example: a marker of 0 gives a null id and no long is read; any other marker reads the long.
    Long id = idMarker == 0 ? null : Long.valueOf(parcel.readLong());
    String name = parcel.readString();
    String description = parcel.readString();
    LocalDate effectiveDate = (LocalDate) parcel.readSerializable();
    Integer applyTo = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    String reference = parcel.readString();
    String remark = parcel.readString();
    // A zero marker leaves details null, while a nonzero marker with size 0 gives an empty list
    // because the loop exits at once.
    if (parcel.readInt() != 0) {
      int size = parcel.readInt();
      details = new ArrayList<>(size);
      // each step reads one item into the list and returns the next index
      for (int i = 0; i != size; i = ParcelListReader.readNext(AdjustmentSaveResult.ResultDetailItem.CREATOR, parcel, details, i, 1)) {}
    }
    return new AdjustmentSaveResult(id, name, description, effectiveDate, applyTo, reference, remark, details);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of the requested size filled with nulls, as Parcelable array creation
    // needs.
    return new AdjustmentSaveResult[size];
  }
}
