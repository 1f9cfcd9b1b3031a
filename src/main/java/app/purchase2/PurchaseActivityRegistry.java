/*
 * Static references to three purchase screen classes: purchase detail, purchase input and purchase
 * order detail. The class is abstract and has no other members.
 */
package app.purchase2;

import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity;

public abstract class PurchaseActivityRegistry {
    public static final Class purchaseDetailClass = PurchaseDetailActivity.class;
    public static final Class purchaseInputClass = PurchaseInputActivity.class;
    public static final Class purchaseOrderDetailClass = DetailPurchaseOrderActivity.class;
}
