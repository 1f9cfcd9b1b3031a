/*
 * A single shared ListRow with no data of its own, reached through INSTANCE.
 */
package app.quotation.ui;

import app.itemreceive.model.ListRow;

public final class QuotationListInitialState extends ListRow {
    public static final QuotationListInitialState INSTANCE = new QuotationListInitialState();
}
