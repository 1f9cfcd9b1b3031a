/*
 * Handles list item clicks on several screens, with the index given at construction choosing the
 * screen and the item type. Index 0 opens a receive entry of a transfer, index 1 opens a transfer
 * from the transfer list, and any other index opens a purchase invoice. Every branch starts its
 * target activity for a result with request code 200. The activity and host are cast to the screen
 * type that the index implies, so pairing an index with another screen throws a
 * ClassCastException.
 */
package app.veltarex;

import android.content.Intent;

import app.ui.base.BaseActivity;

import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity;
import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

import kotlin.text.StringsKt;

public final class ItemClickHandler implements GenericItemClickListener {
    public final int index;
    public final BaseActivity activity;
    public final BaseActivity host;

    public ItemClickHandler(BaseActivity activity, BaseActivity host, int index) {
        this.index = index;
        this.activity = activity;
        this.host = host;
    }

    /**
     * Index 2 builds the intent from a PurchaseByDateActivity and launches it through the host as
     * one. Every other index does the same with PurchaseInvoiceAllActivity. Both pass the invoice
     * id as EXTRA_ID_PURCHASE.
     */
    public final void openPurchaseDetail(PurchaseInvoiceModel model) {
        int index = this.index;
        BaseActivity host = this.host;
        BaseActivity activity = this.activity;
        switch (index) {
            case 2:
                {
                    Intent intent = new Intent((PurchaseByDateActivity) activity, PurchaseDetailActivity.class);
                    intent.putExtra("EXTRA_ID_PURCHASE", model.getId());
                    ((PurchaseByDateActivity) host).launchForResult(intent, 200);
                    return;
                }
            default:
                {
                    Intent intent = new Intent((PurchaseInvoiceAllActivity) activity, PurchaseDetailActivity.class);
                    intent.putExtra("EXTRA_ID_PURCHASE", model.getId());
                    ((PurchaseInvoiceAllActivity) host).launchForResult(intent, 200);
                    return;
                }
        }
    }

    @Override
    public final void onItemClicked(Object item) {
        int index = this.index;
        BaseActivity host = this.host;
        Class<DetailProductReceiveActivity> receiveClass = DetailProductReceiveActivity.class;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    GenericTitleAndContentModel model = (GenericTitleAndContentModel) item;
                    Intent intent = new Intent((DetailBribeTiaActivity) activity, DetailProductReceiveActivity.class);
                    // The entry id is sent under INTENT_KEY, the same key that index 1 uses for a
                    // transfer id.
                    intent.putExtra("INTENT_KEY", PrimitiveExtensionsKt.orZero(Long.valueOf(model.getId())));
                    ((DetailBribeTiaActivity) host).launchForResult(intent, 200);
                    return;
                }
            case 1:
                {
                    ProductItemTransferModel model = (ProductItemTransferModel) item;
                    String itemTransferTypeName = model.getItemTransferTypeName();
                    // A missing type name is matched as empty text, while the extra below still
                    // carries the raw, possibly null, name.
                    String typeName = itemTransferTypeName == null ? "" : itemTransferTypeName;
                    BribeTiaActivity transferActivity = (BribeTiaActivity) activity;
                    // The compared text is a string resource of the list screen, so it follows the
                    // app's language. The match is case-sensitive and finds the text anywhere in
                    // the name.
                    String string = transferActivity.getString(2132019141);
                    // Outgoing transfers open the transfer detail, all others the receive detail
                    Class targetClass = StringsKt.contains(typeName, string, false) ? DetailBribeTiaActivity.class : receiveClass;
                    // Both activity and host must be BribeTiaActivity instances here: the intent
                    // uses host as its context, and activity launches it.
                    Intent intent = new Intent((BribeTiaActivity) host, targetClass);
                    intent.putExtra("INTENT_KEY", model.getId());
                    intent.putExtra("EXTRA_TRANSFER_TYPE", model.getItemTransferTypeName());
                    transferActivity.launchForResult(intent, 200);
                    return;
                }
            // Index 2 and all other indices take the same call, and openPurchaseDetail then tells
            // them apart by index.
            case 2:
                openPurchaseDetail((PurchaseInvoiceModel) item);
                return;
            default:
                openPurchaseDetail((PurchaseInvoiceModel) item);
                return;
        }
    }
}
