/*
 * Navigation action from the sales order search screen to the detail screen, carrying one argument
 * under the key "sales_order_detail_domain". getArguments copies that map entry into a Bundle,
 * choosing the Parcelable or Serializable put by the declared class. equals compares only that
 * argument, while hashCode and toString also include the constant action id.
 */
package app.salesorder.search;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain;

import java.io.Serializable;
import java.util.HashMap;

public final class SalesOrderSearchToDetailAction implements NavDirections {
    /**
     * Only the constructor writes this map, so the key is always present, possibly with a null
     * value.
     */
    public final HashMap arguments = new HashMap();

    public SalesOrderSearchToDetailAction(SalesOrderDetailFragmentDomain salesOrderDetailDomain) {
        this.arguments.put("sales_order_detail_domain", salesOrderDetailDomain);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("sales_order_detail_domain")) {
            SalesOrderDetailFragmentDomain salesOrderDetailDomain = (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
            // The test is on the class, not the instance. A null value always takes this branch,
            // so null never reaches the exception below.
            if (Parcelable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class) || salesOrderDetailDomain == null) {
                __result.putParcelable("sales_order_detail_domain", (Parcelable) Parcelable.class.cast(salesOrderDetailDomain));
            } else if (Serializable.class.isAssignableFrom(SalesOrderDetailFragmentDomain.class)) {
                __result.putSerializable("sales_order_detail_domain", (Serializable) Serializable.class.cast(salesOrderDetailDomain));
            } else {
                // Reached only when the class implements neither interface and the value is
                // non-null.
                throw new UnsupportedOperationException(SalesOrderDetailFragmentDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The constant action id, which hashCode and toString also use.
        return 2131361872;
    }

    public SalesOrderDetailFragmentDomain getSalesOrderDetailDomain() {
        return (SalesOrderDetailFragmentDomain) this.arguments.get("sales_order_detail_domain");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SalesOrderSearchToDetailAction that = (SalesOrderSearchToDetailAction) object;
            // Both sides always hold the key through the constructor, so in practice this check
            // never returns false.
            if (this.arguments.containsKey("sales_order_detail_domain") != that.arguments.containsKey("sales_order_detail_domain")) {
                return false;
            }
            // A null argument equals only another null argument.
            if (getSalesOrderDetailDomain() != null) {
                if (!getSalesOrderDetailDomain().equals(that.getSalesOrderDetailDomain())) {
                    return false;
                }
            } else if (that.getSalesOrderDetailDomain() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Matches equals, since equal actions share an equal argument and the same constant id.
        result = 31 * result + (getSalesOrderDetailDomain() != null ? getSalesOrderDetailDomain().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSalesOrderSearchFragmentToSalesOrderDetailFragment(actionId=" + getActionId() + "){"
                + "salesOrderDetailDomain=" + getSalesOrderDetailDomain()
                + "}";
    }
}
