/*
 * Holds the header of a correction (number, id, date, type and set type) as a value object
 * compared over all five fields.
 */
package correction;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderCorrectionList {

    public final String number;
    public final Long id;
    public final String transDate;
    public final String type;
    public final String setType;

    public HeaderCorrectionList(String number, Long id, String transDate, String type, String setType) {
        super();
        // transDate is the only field rejected when null at construction, so transDate is always
        // non-null when hashCode runs.
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        this.number = number;
        this.id = id;
        this.transDate = transDate;
        this.type = type;
        this.setType = setType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderCorrectionList)) return false;
        HeaderCorrectionList that = (HeaderCorrectionList) other;
        if (!Intrinsics.areEqual(number, that.number)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(transDate, that.transDate)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        if (!Intrinsics.areEqual(setType, that.setType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // number, type and setType must be non-null for hashCode, although the constructor accepts
        // null for them. Only id is hashed as 0 when null.
        int result = number.hashCode();
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + transDate.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + setType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "HeaderCorrectionList(number=" + number + ", id=" + id + ", transDate=" + transDate + ", type=" + type + ", setType=" + setType + ')';
    }
}
