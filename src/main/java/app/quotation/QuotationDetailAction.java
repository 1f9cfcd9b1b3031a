/*
 * Packs five actions of the quotation detail screen into one Kotlin function object, and actionId
 * picks one when invoke() runs. Ids 0 and 1 open the sales quotation detail sheet and the product
 * detail sheet on the activity's fragment manager. Ids 2 and 3 post Unit to the view model's save
 * event and to saleAmount. Any other id reloads the quotation, and every branch returns Unit.
 */
package app.quotation;

import app.adapter2.QuotationProductDetailSheet;
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

public final class QuotationDetailAction implements Function0 {
    // Selects which of the activity's actions invoke() runs.
    public final int actionId;
    public final QuotationDetailActivity activity;

    public QuotationDetailAction(QuotationDetailActivity quotationDetailActivity, int i) {
        this.actionId = i;
        this.activity = quotationDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QuotationDetailActivity quotationDetailActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = QuotationDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotationDetailActivity, "this$0");
                // A new sheet is created on each invoke, so two quick calls show two separate
                // instances.
                new SalesQuotationDetailBottomSheet().show(quotationDetailActivity.getSupportFragmentManager(), "");
                return unit;
            case 1:
                int i2 = QuotationDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotationDetailActivity, "this$0");
                new QuotationProductDetailSheet().show(quotationDetailActivity.getSupportFragmentManager(), "");
                return unit;
            case 2:
                int i3 = QuotationDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotationDetailActivity, "this$0");
                // Unit carries no data, so posting it only signals the observers of the save
                // event.
                HashCombiner.postEvent(unit, quotationDetailActivity.getViewModel().getSaveEvent());
                return unit;
            case 3:
                int i4 = QuotationDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotationDetailActivity, "this$0");
                HashCombiner.postEvent(unit, quotationDetailActivity.getViewModel().saleAmount);
                return unit;
            default:
                int i5 = QuotationDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotationDetailActivity, "this$0");
                // Any id outside 0 to 3, negative ones included, ends up here and reloads.
                quotationDetailActivity.loadQuotation();
                return unit;
        }
    }
}
