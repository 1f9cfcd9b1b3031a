/*
 * Wraps the quotation search activity so the list's view holders can reach it when tapped.
 */
package quotation.adapter;

import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;

public final class QuotationSearchActivityHolder {
    public final QuotationSearchActivity activity;

    public QuotationSearchActivityHolder(QuotationSearchActivity quotationSearchActivity) {
        this.activity = quotationSearchActivity;
    }
}
