/*
 * Only keeps a reference to the product edit activity and has no behaviour of its own.
 */
package app.sales.productedit;

import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;

public final class ProductEditHolder {
    public final SalesProductEditActivity activity;

    public ProductEditHolder(SalesProductEditActivity activity) {
        this.activity = activity;
    }
}
