/*
 * Carries one SalesOrderSavedSuccessDomain, which may be null, as the single argument of a
 * navigation action with a fixed resource id. The constructor puts the value in the map even when
 * it is null. Equality, hashing and the string form all go through getSalesOrderSavedDomain and
 * the same action id, so two instances match only when their domains match.
 */
package salesorder.input;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the navigation action to the saved-success screen. They are kept in a map under
 * "sales_order_saved_domain" and turned into a Bundle by getArguments().
 */
public final class SalesOrderSavedSuccessFragmentArgs implements NavDirections {
    /**
     * Public and mutable: if the key is removed, getArguments writes nothing and equals treats the
     * instance as differing from one that still has the key.
     */
    public final HashMap arguments;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("sales_order_saved_domain")) {
            SalesOrderSavedSuccessDomain salesOrderSavedSuccessDomain = (SalesOrderSavedSuccessDomain) hashMap.get("sales_order_saved_domain");
            // Because the type check comes before the null check, a Parcelable domain type is
            // always written with putParcelable, and a null value is too. Serializable is tried
            // next, and the exception is reached only by a non-null value of a type that
            // implements neither.
            if (Parcelable.class.isAssignableFrom(SalesOrderSavedSuccessDomain.class) || salesOrderSavedSuccessDomain == null) {
                bundle.putParcelable("sales_order_saved_domain", (Parcelable) Parcelable.class.cast(salesOrderSavedSuccessDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderSavedSuccessDomain.class)) {
                bundle.putSerializable("sales_order_saved_domain", (Serializable) Serializable.class.cast(salesOrderSavedSuccessDomain));
            } else {
                throw new UnsupportedOperationException(SalesOrderSavedSuccessDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_salesOrderInputFragment_to_salesOrderSavedSuccessFragment;
    }

    public final SalesOrderSavedSuccessDomain getSalesOrderSavedDomain() {
        return (SalesOrderSavedSuccessDomain) this.arguments.get("sales_order_saved_domain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SalesOrderSavedSuccessFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SalesOrderSavedSuccessFragmentArgs salesOrderSavedSuccessFragmentArgs = (SalesOrderSavedSuccessFragmentArgs) obj;
        if (this.arguments.containsKey("sales_order_saved_domain") != salesOrderSavedSuccessFragmentArgs.arguments.containsKey("sales_order_saved_domain")) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, one null as unequal, and otherwise
        // SalesOrderSavedSuccessDomain.equals decides.
        if (getSalesOrderSavedDomain() != null ? !getSalesOrderSavedDomain().equals(salesOrderSavedSuccessFragmentArgs.getSalesOrderSavedDomain()) : salesOrderSavedSuccessFragmentArgs.getSalesOrderSavedDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: with a null domain the result is (0 + 31) * 31 + actionId = 961 +
        // actionId; with domain hash h it is 31h + 961 + actionId, so equal domains give equal
        // hashes as equals requires.
        return (((getSalesOrderSavedDomain() != null ? getSalesOrderSavedDomain().hashCode() : 0) + 31) * 31) + R.id.action_salesOrderInputFragment_to_salesOrderSavedSuccessFragment;
    }

    @Override
    public final String toString() {
        return "ActionSalesOrderInputFragmentToSalesOrderSavedSuccessFragment(actionId=" + R.id.action_salesOrderInputFragment_to_salesOrderSavedSuccessFragment + "){salesOrderSavedDomain=" + getSalesOrderSavedDomain() + "}";
    }

    /**
     * Storing null as an entry keeps the key present, so getArguments still writes the key, with a
     * null value.
     */
    public SalesOrderSavedSuccessFragmentArgs(SalesOrderSavedSuccessDomain salesOrderSavedSuccessDomain) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("sales_order_saved_domain", salesOrderSavedSuccessDomain);
    }
}
