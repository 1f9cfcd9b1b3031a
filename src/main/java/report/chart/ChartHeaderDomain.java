/*
 * Three header strings with value semantics: equals, hashCode and toString each walk headline,
 * subHeadline and additionalInfo in that order, and only headline may be null.
 */
package report.chart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable data class that represents the top-level header information for a chart.
 */
public final class ChartHeaderDomain {
    public final String headline;
    public final String additionalInfo;
    public final String subHeadline;

    /**
     * Arguments come as headline, subHeadline, additionalInfo, which is not the field order. A
     * null sub-headline or additional info throws at once, while a null headline is stored as it
     * is.
     */
    public ChartHeaderDomain(String headline, String subHeadline, String additionalInfo) {
        Intrinsics.checkNotNullParameter(subHeadline, "subHeadline");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        this.headline = headline;
        this.subHeadline = subHeadline;
        this.additionalInfo = additionalInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChartHeaderDomain)) {
            return false;
        } else {
            ChartHeaderDomain domain = (ChartHeaderDomain)other;
            // areEqual counts two null headlines as equal, so two headers that both lack a
            // headline can still match.
            if (!Intrinsics.areEqual(this.headline, domain.headline)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subHeadline, domain.subHeadline)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.additionalInfo, domain.additionalInfo);
            }
        }
    }

    public final int hashCode() {
        // A null headline adds 0, so with no headline the hash is subHeadline.hashCode() * 31 +
        // additionalInfo.hashCode().
        return (((this.headline == null ? 0 : this.headline.hashCode()) * 31 + this.subHeadline.hashCode()) * 31 + this.additionalInfo.hashCode());
    }

    public final String toString() {
        // A null headline prints as the text null.
        StringBuilder builder = new StringBuilder().append("ChartHeaderDomain(headline=").append(this.headline).append(", subHeadline=").append(this.subHeadline).append(", additionalInfo=").append(this.additionalInfo);
        builder.append(')');
        return builder.toString();
    }
}
