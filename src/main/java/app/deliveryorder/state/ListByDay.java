/*
 * Row state variant carrying one DeliveryOrderListByDayUiModel, so two rows are equal exactly when
 * their models are equal.
 */
package app.deliveryorder.state;

import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ListByDay extends StatementRow {
   public final DeliveryOrderListByDayUiModel data;

   public ListByDay(DeliveryOrderListByDayUiModel data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListByDay)) {
         return false;
      } else {
         ListByDay that = (ListByDay)other;
         return Intrinsics.areEqual(this.data, that.data);
      }
   }

   @Override
   public final int hashCode() {
      // A null data makes this throw NullPointerException, while equals accepts null through
      // areEqual.
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      // String form embeds the model's own toString.
      return "ListByDay(data=" + this.data + ")";
   }
}
