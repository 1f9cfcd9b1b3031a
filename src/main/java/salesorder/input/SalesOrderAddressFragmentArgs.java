/*
 * Carries one SalesOrderAddressDomain, which may be null, as the argument of a navigation action
 * whose id is a fixed resource. The constructor stores the value under its key even when it is
 * null. equals, hashCode and toString all read the value back through getSalesOrderAddressDomain
 * and combine it with that fixed action id.
 */
package salesorder.input;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the navigation action to the address screen. They are kept in a map under
 * "sales_order_address_domain" and turned into a Bundle by getArguments().
 */
public final class SalesOrderAddressFragmentArgs implements NavDirections {
    /**
     * getArguments writes the entry only while the key is present, and equals compares key
     * presence as well as value, so removing the key from this public map changes both.
     */
    public final HashMap arguments;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("sales_order_address_domain")) {
            SalesOrderAddressDomain salesOrderAddressDomain = (SalesOrderAddressDomain) hashMap.get("sales_order_address_domain");
            // The class check runs before the null check, so a Parcelable domain type always uses
            // putParcelable. A null value also goes that way, and Serializable is the fallback.
            // Only a non-null value of a type that is neither reaches the exception.
            if (Parcelable.class.isAssignableFrom(SalesOrderAddressDomain.class) || salesOrderAddressDomain == null) {
                bundle.putParcelable("sales_order_address_domain", (Parcelable) Parcelable.class.cast(salesOrderAddressDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderAddressDomain.class)) {
                bundle.putSerializable("sales_order_address_domain", (Serializable) Serializable.class.cast(salesOrderAddressDomain));
            } else {
                throw new UnsupportedOperationException(SalesOrderAddressDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_salesOrderInputFragment_to_salesOrderAddressFragment;
    }

    public final SalesOrderAddressDomain getSalesOrderAddressDomain() {
        return (SalesOrderAddressDomain) this.arguments.get("sales_order_address_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SalesOrderAddressFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SalesOrderAddressFragmentArgs salesOrderAddressFragmentArgs = (SalesOrderAddressFragmentArgs) obj;
        if (this.arguments.containsKey("sales_order_address_domain") != salesOrderAddressFragmentArgs.arguments.containsKey("sales_order_address_domain")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, a null and a non-null are not, and otherwise
        // the domain's own equals decides.
        if (getSalesOrderAddressDomain() != null ? !getSalesOrderAddressDomain().equals(salesOrderAddressFragmentArgs.getSalesOrderAddressDomain()) : salesOrderAddressFragmentArgs.getSalesOrderAddressDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: a null domain gives (0 + 31) * 31 + actionId = 961 + actionId, and a
        // domain with hash h gives 31h + 961 + actionId.
        return (((getSalesOrderAddressDomain() != null ? getSalesOrderAddressDomain().hashCode() : 0) + 31) * 31) + R.id.action_salesOrderInputFragment_to_salesOrderAddressFragment;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderInputFragmentToSalesOrderAddressFragment(actionId=" + R.id.action_salesOrderInputFragment_to_salesOrderAddressFragment + "){salesOrderAddressDomain=" + getSalesOrderAddressDomain() + "}";
    }

    /**
     * A null argument is stored as a null entry rather than left out, so the key is present and
     * getArguments writes it with putParcelable.
     */
    public SalesOrderAddressFragmentArgs(SalesOrderAddressDomain salesOrderAddressDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("sales_order_address_domain", salesOrderAddressDomain);
    }
}
