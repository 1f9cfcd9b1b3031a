package app.salesreturn.select;

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;

/**
 * The sales return product select sheet's listener, which ActionRouter serves for the return
 * screens.
 */
public interface SalesReturnSelectListener {
    /** The lines picked from the invoice, handed on when the sheet is saved. */
    void onProductsSelected(SalesReturnInvoiceListModel invoice, SalesReturnDetailItemsModel[] items);
}
