/*
 * Holds one overview entry as seven immutable fields: a visibility flag, five strings and an int
 * type, all of which are used for comparing, hashing and printing. The shorter constructor
 * delegates to the full one with empty value1 and value2 and type 1. The full constructor rejects
 * any null string.
 */
package overview.model;

import render.ParcelHelper;
import common.HashCombiner;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewData {
    public final boolean visible;

    public final String label;

    public final String headline;

    public final String subHeadline;

    public final String value1;

    public final String value2;

    public final int type;

    /**
     * An entry built here equals one from the full constructor only when that one was given "", ""
     * and 1.
     */
    public OverviewData(boolean z, String label, String headline, String subHeadline) {
        this(z, label, headline, subHeadline, "", "", 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverviewData)) {
            return false;
        }
        OverviewData overviewData = (OverviewData) other;
        if (this.visible != overviewData.visible || !Intrinsics.areEqual(this.label, overviewData.label) || !Intrinsics.areEqual(this.headline, overviewData.headline) || !Intrinsics.areEqual(this.subHeadline, overviewData.subHeadline) || !Intrinsics.areEqual(this.value1, overviewData.value1) || !Intrinsics.areEqual(this.value2, overviewData.value2) || this.type != overviewData.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag adds 1231 or 1237, the values Boolean.hashCode uses, times 31. Each string is
        // then folded in through HashCombiner.l from label to value2, and type is added last
        // without a multiplier, so two otherwise equal entries with types 1 and 2 differ in hash
        // by exactly 1.
        return HashCombiner.l(this.value2, HashCombiner.l(this.value1, HashCombiner.l(this.subHeadline, HashCombiner.l(this.headline, HashCombiner.l(this.label, (this.visible ? 1231 : 1237) * 31, 31), 31), 31), 31), 31) + this.type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OverviewData(visible=");
        sb.append(this.visible);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", subHeadline=");
        sb.append(this.subHeadline);
        sb.append(", value1=");
        sb.append(this.value1);
        sb.append(", value2=");
        sb.append(this.value2);
        sb.append(", type=");
        return ParcelHelper.appendStringAndChar(sb, this.type, ')');
    }

    /**
     * Every string is null-checked before any field is set, so a failing call leaves no half-built
     * object; z and i fill visible and type unchecked.
     */
    public OverviewData(boolean z, String label, String headline, String subHeadline, String value1, String value2, int i) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(subHeadline, "subHeadline");
        Intrinsics.checkNotNullParameter(value1, "value1");
        Intrinsics.checkNotNullParameter(value2, "value2");
        this.visible = z;
        this.label = label;
        this.headline = headline;
        this.subHeadline = subHeadline;
        this.value1 = value1;
        this.value2 = value2;
        this.type = i;
    }
}
