/*
 * Hides the soft keyboard when a text field sends the search action and reports the action as
 * handled; any other action returns false, so default handling continues.
 */
package app.sales;

import android.view.KeyEvent;
import android.widget.TextView;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (i != 3) {
            return false;
        }
        Intrinsics.checkNotNull(textView);
        ViewExtensionKt.hideKeyboard(textView);
        return true;
    }
}
