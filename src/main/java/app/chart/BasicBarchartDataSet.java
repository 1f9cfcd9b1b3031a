/*
 * Holds one bar's sales figures as an immutable value with value-based equality. equals, hashCode
 * and toString all read the same six fields, so two instances built from equal inputs act as one
 * key in hash-based collections and print the same.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class BasicBarchartDataSet {
    /**
     * Every field is public, final and nullable, and nothing here checks for null, so readers such
     * as the chart code must reject or default missing values themselves.
     */
    public final String description, label;
    public final Boolean isSalesOrder;
    public final BigDecimal count, salesAmountBase, soldItem;

    /**
     * Stores the arguments exactly as given, with no validation.
     */
    public BasicBarchartDataSet(String description, String label, BigDecimal count, BigDecimal salesAmountBase, BigDecimal soldItem, Boolean isSalesOrder) {
        this.count = count;
        this.description = description;
        this.salesAmountBase = salesAmountBase;
        this.label = label;
        this.soldItem = soldItem;
        this.isSalesOrder = isSalesOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicBarchartDataSet)) {
            return false;
        }
        BasicBarchartDataSet basicBarchartDataSet = (BasicBarchartDataSet) obj;
        if (!Intrinsics.areEqual(this.count, basicBarchartDataSet.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, basicBarchartDataSet.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesAmountBase, basicBarchartDataSet.salesAmountBase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, basicBarchartDataSet.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soldItem, basicBarchartDataSet.soldItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.isSalesOrder, basicBarchartDataSet.isSalesOrder);
    }

    @Override
    public final int hashCode() {
        BigDecimal count = this.count;
        // Starts from count. For each later field it adds that field's hash to the running value
        // and then multiplies by 31, treating null as 0. The last field is added without a final
        // multiply, so with every field null the result is 0.
        int hashCode = (count == null ? 0 : count.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        BigDecimal salesAmountBase = this.salesAmountBase;
        int hashCode3 = (hashCode2 + (salesAmountBase == null ? 0 : salesAmountBase.hashCode())) * 31;
        String label = this.label;
        int hashCode4 = (hashCode3 + (label == null ? 0 : label.hashCode())) * 31;
        BigDecimal soldItem = this.soldItem;
        int hashCode5 = (hashCode4 + (soldItem == null ? 0 : soldItem.hashCode())) * 31;
        Boolean isSalesOrder = this.isSalesOrder;
        return hashCode5 + (isSalesOrder != null ? isSalesOrder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        BigDecimal count = this.count;
        String description = this.description;
        BigDecimal salesAmountBase = this.salesAmountBase;
        String label = this.label;
        BigDecimal soldItem = this.soldItem;
        Boolean isSalesOrder = this.isSalesOrder;
        StringBuilder sb = new StringBuilder("BasicBarchartDataSet(count=");
        sb.append(count);
        sb.append(", description=");
        sb.append(description);
        sb.append(", salesAmountBase=");
        sb.append(salesAmountBase);
        sb.append(", label=");
        sb.append(label);
        sb.append(", soldItem=");
        sb.append(soldItem);
        sb.append(", isSalesOrder=");
        sb.append(isSalesOrder);
        sb.append(")");
        return sb.toString();
    }
}
