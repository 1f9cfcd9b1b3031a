/*
 * Wraps the quotation list activity so that each row holder that keeps one of these has a
 * reference to the screen.
 */
package app.quotation.ui;

import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;

public final class QuotationListCallbacks {
    public final QuotationListActivity activity;

    public QuotationListCallbacks(QuotationListActivity activity) {
        this.activity = activity;
    }
}
