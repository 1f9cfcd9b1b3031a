/*
 * Immutable id-and-name pair used for the warehouse, branch, category and vendor entries of other
 * UI models, and parcelable for passing between Android components. The id is a primitive and the
 * name is checked non-null, so parcelling writes both with no presence markers.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import render.ParcelHelper;

import salesorder.input.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class GenericIdAndNameUiModel implements Parcelable {
   public static final Parcelable.Creator<GenericIdAndNameUiModel> CREATOR;
   public final long id;
   public final String name;

   static {
      CREATOR = new ParcelCreator(26);
   }

   public GenericIdAndNameUiModel(long id, String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenericIdAndNameUiModel)) {
         return false;
      } else {
         GenericIdAndNameUiModel model = (GenericIdAndNameUiModel)other;
         if (this.id != model.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      long id = this.id;
      // Mixes the long the same way Long.hashCode does, multiplies by 31 and adds the name hash;
      // for example id 5 gives 5 * 31 = 155 plus the name's hash.
      return this.name.hashCode() + (int)(id ^ id >>> 32) * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("GenericIdAndNameUiModel(id=");
      builder.append(this.id);
      builder.append(", name=");
      return ParcelHelper.finish(builder, this.name, ')');
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Long first, then name; the creator must read them back in this order.
      dest.writeLong(this.id);
      dest.writeString(this.name);
   }
}
