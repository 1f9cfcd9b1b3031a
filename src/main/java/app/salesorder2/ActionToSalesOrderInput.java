/*
 * Describes the navigation action that hands a sales order input domain to its destination, stored
 * under "sales_order_input_domain". The constructor puts that one entry into the arguments map.
 * getArguments copies it into a fresh Bundle on each call, and getActionId supplies the fixed id.
 * equals and hashCode rely only on that entry and the id.
 */
package app.salesorder2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToSalesOrderInput implements NavDirections {
    /**
     * Every accessor reads the input domain from this map by its string key.
     */
    public final HashMap arguments;

    public ActionToSalesOrderInput(SalesOrderInputDomain salesOrderInputDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Stored unconditionally, so a null domain still leaves the key present for getArguments
        // and equals.
        hashMap.put("sales_order_input_domain", salesOrderInputDomain);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_input_domain")) {
            SalesOrderInputDomain salesOrderInputDomain = (SalesOrderInputDomain) this.arguments.get("sales_order_input_domain");
            // The Parcelable test looks at the class, so a null value is written with
            // putParcelable even when the class is only Serializable.
            if (Parcelable.class.isAssignableFrom(SalesOrderInputDomain.class) || salesOrderInputDomain == null) {
                bundle.putParcelable("sales_order_input_domain", (Parcelable) Parcelable.class.cast(salesOrderInputDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderInputDomain.class)) {
                bundle.putSerializable("sales_order_input_domain", (Serializable) Serializable.class.cast(salesOrderInputDomain));
            } else {
                // Thrown only when the value is non-null and its class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(SalesOrderInputDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361868;
    }

    public final SalesOrderInputDomain getSalesOrderInputDomain() {
        return (SalesOrderInputDomain) this.arguments.get("sales_order_input_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToSalesOrderInput actionSalesOrderHomeFragmentToSalesOrderInputFragment = (ActionToSalesOrderInput) obj;
        // Instances differ if only one of them holds the key, even when both getters would return
        // null.
        if (this.arguments.containsKey("sales_order_input_domain") != actionSalesOrderHomeFragmentToSalesOrderInputFragment.arguments.containsKey("sales_order_input_domain")) {
            return false;
        }
        if (getSalesOrderInputDomain() == null ? actionSalesOrderHomeFragmentToSalesOrderInputFragment.getSalesOrderInputDomain() == null : getSalesOrderInputDomain().equals(actionSalesOrderHomeFragmentToSalesOrderInputFragment.getSalesOrderInputDomain())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a null domain this gives (0 + 31) * 31 + 2131361868 = 2131362829; equal domains give
        // equal hashes, which matches equals.
        return (((getSalesOrderInputDomain() != null ? getSalesOrderInputDomain().hashCode() : 0) + 31) * 31) + 2131361868;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderHomeFragmentToSalesOrderInputFragment(actionId=2131361868){salesOrderInputDomain=" + getSalesOrderInputDomain() + "}";
    }
}
