/*
 * Navigation action that carries one SalesOrderInputDomain from the sales order detail screen to
 * the sales order input screen. The constructor stores the value in arguments under
 * sales_order_input_domain. getArguments copies it into a Bundle, and the getter, equals, hashCode
 * and toString all read it back from that map.
 */
package app.salesorder.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSalesOrderDetailToSalesOrderInput implements NavDirections {
    /**
     * Raw map keyed by argument name; only the constructor writes to it here.
     */
    public final HashMap arguments = new HashMap();

    public ActionSalesOrderDetailToSalesOrderInput(SalesOrderInputDomain salesOrderInputDomain) {
        arguments.put("sales_order_input_domain", salesOrderInputDomain);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("sales_order_input_domain")) {
            SalesOrderInputDomain salesOrderInputDomain = (SalesOrderInputDomain) arguments.get("sales_order_input_domain");
            // The check is on the declared class, not on the value, so a null value always goes
            // down the Parcelable path and never reaches the exception.
            if (Parcelable.class.isAssignableFrom(SalesOrderInputDomain.class) || salesOrderInputDomain == null) {
                __result.putParcelable("sales_order_input_domain", Parcelable.class.cast(salesOrderInputDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderInputDomain.class)) {
                __result.putSerializable("sales_order_input_domain", Serializable.class.cast(salesOrderInputDomain));
            } else {
                // Reached only when the value is non-null and the class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(SalesOrderInputDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return 2131361864;
    }

    public SalesOrderInputDomain getSalesOrderInputDomain() {
        return (SalesOrderInputDomain) arguments.get("sales_order_input_domain");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSalesOrderDetailToSalesOrderInput that = (ActionSalesOrderDetailToSalesOrderInput) object;
        // A stored null and a missing key count as different here, even though the getter returns
        // null for both.
        if (arguments.containsKey("sales_order_input_domain") != that.arguments.containsKey("sales_order_input_domain")) {
            return false;
        }
        if (getSalesOrderInputDomain() != null ? !getSalesOrderInputDomain().equals(that.getSalesOrderInputDomain()) : that.getSalesOrderInputDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the value's hash and the action id with the usual 31 multiplier; a null value
        // gives 31 * (31 * 1 + 0) + actionId.
        result = 31 * result + (getSalesOrderInputDomain() != null ? getSalesOrderInputDomain().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSalesOrderDetailFragmentToSalesOrderInputFragment(actionId=" + getActionId() + "){"
                + "salesOrderInputDomain=" + getSalesOrderInputDomain()
                + "}";
    }
}
