/*
 * Collects screen classes as static constants, so other code can launch them by class without
 * importing each one. Most are set in the static initializer. The two transfer fields are set
 * inline and hold the same classes as bribeTiaDetailActivity and productReceiveDetailActivity, so
 * either field in each pair opens the same screen.
 */
package app.productlist;

import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;

public abstract class ActivityClasses {

    public static final Class<?> bribeTiaDetailActivity;
    public static final Class<?> productReceiveDetailActivity;
    public static final Class<?> salesReturnDetailActivity;
    public static final Class<?> ralraRenInputActivity;
    public static final Class<?> salesInvoiceDetailActivity;
    public static final Class<?> purchaseDetailActivity;
    public static final Class<?> purchaseReturnDetailActivity;
    public static final Class<?> ralraRenDetailActivity;
    public static final Class<?> itemReceiveDetailActivity;
    /** An outgoing transfer's detail (the transfer list opens the same screen). */
    public static final Class<?> transferOutDetailActivity = DetailBribeTiaActivity.class;
    /** An incoming transfer's detail: the receive of the transfer. */
    public static final Class<?> transferInDetailActivity = DetailProductReceiveActivity.class;

    static {
        // ralraRenInputActivity is the only input screen here; every other field holds a detail
        // screen.
        ralraRenInputActivity = RalraRenInputActivity.class;
        bribeTiaDetailActivity = DetailBribeTiaActivity.class;
        productReceiveDetailActivity = DetailProductReceiveActivity.class;
        salesReturnDetailActivity = SalesReturnDetailActivity.class;
        salesInvoiceDetailActivity = SalesInvoiceDetailActivity.class;
        purchaseDetailActivity = PurchaseDetailActivity.class;
        purchaseReturnDetailActivity = PurchaseReturnDetailActivity.class;
        ralraRenDetailActivity = RalraRenDetailActivity.class;
        itemReceiveDetailActivity = ItemReceiveDetailActivity.class;
    }
}
