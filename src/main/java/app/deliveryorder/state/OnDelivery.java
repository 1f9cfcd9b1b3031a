/*
 * Row state variant carrying one OnDeliveryUiModel, so two rows are equal exactly when their
 * models are equal.
 */
package app.deliveryorder.state;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class OnDelivery extends StatementRow {
   public final OnDeliveryUiModel data;

   public OnDelivery(OnDeliveryUiModel data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDelivery)) {
         return false;
      } else {
         OnDelivery that = (OnDelivery)other;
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
      return "OnDelivery(data=" + this.data + ")";
   }
}
