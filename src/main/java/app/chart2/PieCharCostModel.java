/*
 * Immutable value holder for three nullable strings, with value-based equality, hashing and text
 * form in the style of a Kotlin data class. equals compares all three fields with null-aware
 * equality, and hashCode folds the same fields with the factor 31, so equal objects get equal
 * hashes.
 */
package app.chart2;

import kotlin.jvm.internal.Intrinsics;


public final class PieCharCostModel {

    public final String pieEntries;
    public final String label;
    public final String color;

    public PieCharCostModel(String pieEntries, String label, String color) {
        this.pieEntries = pieEntries;
        this.label = label;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PieCharCostModel)) {
            return false;
        }
        PieCharCostModel pieCharCostModel = (PieCharCostModel) obj;
        if (!Intrinsics.areEqual(this.pieEntries, pieCharCostModel.pieEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pieCharCostModel.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, pieCharCostModel.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.pieEntries;
        int i = 0;
        // Null fields count as 0, so the result is (h(pieEntries)*31 + h(label))*31 + h(color);
        // with all three fields null the hash is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.color;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Produces text like PieCharCostModel(pieEntries=a, label=b, color=c), with null fields
        // shown as null.
        StringBuilder sb2 = new StringBuilder("PieCharCostModel(pieEntries=");
        sb2.append(this.pieEntries);
        sb2.append(", label=");
        sb2.append(this.label);
        sb2.append(", color=");
        return sb2.append(this.color).append(')').toString();
    }
}
