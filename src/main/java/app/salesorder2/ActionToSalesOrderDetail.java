/*
 * Describes one navigation action that carries a single sales order detail domain under the key
 * "sales_order_detail_domain". The navigation library reads getActionId for the target and
 * getArguments for the Bundle. The constructor fills the arguments map, and the getter,
 * getArguments, equals and hashCode all read it, so two instances with equal domains compare equal
 * and hash alike.
 */
package app.salesorder2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToSalesOrderDetail implements NavDirections {
    /**
     * Holds the action's one argument under its string key; every method below reads it from here
     * rather than from a separate field.
     */
    public final HashMap arguments;

    public ActionToSalesOrderDetail(SalesOrderDetailFragmentDomain salesOrderDetailDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is put even for a null domain, so getArguments still writes a null entry into
        // the Bundle.
        hashMap.put("sales_order_detail_domain", salesOrderDetailDomain);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_detail_domain")) {
            SalesOrderDetailFragmentDomain salesOrderDetailFragmentDomain = (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
            // The branch is chosen on the declared class, not on the value, so a null value takes
            // the Parcelable branch whatever the class implements.
            if (Parcelable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class) || salesOrderDetailFragmentDomain == null) {
                bundle.putParcelable("sales_order_detail_domain", (Parcelable) Parcelable.class.cast(salesOrderDetailFragmentDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class)) {
                bundle.putSerializable("sales_order_detail_domain", (Serializable) Serializable.class.cast(salesOrderDetailFragmentDomain));
            } else {
                // Reached only for a non-null value whose class implements neither interface.
                throw new UnsupportedOperationException(SalesOrderDetailFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361867;
    }

    public final SalesOrderDetailFragmentDomain getSalesOrderDetailDomain() {
        return (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToSalesOrderDetail actionSalesOrderHomeFragmentToSalesOrderDetailFragment = (ActionToSalesOrderDetail) obj;
        if (this.arguments.containsKey("sales_order_detail_domain") != actionSalesOrderHomeFragmentToSalesOrderDetailFragment.arguments.containsKey("sales_order_detail_domain")) {
            return false;
        }
        // Key presence already matched, so the values decide, with two nulls counting as equal.
        if (getSalesOrderDetailDomain() == null ? actionSalesOrderHomeFragmentToSalesOrderDetailFragment.getSalesOrderDetailDomain() == null : getSalesOrderDetailDomain().equals(actionSalesOrderHomeFragmentToSalesOrderDetailFragment.getSalesOrderDetailDomain())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the domain's hash with the action id; for a null domain, (0 + 31) * 31 = 961, plus
        // 2131361867 gives 2131362828, which stays below the int limit.
        return (((getSalesOrderDetailDomain() != null ? getSalesOrderDetailDomain().hashCode() : 0) + 31) * 31) + 2131361867;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderHomeFragmentToSalesOrderDetailFragment(actionId=2131361867){salesOrderDetailDomain=" + getSalesOrderDetailDomain() + "}";
    }
}
