/*
 * Immutable value for one requisition line: the item, its unit and ratio, the requested, ordered
 * and transferred quantities with text forms, a required date, notes and a department. The full
 * constructor stores every argument as given. The second constructor takes a bit mask that swaps
 * chosen arguments for zero or empty-string defaults. equals, hashCode and toString cover all
 * fourteen fields in declaration order, so two lines are equal only when every field matches.
 */
package app.requisition;

import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItemRequisition {
    public final Long id;
    public final Item2 item;
    /**
     * BigDecimal fields are compared with BigDecimal.equals, which also checks scale, so
     * quantities 1.0 and 1.00 make two lines unequal.
     */
    public final BigDecimal quantity;
    public final BigDecimal quantityOrdered;
    public final BigDecimal quantityTransferred;
    public final String quantityOrderedDesc;
    public final String quantityTransferredDesc;
    public final ProductUnit2 itemUnit;
    public final BigDecimal unitRatio;

    /**
     * Nullable when built with the full constructor.
     */
    public final Boolean isDeleted;
    public final String requiredDate;
    public final String detailNotes;
    public final DepartmentModel department;
    public final String detailName;


    /**
     * No argument is checked for null; each is stored exactly as passed.
     */
    public DetailItemRequisition(Long id, Item2 item, BigDecimal quantity, BigDecimal quantityOrdered, BigDecimal quantityTransferred, String quantityOrderedDesc, String quantityTransferredDesc, ProductUnit2 itemUnit, BigDecimal unitRatio, Boolean isDeleted, String requiredDate, String detailNotes, DepartmentModel department, String detailName) {
        this.id = id;
        this.item = item;
        this.quantity = quantity;
        this.quantityOrdered = quantityOrdered;
        this.quantityTransferred = quantityTransferred;
        this.quantityOrderedDesc = quantityOrderedDesc;
        this.quantityTransferredDesc = quantityTransferredDesc;
        this.itemUnit = itemUnit;
        this.unitRatio = unitRatio;
        this.isDeleted = isDeleted;
        this.requiredDate = requiredDate;
        this.detailNotes = detailNotes;
        this.department = department;
        this.detailName = detailName;
    }

    // Each set bit in defaults replaces the matching argument with its default value; isDeleted is always false.
    public DetailItemRequisition(Long id, Item2 item, BigDecimal quantity, BigDecimal quantityOrdered, BigDecimal quantityTransferred, String quantityOrderedDesc, String quantityTransferredDesc, ProductUnit2 itemUnit, BigDecimal unitRatio, String requiredDate, String detailNotes, DepartmentModel department, String detailName, int defaults) {
        // Bit 8 zeroes quantityOrdered, 16 zeroes quantityTransferred, and 32 and 64 blank the two
        // description strings. For example, defaults 24 (8 + 16) sets both quantities to
        // BigDecimal.ZERO and keeps the descriptions given. Bits 1, 2 and 4 change nothing, since
        // id, item and quantity are always passed through.
        this(id, item, quantity,
                (defaults & 8) != 0 ? BigDecimal.ZERO : quantityOrdered,
                (defaults & 16) != 0 ? BigDecimal.ZERO : quantityTransferred,
                (defaults & 32) != 0 ? "" : quantityOrderedDesc,
                (defaults & 64) != 0 ? "" : quantityTransferredDesc,
                itemUnit, unitRatio, Boolean.FALSE, requiredDate, detailNotes, department, detailName);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared one at a time in declaration order, stopping at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailItemRequisition)) {
            return false;
        } else {
            DetailItemRequisition that = (DetailItemRequisition)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, that.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantityOrdered, that.quantityOrdered)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantityTransferred, that.quantityTransferred)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantityOrderedDesc, that.quantityOrderedDesc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantityTransferredDesc, that.quantityTransferredDesc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemUnit, that.itemUnit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitRatio, that.unitRatio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isDeleted, that.isDeleted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requiredDate, that.requiredDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.detailNotes, that.detailNotes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.department, that.department)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detailName, that.detailName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so two instances with the same fields null still hash
        // alike, as equals requires.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        int itemHash = this.item == null ? 0 : this.item.hashCode();
        int quantityHash = this.quantity == null ? 0 : this.quantity.hashCode();
        int quantityOrderedHash = this.quantityOrdered == null ? 0 : this.quantityOrdered.hashCode();
        int quantityTransferredHash = this.quantityTransferred == null ? 0 : this.quantityTransferred.hashCode();
        int quantityOrderedDescHash = this.quantityOrderedDesc == null ? 0 : this.quantityOrderedDesc.hashCode();
        int quantityTransferredDescHash = this.quantityTransferredDesc == null ? 0 : this.quantityTransferredDesc.hashCode();
        int itemUnitHash = this.itemUnit == null ? 0 : this.itemUnit.hashCode();
        int unitRatioHash = this.unitRatio == null ? 0 : this.unitRatio.hashCode();
        int isDeletedHash = this.isDeleted == null ? 0 : this.isDeleted.hashCode();
        int requiredDateHash = this.requiredDate == null ? 0 : this.requiredDate.hashCode();
        int detailNotesHash = this.detailNotes == null ? 0 : this.detailNotes.hashCode();
        int departmentHash = this.department == null ? 0 : this.department.hashCode();
        int detailNameHash = this.detailName == null ? 0 : this.detailName.hashCode();
        // Folds the hashes with multiplier 31 in declaration order. With id hash 1 and item hash
        // 2, the first step gives 1 * 31 + 2 = 33, and each later field multiplies the running sum
        // by 31 again. int overflow wraps silently.
        return ((((((((((((idHash * 31 + itemHash) * 31 + quantityHash) * 31 + quantityOrderedHash) * 31 + quantityTransferredHash) * 31 + quantityOrderedDescHash) * 31 + quantityTransferredDescHash) * 31 + itemUnitHash) * 31 + unitRatioHash) * 31 + isDeletedHash) * 31 + requiredDateHash) * 31 + detailNotesHash) * 31 + departmentHash) * 31 + detailNameHash;
    }

    @Override
    public final String toString() {
        // Prints every field by name, with item and itemUnit shown through their own toString.
        return "DetailItemRequisition(id=" + this.id + ", item=" + this.item + ", quantity=" + this.quantity + ", quantityOrdered=" + this.quantityOrdered + ", quantityTransferred=" + this.quantityTransferred + ", quantityOrderedDesc=" + this.quantityOrderedDesc + ", quantityTransferredDesc=" + this.quantityTransferredDesc + ", itemUnit=" + this.itemUnit + ", unitRatio=" + this.unitRatio + ", isDeleted=" + this.isDeleted + ", requiredDate=" + this.requiredDate + ", detailNotes=" + this.detailNotes + ", department=" + this.department + ", detailName=" + this.detailName + ")";
    }
}
