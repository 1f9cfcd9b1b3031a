/*
 * Immutable record of which period option the profit-loss filter shows as chosen, compared field
 * by field so that equal flag sets are equal values.
 */
package app.filter.dialog;

import common.HashCombiner;

public final class FilterOptionDomain {

    public final boolean isDaySelected;
    public final boolean isMonthSelected;
    public final boolean isYearSelected;
    public final boolean isCustomSelected;

    public FilterOptionDomain(boolean isDaySelected, boolean isMonthSelected, boolean isYearSelected, boolean isCustomSelected) {
        this.isDaySelected = isDaySelected;
        this.isMonthSelected = isMonthSelected;
        this.isYearSelected = isYearSelected;
        this.isCustomSelected = isCustomSelected;
    }

    /**
     * Equal only to another FilterOptionDomain whose four flags all match; null and other types
     * are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterOptionDomain)) return false;
        FilterOptionDomain that = (FilterOptionDomain) other;
        if (this.isDaySelected != that.isDaySelected) return false;
        if (this.isMonthSelected != that.isMonthSelected) return false;
        if (this.isYearSelected != that.isYearSelected) return false;
        return this.isCustomSelected == that.isCustomSelected;
    }

    public int hashCode() {
        // Each flag contributes 1231 or 1237, Boolean's own hash values, folded in with 31. For
        // the month choice (false, true, false, false): 1237, then 38347+1231 = 39578, then
        // 1226918+1237 = 1228155, then 38072805+1237 = 38074042.
        int result = this.isDaySelected ? 1231 : 1237;
        result = result * 31 + (this.isMonthSelected ? 1231 : 1237);
        result = result * 31 + (this.isYearSelected ? 1231 : 1237);
        return result * 31 + (this.isCustomSelected ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterOptionDomain(isDaySelected=");
        sb.append(this.isDaySelected);
        sb.append(", isMonthSelected=");
        sb.append(this.isMonthSelected);
        sb.append(", isYearSelected=");
        sb.append(this.isYearSelected);
        sb.append(", isCustomSelected=");
        // The last flag and the closing ')' are passed to HashCombiner.appendAndClose, and its
        // result is the returned text.
        return HashCombiner.appendAndClose(sb, this.isCustomSelected, ')');
    }
}
