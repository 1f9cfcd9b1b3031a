/*
 * Value holder for a sales report overview together with its item and customer detail lists.
 * Equality compares the overview, then the items, then the customers. The hash and text are built
 * from the same three values in the same order.
 */
package salesreport;

import common.HashCombiner;

import com.velsalia.mobile.core.repository.report.model.SalesReportModel;

import render.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SalesmanReportOverviewDetail {
   public final SalesReportModel overviewData;
   public final List detailItemData;
   public final List detailCustomerData;

   public SalesmanReportOverviewDetail(SalesReportModel overviewData, ArrayList detailItemData, ArrayList detailCustomerData) {
      // Only the overview is checked for null; the two lists are stored as given.
      Intrinsics.checkNotNullParameter(overviewData, "overviewData");
      this.overviewData = overviewData;
      this.detailItemData = detailItemData;
      this.detailCustomerData = detailCustomerData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SalesmanReportOverviewDetail)) {
         return false;
      } else {
         SalesmanReportOverviewDetail that = (SalesmanReportOverviewDetail)other;
         if (!Intrinsics.areEqual(this.overviewData, that.overviewData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailItemData, that.detailItemData)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detailCustomerData, that.detailCustomerData);
         }
      }
   }

   @Override
   public int hashCode() {
      // The overview's hash times 31 is combined with the item list by HashCombiner, and the
      // customer list's hash is then added.
      int result = this.overviewData.hashCode() * 31;
      int combined = HashCombiner.combine(this.detailItemData, result, 31);
      // The customer list's hashCode is called directly, so a null customer list throws here.
      return this.detailCustomerData.hashCode() + combined;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder().append("SalesmanReportOverviewDetail(overviewData=").append(this.overviewData).append(", detailItemData=");
      // The item list is appended directly, while the customer list goes through appendList, which
      // adds the closing parenthesis.
      return StringResourcesKt.appendList(sb.append(this.detailItemData).append(", detailCustomerData="), this.detailCustomerData, ')');
   }
}
