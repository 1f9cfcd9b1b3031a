/*
 * Rebuilds a RequisitionSaveResult from a Parcel by reading its fields in a fixed order: an
 * optional id, two strings, a serialized LocalDate, two more strings, then an optional list of
 * detail items decoded through their own CREATOR. A Parcel stores no field names, so whatever
 * wrote it must have used this same order.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models;

import app.parcel.util.ParcelListReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;
public final class RequisitionSaveResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Long id;
      // An int flag of 0 means the id was null; any other value means a long id follows.
      if (parcel.readInt() == 0) {
         id = null;
      } else {
         id = parcel.readLong();
      }

      String first = parcel.readString();
      String second = parcel.readString();
      LocalDate date = (LocalDate) parcel.readSerializable();

      String third = parcel.readString();
      String fourth = parcel.readString();
      ArrayList<RequisitionSaveResult.ResultDetailItem> details;
      // The list uses the same null flag; when it is present, an int size comes before the items,
      // so flag 1 and size 2 are followed by two items.
      if (parcel.readInt() == 0) {
         details = null;
      } else {
         int size = parcel.readInt();
         details = new ArrayList<>(size);

         // each call reads one item into the list and returns the next index
         for (int index = 0; index != size; index = ParcelListReader.readNext(RequisitionSaveResult.ResultDetailItem.CREATOR, parcel, details, index, 1)) {
         }
      }

      return new RequisitionSaveResult(id, first, second, date, third, fourth, details);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RequisitionSaveResult[size];
   }
}
