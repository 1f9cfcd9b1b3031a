/*
 * Keeps Class references for three activity screens in static fields, so callers can pass these
 * targets around without importing the activity types.
 */
package app.navigation;

import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity;

public abstract class ActivityClasses {
    public static final Class<?> vendorActivity = VendorActivity.class;
    public static final Class<?> purchaseDetailActivity = PurchaseDetailActivity.class;
    /**
     * Refers to the same class as purchaseDetailActivity.
     */
    public static final Class<?> purchaseDetail = PurchaseDetailActivity.class;
    public static final Class<?> purchaseInputActivity = PurchaseInputActivity.class;
}
