/*
 * Handles a tap on a sales-return invoice row: an entry without an invoice ID closes the screen
 * and returns a non-invoice model to the caller, while an entry with an ID opens a
 * ProductSelectSheet for that invoice.
 */
package salesreturn;

import kotlin.collections.EmptyList;

import android.content.Intent;

import app.salesreturn.select.ProductSelectSheet;
import app.dispatch.ActionRouter;

import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.SalesReturnInvoiceListActivity;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItemClickListener implements GenericItemClickListener {
    public final SalesReturnInvoiceListActivity activity;

    public InvoiceItemClickListener(SalesReturnInvoiceListActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClicked(Object data) {
        SalesReturnInvoiceListModel model = (SalesReturnInvoiceListModel)data;
        Intrinsics.checkNotNullParameter(model, "model");
        Integer invoiceId = model.getInvoiceId();
        if(invoiceId == null) {
            Intent intent = new Intent();
            intent.putExtra(Constants.INSTANCE.getINTENT_DATA(), SalesReturnInvoiceListModel.Companion.createNonInvoice());
            // -1 is Activity.RESULT_OK; the non-invoice model travels under the INTENT_DATA extra
            // key.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
        else {
            // The sheet starts with an empty list and reports back through an ActionRouter bound
            // to this activity.
            new ProductSelectSheet(this.activity, model, EmptyList.INSTANCE, new ActionRouter(this.activity, 1)).show(this.activity.getSupportFragmentManager(), "");
        }
    }
}
