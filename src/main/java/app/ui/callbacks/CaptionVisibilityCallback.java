/*
 * Hides a caption TextView when the received string is empty and unhides it otherwise, through
 * BindingAdapters.setHidden; both kind branches do the same.
 */
package app.ui.callbacks;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import adapters.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionVisibilityCallback implements Function1 {
    public final int kind;
    public final TextView caption;

    public CaptionVisibilityCallback(AppCompatTextView caption, int kind) {
        this.kind = kind;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        TextView textView = caption;
        // A non-String argument throws a ClassCastException at this cast.
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textView, "$caption");
                // A null string throws here rather than counting as empty, so only "" passes true
                // to setHidden; for example " " has length 1 and passes false.
                Intrinsics.checkNotNull(str);
                BindingAdapters.setHidden(textView, str.length() == 0);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(textView, "$caption");
                Intrinsics.checkNotNull(str);
                BindingAdapters.setHidden(textView, str.length() == 0);
                return unit;
        }
    }
}
