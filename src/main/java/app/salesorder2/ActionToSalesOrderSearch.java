/*
 * Describes the navigation action that passes a sales order search domain to the search
 * destination under the key "sales_order_search_domain". The constructor stores the domain in the
 * arguments map. getArguments turns it into a Bundle entry, and getActionId returns the action's
 * fixed id. The getter, equals, hashCode and toString read that same map entry.
 */
package app.salesorder2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToSalesOrderSearch implements NavDirections {
    /**
     * Maps the argument key to the search domain; the Bundle is built from it only when
     * getArguments runs.
     */
    public final HashMap arguments;

    public ActionToSalesOrderSearch(SalesOrderSearchDomain salesOrderSearchDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Put even when the domain is null, so the Bundle always gets an entry as long as the key
        // stays in the map.
        hashMap.put("sales_order_search_domain", salesOrderSearchDomain);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_search_domain")) {
            SalesOrderSearchDomain salesOrderSearchDomain = (SalesOrderSearchDomain) this.arguments.get("sales_order_search_domain");
            // Chooses by the declared class, so a null value goes through putParcelable no matter
            // which interface the class implements.
            if (Parcelable.class.isAssignableFrom(SalesOrderSearchDomain.class) || salesOrderSearchDomain == null) {
                bundle.putParcelable("sales_order_search_domain", (Parcelable) Parcelable.class.cast(salesOrderSearchDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderSearchDomain.class)) {
                bundle.putSerializable("sales_order_search_domain", (Serializable) Serializable.class.cast(salesOrderSearchDomain));
            } else {
                // Reached only for a non-null value whose class implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(SalesOrderSearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361869;
    }

    public final SalesOrderSearchDomain getSalesOrderSearchDomain() {
        return (SalesOrderSearchDomain) this.arguments.get("sales_order_search_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToSalesOrderSearch actionSalesOrderHomeFragmentToSalesOrderSearchFragment = (ActionToSalesOrderSearch) obj;
        if (this.arguments.containsKey("sales_order_search_domain") != actionSalesOrderHomeFragmentToSalesOrderSearchFragment.arguments.containsKey("sales_order_search_domain")) {
            return false;
        }
        // With key presence equal, a null-safe equals on the two domains gives the result.
        if (getSalesOrderSearchDomain() == null ? actionSalesOrderHomeFragmentToSalesOrderSearchFragment.getSalesOrderSearchDomain() == null : getSalesOrderSearchDomain().equals(actionSalesOrderHomeFragmentToSalesOrderSearchFragment.getSalesOrderSearchDomain())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null domain hashes to (0 + 31) * 31 + 2131361869 = 2131362830; otherwise the domain's
        // own hash replaces the 0.
        return (((getSalesOrderSearchDomain() != null ? getSalesOrderSearchDomain().hashCode() : 0) + 31) * 31) + 2131361869;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderHomeFragmentToSalesOrderSearchFragment(actionId=2131361869){salesOrderSearchDomain=" + getSalesOrderSearchDomain() + "}";
    }
}
