package app.webview;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks picked by caseIndex. Case 0 is the web page viewer's link handler
 * (WebClientCustom's completion): a link tapped inside the page opens in the same viewer. The other
 * cases that callers name (11-14, 27, 28: combined LiveData values and a sort key) belong to the
 * cost and cash screens and are filled with those screens.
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
            default:
                throw new IllegalStateException("LiveDataFunction case " + caseIndex + " is not written yet");
        }
    }
}
