/*
 * Describes one navigation action that carries a single all-orders domain value to its
 * destination. The value is kept in a map under a fixed key and turned into a Bundle by
 * getArguments. equals, hashCode and toString read it back through the typed getter.
 */
package app.salesorder2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSalesOrderAll implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The key is stored even when the argument is null. The presence checks in getArguments and
     * equals therefore pass for every instance built here, unless the public map is changed.
     */
    public ActionSalesOrderAll(SalesOrderAllDomain salesOrderAllDomain) {
        this.arguments.put("sales_order_all_domain", salesOrderAllDomain);
    }

    @Override
    public final int getActionId() {
        return 2131361866;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_all_domain")) {
            SalesOrderAllDomain salesOrderAllDomain = (SalesOrderAllDomain) this.arguments.get("sales_order_all_domain");
            // A null value is put as a null Parcelable. A non-null value is stored by how
            // SalesOrderAllDomain is declared, with Parcelable checked before Serializable. A type
            // that is neither throws UnsupportedOperationException when the Bundle is built.
            if (Parcelable.class.isAssignableFrom(SalesOrderAllDomain.class) || salesOrderAllDomain == null) {
                bundle.putParcelable("sales_order_all_domain", (Parcelable) Parcelable.class.cast(salesOrderAllDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderAllDomain.class)) {
                bundle.putSerializable("sales_order_all_domain", (Serializable) Serializable.class.cast(salesOrderAllDomain));
            } else {
                throw new UnsupportedOperationException(SalesOrderAllDomain.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSalesOrderAll.class != obj.getClass()) {
            return false;
        }
        ActionSalesOrderAll actionSalesOrderAll = (ActionSalesOrderAll) obj;
        // Key presence is compared first. When both hold the key, the values are compared with
        // equals, and two nulls count as equal.
        if (this.arguments.containsKey("sales_order_all_domain") != actionSalesOrderAll.arguments.containsKey("sales_order_all_domain")) {
            return false;
        }
        if (getSalesOrderAllDomain() == null ? actionSalesOrderAll.getSalesOrderAllDomain() == null : getSalesOrderAllDomain().equals(actionSalesOrderAll.getSalesOrderAllDomain())) {
            return true;
        }
        return false;
    }

    public final SalesOrderAllDomain getSalesOrderAllDomain() {
        return (SalesOrderAllDomain) this.arguments.get("sales_order_all_domain");
    }

    public final int hashCode() {
        // Uses the same scheme as the address action, with this action's id. A null argument gives
        // (0 + 31) * 31 + 2131361866 = 2131362827.
        return (((getSalesOrderAllDomain() != null ? getSalesOrderAllDomain().hashCode() : 0) + 31) * 31) + 2131361866;
    }

    public final String toString() {
        String str = "ActionSalesOrderHomeFragmentToSalesOrderAllFragment(actionId=2131361866){salesOrderAllDomain=" + getSalesOrderAllDomain();
        return str + "}";
    }
}
