package app.webview;

import android.webkit.WebView;

import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks picked by caseIndex. Case 0 is the web page viewer's link handler
 * (WebClientCustom's completion): a link tapped inside the page opens in the same viewer. The
 * others combine two LiveData values of the cost and cash screens, and 14 matches a cost search
 * row to a sort criterion (its id).
 */
public final class LiveDataFunction implements Function2 {
    public final int caseIndex;

    public LiveDataFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                ((WebView) p1).loadUrl((String) p2);
                return Unit.INSTANCE;
            case 11:
                // The cost detail's approval options show once approval is on and the detail is loaded.
                return Boolean.TRUE.equals(p1) && p2 != null;
            case 12:
                // The cost input's save is enabled once its cash account is chosen and it has a detail row.
                return p1 instanceof com.velsalia.mobile.core.generalmodel.GlAccountCashList && ((com.velsalia.mobile.core.generalmodel.GlAccountCashList) p1).getId() != 0L
                        && p2 instanceof java.util.List && !((java.util.List<?>) p2).isEmpty();
            case 13: {
                // A cost detail can be saved with a category and an amount above zero.
                String name = (String) p1;
                BigDecimal amount = (BigDecimal) p2;
                return name != null && !name.trim().isEmpty() && amount != null && amount.signum() > 0;
            }
            case 14:
                return p2 instanceof CostModel ? Intrinsics.areEqual(p1, ((CostModel) p2).getId()) : Intrinsics.areEqual(p1, p2);
            case 27:
                // The accounts list is busy while it loads or refreshes.
                return Boolean.TRUE.equals(p1) || Boolean.TRUE.equals(p2);
            default:
                // The cash search shows its loading state only while a search is running.
                return Boolean.TRUE.equals(p1) && Boolean.TRUE.equals(p2);
        }
    }
}
