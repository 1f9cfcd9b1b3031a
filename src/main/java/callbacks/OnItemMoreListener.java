package callbacks;

import android.view.View;

/**
 * A tap on a list row's more button, with whether the button is shown and the row view.
 */
public interface OnItemMoreListener {
    void onClickMore(boolean shown, View view);
}
