/*
 * Navigation directions for action id 2131361862 that carry one argument, the sales order detail
 * domain, kept in a map under the key sales_order_detail_domain. getArguments copies that domain
 * into a Bundle. equals and hashCode compare only the domain, and toString shows both the action
 * id and the domain.
 */
package app.salesorder;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class SalesOrderDetailFragmentAction implements NavDirections {
    public final HashMap arguments;

    // navigation action id
    @Override
    public final int getActionId() {
        return 2131361862;
    }

    // navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sales_order_detail_domain")) {
            SalesOrderDetailFragmentDomain domain = (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
            // A non-null domain whose class is not Parcelable goes in as Serializable. A
            // Parcelable class, or a null domain, goes through putParcelable, so a null is stored
            // under the key too.
            if (!Parcelable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class) && domain != null) {
                // A class that is neither fails only when the arguments are built, not at
                // construction.
                if (!Serializable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class)) {
                    throw new UnsupportedOperationException(SalesOrderDetailFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("sales_order_detail_domain", (Serializable) Serializable.class.cast(domain));
            } else {
                bundle.putParcelable("sales_order_detail_domain", (Parcelable) Parcelable.class.cast(domain));
            }
        }
        return bundle;
    }

    public final SalesOrderDetailFragmentDomain getDomain() {
        return (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SalesOrderDetailFragmentAction salesOrderDetailFragmentAction = (SalesOrderDetailFragmentAction) obj;
            // The constructor always stores the key, so this check can only differ if the public
            // map was changed after construction.
            if (this.arguments.containsKey("sales_order_detail_domain") != salesOrderDetailFragmentAction.arguments.containsKey("sales_order_detail_domain")) {
                return false;
            }
            if (getDomain() != null) {
                if (!getDomain().equals(salesOrderDetailFragmentAction.getDomain())) {
                    return false;
                }
            } else if (salesOrderDetailFragmentAction.getDomain() != null) {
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
        // For a null domain this gives (0 + 31) * 31 + 2131361862 = 2131362823; the added constant
        // is the action id.
        return ((domainHash + 31) * 31) + 2131361862;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderAllFragmentToSalesOrderDetailFragment(actionId=" + getActionId() + "){salesOrderDetailDomain=" + getDomain() + "}";
    }

    public SalesOrderDetailFragmentAction(SalesOrderDetailFragmentDomain salesOrderDetailFragmentDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is always stored, even for a null domain, so getArguments() always writes the entry.
        hashMap.put("sales_order_detail_domain", salesOrderDetailFragmentDomain);
    }
}
