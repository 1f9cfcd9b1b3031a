/*
 * Pairs a view, held only weakly so it can still be garbage collected, with a string tag.
 */
package app.view2;

import android.view.View;

import java.lang.ref.WeakReference;

public final class NamedViewRef {
    public final WeakReference<View> viewRef;
    public final String tag;

    public NamedViewRef(View view, String tag) {
        this.viewRef = new WeakReference<>(view);
        this.tag = tag;
    }
}
