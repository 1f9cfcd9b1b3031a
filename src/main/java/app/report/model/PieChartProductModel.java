/*
 * Value holder for three nullable strings, pie entries, label and color, with equality, hashing
 * and text form built from all three. equals compares each field through Intrinsics.areEqual,
 * which treats two nulls as equal. So two instances with the same three values, nulls included,
 * are equal and hash alike.
 */
package app.report.model;

import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

public final class PieChartProductModel {
    public final String pieEntries;
    public final String label;
    public final String color;

    public PieChartProductModel(String pieEntries, String label, String color) {
        this.pieEntries = pieEntries;
        this.label = label;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PieChartProductModel)) {
            return false;
        }
        PieChartProductModel pieChartProductModel = (PieChartProductModel) obj;
        if (!Intrinsics.areEqual(this.pieEntries, pieChartProductModel.pieEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pieChartProductModel.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, pieChartProductModel.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination, with a null field counting as 0: the result is
        // (h(pieEntries) * 31 + h(label)) * 31 + h(color), so an instance whose three fields are
        // all null hashes to 0.
        String pieEntries = this.pieEntries;
        int result = (pieEntries == null ? 0 : pieEntries.hashCode()) * 31;
        String label = this.label;
        int result2 = (result + (label == null ? 0 : label.hashCode())) * 31;
        String color = this.color;
        return result2 + (color != null ? color.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringResourcesKt.appendAndBuild(new StringBuilder("PieChartProductModel(pieEntries=").append(this.pieEntries)
                .append(", label=").append(this.label).append(", color="), this.color, ')');
    }
}
