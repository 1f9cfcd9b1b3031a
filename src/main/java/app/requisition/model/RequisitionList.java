/*
 * Immutable row of a requisition list: id, number, date, status name and detail count, compared
 * field by field.
 */
package app.requisition.model;

import java.util.Objects;

public final class RequisitionList {
    public final Long id;
    public final String number;
    public final String transDate;
    public final String statusName;
    public final String requisitionDetailCount;

    public RequisitionList(Long id, String number, String transDate, String statusName,
            String requisitionDetailCount) {
        this.id = id;
        this.number = number;
        this.transDate = transDate;
        this.statusName = statusName;
        this.requisitionDetailCount = requisitionDetailCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequisitionList)) {
            return false;
        }
        RequisitionList other = (RequisitionList) o;
        // All five fields are compared with Objects.equals, so null matches null and each field
        // may be null; requisitionDetailCount is a String, so "3" and "03" make different rows.
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(number, other.number)) {
            return false;
        }
        if (!Objects.equals(transDate, other.transDate)) {
            return false;
        }
        if (!Objects.equals(statusName, other.statusName)) {
            return false;
        }
        return Objects.equals(requisitionDetailCount, other.requisitionDetailCount);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, 0 for null, and multiplies by 31, in the same
        // field order as equals, so equal rows always hash alike.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        // transDate hashes null as 0, as equals accepts null. The other fields hash
        // null as 0.
        result = (result + (transDate == null ? 0 : transDate.hashCode())) * 31;
        result = (result + (statusName == null ? 0 : statusName.hashCode())) * 31;
        return result + (requisitionDetailCount != null ? requisitionDetailCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; a null field shows as the text null.
        return "RequisitionList(id=" + id + ", number=" + number + ", transDate=" + transDate + ", statusName="
                + statusName + ", requisitionDetailCount=" + requisitionDetailCount + ")";
    }
}
