/*
 * Navigation directions for action id 2131361863, built like the detail action but carrying the
 * sales order input domain under the key sales_order_input_domain. getArguments puts that domain
 * into a Bundle, and equals and hashCode depend only on it.
 */
package app.salesorder;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class SalesOrderInputFragmentAction implements NavDirections {
    public final HashMap arguments;

    // navigation action id
    @Override
    public final int getActionId() {
        return 2131361863;
    }

    // navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_input_domain")) {
            SalesOrderInputDomain domain = (SalesOrderInputDomain) this.arguments.get("sales_order_input_domain");
            // A non-null domain whose class is not Parcelable goes in as Serializable; otherwise,
            // including a null domain, it goes through putParcelable.
            if (!Parcelable.class.isAssignableFrom(SalesOrderInputDomain.class) && domain != null) {
                // A class with neither interface fails here, when the Bundle is built.
                if (!Serializable.class.isAssignableFrom(SalesOrderInputDomain.class)) {
                    throw new UnsupportedOperationException(SalesOrderInputDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("sales_order_input_domain", (Serializable) Serializable.class.cast(domain));
            } else {
                bundle.putParcelable("sales_order_input_domain", (Parcelable) Parcelable.class.cast(domain));
            }
        }
        return bundle;
    }

    public final SalesOrderInputDomain getDomain() {
        return (SalesOrderInputDomain) this.arguments.get("sales_order_input_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SalesOrderInputFragmentAction salesOrderInputFragmentAction = (SalesOrderInputFragmentAction) obj;
            // Both maps hold the key from construction unless it has since been removed from the
            // public map.
            if (this.arguments.containsKey("sales_order_input_domain") != salesOrderInputFragmentAction.arguments.containsKey("sales_order_input_domain")) {
                return false;
            }
            if (getDomain() != null) {
                if (!getDomain().equals(salesOrderInputFragmentAction.getDomain())) {
                    return false;
                }
            } else if (salesOrderInputFragmentAction.getDomain() != null) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int domainHash;
        if (getDomain() != null) {
            domainHash = getDomain().hashCode();
        } else {
            domainHash = 0;
        }
        // A null domain gives (0 + 31) * 31 + 2131361863 = 2131362824.
        return ((domainHash + 31) * 31) + 2131361863;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderAllFragmentToSalesOrderInputFragment(actionId=" + getActionId() + "){salesOrderInputDomain=" + getDomain() + "}";
    }

    public SalesOrderInputFragmentAction(SalesOrderInputDomain salesOrderInputDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Storing the key unconditionally means a null domain still yields a bundle entry and
        // still equals another action built with a null domain.
        hashMap.put("sales_order_input_domain", salesOrderInputDomain);
    }
}
