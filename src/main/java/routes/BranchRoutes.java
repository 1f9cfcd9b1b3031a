package routes;

import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity;
import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseSyreRiaActivity;

/**
 * The two screens that the vendor detail opens for a vendor and its branch (VendorDetailHandler
 * kinds 16 and the default, request 101). No caller names them; they are the pair that the owing
 * list opens for a vendor's owing: the payment picker and the money return.
 */
public final class BranchRoutes {
    public static final Class primary = PickPurchaseAlraRioActivity.class;
    public static final Class secondary = PurchaseSyreRiaActivity.class;

    private BranchRoutes() {
    }
}
