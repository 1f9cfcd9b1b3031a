/*
 * Holds one cost line as an immutable, parcelable value: id, sequence, category, notes,
 * department, project, amount, a deleted flag and a category name. The main constructor also
 * builds models, three display rows derived from department, project and notes. models is left out
 * of equals, hashCode, toString and the parcel, because any constructor call rebuilds it from the
 * other fields. copy$default makes changed copies, EMPTY stands for a line not yet filled in, and
 * CREATOR with writeToParcel carries a line inside an Intent, as the screen's result extra does.
 */
package app.callbacks;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.ModelParcelCreator;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import java.math.BigDecimal;
import java.util.List;

public final class CostDetailUiModel implements Parcelable {
   public final long id;
   public final int sequence;
   public final GenericIdAndNameModel category;
   public final String notes;
   public final DepartmentModel department;
   public final GenericIdAndNameModel project;
   public final BigDecimal amount;
   public final Boolean isDeleted;
   public final String categoryName;
   public final List<GenericIdAndNameModel> models;
   /**
    * Shared instance with id and sequence -1, empty category, department and project, zero amount
    * and isDeleted false. The view model checks for it by identity, not by equals.
    */
   public static final CostDetailUiModel EMPTY;
   public static final Creator<CostDetailUiModel> CREATOR;

   // Each set bit of mask takes the matching value from source instead of the argument.
   public static CostDetailUiModel copy$default(CostDetailUiModel source, long id, int sequence, GenericIdAndNameModel category, String notes, DepartmentModel department, GenericIdAndNameModel project, BigDecimal amount, Boolean isDeleted, String categoryName, int mask) {
      // Example: mask 383 sets every bit except 128, so the copy keeps all of source's fields and
      // takes only the isDeleted argument. Mask 0 uses the arguments alone.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         sequence = source.sequence;
      }

      if ((mask & 4) != 0) {
         category = source.category;
      }

      if ((mask & 8) != 0) {
         notes = source.notes;
      }

      if ((mask & 16) != 0) {
         department = source.department;
      }

      if ((mask & 32) != 0) {
         project = source.project;
      }

      if ((mask & 64) != 0) {
         amount = source.amount;
      }

      if ((mask & 128) != 0) {
         isDeleted = source.isDeleted;
      }

      if ((mask & 256) != 0) {
         categoryName = source.categoryName;
      }

      // Goes through the main constructor, so the copy gets a freshly built models list.
      return new CostDetailUiModel(id, sequence, category, notes, department, project, amount, isDeleted, categoryName);
   }

   @Override
   public String toString() {
      return "CostDetailUiModel(id=" + this.id + ", sequence=" + this.sequence + ", category=" + this.category + ", notes=" + this.notes + ", department=" + this.department + ", project=" + this.project + ", amount=" + this.amount + ", isDeleted=" + this.isDeleted + ", categoryName=" + this.categoryName + ')';
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order equals checks them, multiplying the running value by 31
      // after each. A null department or isDeleted adds 0, and categoryName is added last without
      // a final multiply.
      int result = (Long.hashCode(this.id) * 31 + this.sequence) * 31;
      result = HashCombiner.mixHash(this.category, result, 31);
      result = HashCombiner.mixStringHash(this.notes, result, 31);
      DepartmentModel department = this.department;
      result = (result + (department == null ? 0 : department.hashCode())) * 31;
      result = HashCombiner.mixHash(this.project, result, 31);
      result = HashCombiner.mixDecimalHash(this.amount, result, 31);
      Boolean isDeleted = this.isDeleted;
      result = (result + (isDeleted != null ? isDeleted.hashCode() : 0)) * 31;
      return this.categoryName.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CostDetailUiModel)) {
         return false;
      } else {
         CostDetailUiModel model = (CostDetailUiModel)other;
         // Primitives are compared first, then the nullable fields through areEqual, which counts
         // two nulls as equal.
         if (this.id != model.id) {
            return false;
         } else if (this.sequence != model.sequence) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, model.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, model.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.department, model.department)) {
            return false;
         } else if (!Intrinsics.areEqual(this.project, model.project)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, model.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isDeleted, model.isDeleted)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryName, model.categoryName);
         }
      }
   }

   public CostDetailUiModel(long id, int sequence, GenericIdAndNameModel category, String notes, DepartmentModel department, GenericIdAndNameModel project, BigDecimal amount, Boolean isDeleted, String categoryName) {
      this.id = id;
      this.sequence = sequence;
      this.category = category;
      this.notes = notes;
      this.department = department;
      this.project = project;
      this.amount = amount;
      this.isDeleted = isDeleted;
      this.categoryName = categoryName;
      // Display rows in order: department, project, notes.
      GenericIdAndNameModel[] items = new GenericIdAndNameModel[3];
      String departmentName = department == null ? null : department.getName();
      // A missing department, or one whose name is null, gives a row with an empty name instead of
      // null. Each row's id is its place in the list.
      GenericIdAndNameModel item = new GenericIdAndNameModel(0L, departmentName == null ? "" : departmentName, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
      items[0] = item;
      item = new GenericIdAndNameModel(1L, this.project.getName(), null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
      items[1] = item;
      item = new GenericIdAndNameModel(2L, this.notes, null, "", "", "", "", null, null, "", "", "", 0L, null, "", "");
      items[2] = item;
      this.models = CollectionsKt.listOf(items);
   }

   public CostDetailUiModel(long id, int sequence, GenericIdAndNameModel category, String notes, DepartmentModel department, GenericIdAndNameModel project, BigDecimal amount, String categoryName) {
      // Lines built without a deleted flag start as not deleted.
      this(id, sequence, category, notes, department, project, amount, (Boolean)false, categoryName);
   }

   static {
      GenericIdAndNameModel emptyCategory = GenericIdAndNameModel.Companion.empty();
      DepartmentModel emptyDepartment = DepartmentModel.Companion.empty();
      GenericIdAndNameModel emptyProject = GenericIdAndNameModel.Companion.empty();
      BigDecimal zero = BigDecimal.ZERO;
      EMPTY = new CostDetailUiModel(-1L, -1, emptyCategory, "", emptyDepartment, emptyProject, zero, "");
      CREATOR = new ModelParcelCreator(4);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // This field order is the parcel's format. Whatever reads it through CREATOR has to read id,
      // sequence, category, notes, department, project, amount, the isDeleted part and
      // categoryName in exactly this order.
      dest.writeLong(this.id);
      dest.writeInt(this.sequence);
      // Category, department, project and amount go through Java serialization, not Parcelable.
      dest.writeSerializable(this.category);
      dest.writeString(this.notes);
      dest.writeSerializable(this.department);
      dest.writeSerializable(this.project);
      dest.writeSerializable(this.amount);
      // A null isDeleted is written as a single 0 int. A set value goes through the helper with
      // the marker 1, so null and a set value are written differently.
      if (this.isDeleted == null) {
         dest.writeInt(0);
      } else {
         StringResourcesKt.writeFlaggedBoolean(dest, 1, this.isDeleted);
      }

      dest.writeString(this.categoryName);
   }
}
