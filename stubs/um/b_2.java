// Stands for a one-shot global-layout listener under a shrunk name: removes itself, then runs the action.
package um;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public class b_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final Function0<?> action;

    public b_2(View view, Function0<?> action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.invoke();
    }
}
