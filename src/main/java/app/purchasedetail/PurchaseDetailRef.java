package app.purchasedetail;

import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;

/**
 * Exposes PurchaseDetailActivity's class as a constant that is set once when this class loads.
 */
public abstract class PurchaseDetailRef
{
    public static final Class activityClass;
    
    static {
        // Reading the static field makes sure PurchaseDetailActivity is initialized
        activityClass = PurchaseDetailActivity.class;
    }
}
