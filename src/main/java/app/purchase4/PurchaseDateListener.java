/*
 * Applies values passed to invoke to a PurchaseByDateActivity, with kind choosing the reaction.
 * Kind 0 submits PagingData to the activity's adapter, kind 2 starts the shimmer on a true flag,
 * and any other kind resets the adapter and ignores the value. Each call returns Unit.
 */
package app.purchase4;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBinding;
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity;

import java.util.Objects;

public final class PurchaseDateListener implements Function1<Object, Unit> {

   public final int kind;
   public final PurchaseByDateActivity activity;

   public PurchaseDateListener(PurchaseByDateActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            PagingData pagingData = (PagingData) value;
            PagingDataAdapter adapter = this.activity.purchaseAdapter;
            // The lifecycle overload of submitData ties the paging collection to the activity's
            // lifecycle, so the collection stops when the activity is destroyed.
            Lifecycle lifecycle = this.activity.getLifecycle();
            // A null PagingData fails here with NullPointerException before reaching the adapter.
            Objects.requireNonNull(pagingData);
            adapter.submitData(lifecycle, pagingData);
            return unit;
         }
         case 1:
            this.activity.resetAdapter();
            return unit;
         case 2: {
            Boolean flag = (Boolean) value;
            // Auto-unboxing here means a null flag throws NullPointerException. While loading the
            // binding shows the shimmer list; this starts its animation.
            if (flag) {
               // A false flag leaves the shimmer in whatever state it is already in.
               ActivityPurchaseByDateBinding binding = this.activity.binding;
               binding.shimmerList.startShimmer();
            }
            return unit;
         }
         case 3:
            this.activity.resetAdapter();
            return unit;
         default:
            this.activity.resetAdapter();
            return unit;
      }
   }
}
