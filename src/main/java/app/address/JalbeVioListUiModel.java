/*
 * List-row model for one record with a number, dates, status, warehouse, branch, assigned users,
 * category and vendor lists, and progress counts. The constructor stores the raw values and then
 * derives four display fields from them: a percentage progress text, a status colour resource, and
 * comma-joined vendor and category names. Only the twelve raw values take part in equals,
 * hashCode, toString and writeToParcel. The derived fields are set in the constructor alone and
 * depend on the app's current language strings.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import labels.LabelMapper;

import render.ParcelHelper;

import app.inventory.model.OpnameProgressUiModel;

import salesorder.input.ParcelCreator;

import resourcetext.ResourceText;

import common.HashCombiner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JalbeVioListUiModel implements Parcelable {
   public static final Parcelable.Creator<JalbeVioListUiModel> CREATOR = new ParcelCreator(27);
   public final Long id;
   public final String number;
   public final BigDecimal resultCount;
   /**
    * Holds Long user ids, since writeToParcel writes each element as a long.
    */
   public final List userList;
   public final OpnameProgressUiModel progress;
   public final String transDate;
   public final GenericIdAndNameUiModel warehouse;
   public final GenericIdAndNameUiModel branch;
   /**
    * Holds GenericIdAndNameUiModel entries, each parcelled with that class's own writeToParcel;
    * the same holds for vendorList.
    */
   public final List categoryList;
   public final List vendorList;
   public final String startDate;
   public final String status;
   /**
    * Derived in the constructor from progress; not parcelled and not compared in equals.
    */
   public final String progressText;
   public final int statusColor;
   public final String vendorNames;
   /**
    * Null when categoryList is null, while vendorNames falls back to a dash instead.
    */
   public final String categoryNames;

   public JalbeVioListUiModel(Long id, String number, BigDecimal resultCount, List<Long> userList, OpnameProgressUiModel progress, String transDate, GenericIdAndNameUiModel warehouse, GenericIdAndNameUiModel branch, List categoryList, List vendorList, String startDate, String status) {
      Intrinsics.checkNotNullParameter(transDate, "transDate");
      this.id = id;
      this.number = number;
      this.resultCount = resultCount;
      this.userList = userList;
      this.progress = progress;
      this.transDate = transDate;
      this.warehouse = warehouse;
      this.branch = branch;
      this.categoryList = categoryList;
      this.vendorList = vendorList;
      this.startDate = startDate;
      this.status = status;
      // Percentage of counted items against the total
      BigDecimal percent;
      // When isZero reports the counted total as zero, the percentage is 0 and no division is
      // done.
      if (PrimitiveExtensionsKt.isZero(progress != null ? progress.totalHasOpname : null)) {
         percent = BigDecimal.ZERO;
      } else if (progress != null) {
         BigDecimal counted = progress.totalHasOpname;
         if (counted != null) {
            // Scaling by 100 before dividing gives a whole percentage, because divide(divisor,
            // mode) keeps the dividend's scale: 3 of 8 gives 300 / 8 = 37.5, which rounds
            // half-even to 38.
            BigDecimal scaled = counted.multiply(new BigDecimal(100));
            Intrinsics.checkNotNullExpressionValue(scaled, "multiply(...)");
            RoundingMode mode = RoundingMode.HALF_EVEN;
            percent = scaled.divide(progress.totalDetail, mode);
            Intrinsics.checkNotNullExpressionValue(percent, "divide(...)");
         } else {
            percent = null;
         }
      } else {
         percent = null;
      }

      // Reads as the percentage, then counted/total and a localized string in parentheses, for
      // example 38% (3/8 followed by that string); null parts are appended as the text null.
      this.progressText = new StringBuilder().append(percent).append("% (").append(progress != null ? progress.totalHasOpname : null).append('/')
            .append(progress != null ? progress.totalDetail : null).append(' ')
            .append(AppModuleKt.app().getContextLanguage().getString(2132018759)).append(')').toString();
      // A null status becomes empty text so the lowercase comparisons below can run.
      String statusText = status == null ? "" : status;
      // Locale.ROOT makes the lowercasing independent of the device locale, so both sides of each
      // comparison fold the same way.
      Locale locale = Locale.ROOT;
      String lowerStatus = statusText.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerStatus, "toLowerCase(...)");
      String label = AppModuleKt.app().getContextLanguage().getString(2132018838);
      Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
      String lowerLabel = label.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
      // Colour resource picked from the status text
      this.statusColor = Intrinsics.areEqual(lowerStatus, lowerLabel) ? 2131100701
            : ResourceText.equalsLowercaseString(2132020500, "getString(...)", locale, "toLowerCase(...)", lowerStatus) ? 2131100731 : 2131099711;
      String vendors;
      if (vendorList != null) {
         // An empty vendor list is treated like a missing one, so both show a single dash.
         if (((Collection)vendorList).isEmpty()) {
            vendorList = null;
         }

         if (vendorList != null) {
            // A limit of -1 means no truncation, so the ... marker is never used; the LabelMapper
            // turns each element into text, and the texts are joined with comma and space.
            vendors = CollectionsKt.joinToString((Iterable)vendorList, ", ", "", "", -1, "...", new LabelMapper(20));
         } else {
            vendors = "-";
         }
      } else {
         vendors = "-";
      }

      this.vendorNames = vendors;
      // Unlike vendors, a null category list stays null, and an empty list is joined into an empty
      // string rather than a dash.
      this.categoryNames = categoryList != null ? CollectionsKt.joinToString((Iterable)categoryList, ", ", "", "", -1, "...", new LabelMapper(21)) : null;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalbeVioListUiModel)) {
         return false;
      } else {
         JalbeVioListUiModel model = (JalbeVioListUiModel)other;
         if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, model.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultCount, model.resultCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userList, model.userList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progress, model.progress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transDate, model.transDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.warehouse, model.warehouse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branch, model.branch)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryList, model.categoryList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorList, model.vendorList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, model.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, model.status)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      Long id = this.id;
      // Standard 31-multiplier fold over the twelve constructor values with null counting as 0;
      // derived fields are left out to stay consistent with equals.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String number = this.number;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      BigDecimal resultCount = this.resultCount;
      result = (result + (resultCount == null ? 0 : resultCount.hashCode())) * 31;
      List userList = this.userList;
      result = (result + (userList == null ? 0 : userList.hashCode())) * 31;
      OpnameProgressUiModel progress = this.progress;
      result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
      result = HashCombiner.combine(this.transDate, result, 31);
      GenericIdAndNameUiModel warehouse = this.warehouse;
      result = (result + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
      GenericIdAndNameUiModel branch = this.branch;
      result = (result + (branch == null ? 0 : branch.hashCode())) * 31;
      List categoryList = this.categoryList;
      result = (result + (categoryList == null ? 0 : categoryList.hashCode())) * 31;
      List vendorList = this.vendorList;
      result = (result + (vendorList == null ? 0 : vendorList.hashCode())) * 31;
      String startDate = this.startDate;
      result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
      String status = this.status;
      return result + (status != null ? status.hashCode() : 0);
   }

   public String toString() {
      return ParcelHelper.finish(new StringBuilder("JalbeVioListUiModel(id=").append(this.id).append(", number=").append(this.number)
            .append(", resultCount=").append(this.resultCount).append(", userList=").append(this.userList).append(", progress=").append(this.progress)
            .append(", transDate=").append(this.transDate).append(", warehouse=").append(this.warehouse).append(", branch=").append(this.branch)
            .append(", categoryList=").append(this.categoryList).append(", vendorList=").append(this.vendorList).append(", startDate=").append(this.startDate)
            .append(", status="), this.status, ')');
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      Long id = this.id;
      // Each nullable object is preceded by an int marker, 0 when absent and 1 when present, and
      // the creator must read markers and values in this same order.
      if (id == null) {
         dest.writeInt(0);
      } else {
         ParcelHelper.writePresentLong(dest, 1, id);
      }

      dest.writeString(this.number);
      // The BigDecimal is written as a Serializable rather than as text.
      dest.writeSerializable(this.resultCount);
      List userList = this.userList;
      if (userList == null) {
         dest.writeInt(0);
      } else {
         // The helper is given marker 1 and the list, and it returns the iterator used here to
         // write each user id as a long.
         Iterator iterator = ParcelHelper.writePresentSize(dest, 1, userList);
         while (iterator.hasNext()) {
            dest.writeLong(((Number)iterator.next()).longValue());
         }
      }

      OpnameProgressUiModel progress = this.progress;
      if (progress == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         progress.writeToParcel(dest, flags);
      }

      dest.writeString(this.transDate);
      GenericIdAndNameUiModel warehouse = this.warehouse;
      if (warehouse == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         warehouse.writeToParcel(dest, flags);
      }

      GenericIdAndNameUiModel branch = this.branch;
      if (branch == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         branch.writeToParcel(dest, flags);
      }

      List categoryList = this.categoryList;
      if (categoryList == null) {
         dest.writeInt(0);
      } else {
         Iterator iterator = ParcelHelper.writePresentSize(dest, 1, categoryList);
         while (iterator.hasNext()) {
            ((GenericIdAndNameUiModel)iterator.next()).writeToParcel(dest, flags);
         }
      }

      List vendorList = this.vendorList;
      if (vendorList == null) {
         dest.writeInt(0);
      } else {
         Iterator iterator = ParcelHelper.writePresentSize(dest, 1, vendorList);
         while (iterator.hasNext()) {
            ((GenericIdAndNameUiModel)iterator.next()).writeToParcel(dest, flags);
         }
      }

      // The derived display fields are not written.
      dest.writeString(this.startDate);
      dest.writeString(this.status);
   }
}
