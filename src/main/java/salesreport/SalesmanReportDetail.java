/*
 * Value holder for a salesman report's item and customer detail lists. Its equality, hash and text
 * are built from both lists, items first.
 */
package salesreport;

import render.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SalesmanReportDetail {

    public final List detailItemData;

    public final List detailCustomerData;

    public SalesmanReportDetail(List detailItemData, List detailCustomerData) {
        // Both lists must be non-null; a null throws at construction.
        Intrinsics.checkNotNullParameter(detailItemData, "detailItemData");
        Intrinsics.checkNotNullParameter(detailCustomerData, "detailCustomerData");
        this.detailItemData = detailItemData;
        this.detailCustomerData = detailCustomerData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalesmanReportDetail)) {
            return false;
        }
        SalesmanReportDetail that = (SalesmanReportDetail) other;
        if (!Intrinsics.areEqual(this.detailItemData, that.detailItemData)) {
            return false;
        }
        return Intrinsics.areEqual(this.detailCustomerData, that.detailCustomerData);
    }

    @Override
    public int hashCode() {
        // Example: list hashes 5 and 7 give 5 * 31 + 7 = 162.
        int result = this.detailItemData.hashCode();
        return (result * 31) + this.detailCustomerData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("SalesmanReportDetail(detailItemData=").append(this.detailItemData).append(", detailCustomerData=");
        // appendList writes the customer list and then the closing parenthesis.
        return StringResourcesKt.appendList(sb, this.detailCustomerData, ')');
    }
}
