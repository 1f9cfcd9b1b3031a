/*
 * Describes one navigation action that carries a single sales order address to its destination.
 * The address is kept in a map under a fixed key. getArguments turns it into a Bundle, and equals,
 * hashCode and toString read it back through the typed getter.
 */
package app.salesorder2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSalesOrderAddress implements NavDirections {
    /**
     * The constructor stores the key even for a null address. getArguments therefore adds an entry
     * unless the public map is changed from outside.
     */
    public final HashMap arguments = new HashMap();

    public ActionSalesOrderAddress(SalesOrderAddressDomain salesOrderAddressDomain) {
        this.arguments.put("sales_order_address_domain", salesOrderAddressDomain);
    }

    @Override
    public final int getActionId() {
        // This is a fixed action id; hashCode and toString repeat the same literal.
        return 2131361865;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_address_domain")) {
            SalesOrderAddressDomain salesOrderAddressDomain = (SalesOrderAddressDomain) this.arguments.get("sales_order_address_domain");
            // A null value takes the Parcelable branch whatever the declared type, so it is stored
            // as a null Parcelable. A non-null value is stored by how SalesOrderAddressDomain is
            // declared, with Parcelable checked before Serializable. A type that is neither makes
            // getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SalesOrderAddressDomain.class) || salesOrderAddressDomain == null) {
                bundle.putParcelable("sales_order_address_domain", (Parcelable) Parcelable.class.cast(salesOrderAddressDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderAddressDomain.class)) {
                bundle.putSerializable("sales_order_address_domain", (Serializable) Serializable.class.cast(salesOrderAddressDomain));
            } else {
                throw new UnsupportedOperationException(SalesOrderAddressDomain.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSalesOrderAddress.class != obj.getClass()) {
            return false;
        }
        ActionSalesOrderAddress actionSalesOrderAddress = (ActionSalesOrderAddress) obj;
        // Two actions differ if only one of them holds the key. Otherwise the addresses are
        // compared with equals, and two nulls count as equal.
        if (this.arguments.containsKey("sales_order_address_domain") != actionSalesOrderAddress.arguments.containsKey("sales_order_address_domain")) {
            return false;
        }
        if (getSalesOrderAddressDomain() == null ? actionSalesOrderAddress.getSalesOrderAddressDomain() == null : getSalesOrderAddressDomain().equals(actionSalesOrderAddress.getSalesOrderAddressDomain())) {
            return true;
        }
        return false;
    }

    public final SalesOrderAddressDomain getSalesOrderAddressDomain() {
        return (SalesOrderAddressDomain) this.arguments.get("sales_order_address_domain");
    }

    public final int hashCode() {
        // Computes (h + 31) * 31 + action id, where h is 0 for a null address. A null address
        // gives (0 + 31) * 31 + 2131361865 = 2131362826, and large values of h wrap in int
        // arithmetic.
        return (((getSalesOrderAddressDomain() != null ? getSalesOrderAddressDomain().hashCode() : 0) + 31) * 31) + 2131361865;
    }

    public final String toString() {
        String str = "ActionSalesOrderHomeFragmentToSalesOrderAddressFragment(actionId=2131361865){salesOrderAddressDomain=" + getSalesOrderAddressDomain();
        return str + "}";
    }
}
