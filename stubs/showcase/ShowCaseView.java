// Stand-in for the showcase (tutorial overlay) library's overlay view, not served: the view shown over the
// activity (tm.b_2), tagged so that a screen can find it in the window and hide it.
package showcase;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ShowCaseView extends FrameLayout {
    public static final String TAG = "ShowCaseViewTag";

    public ShowCaseView(Context context) {
        super(context);
        setTag(TAG);
    }

    /** Takes the overlay off the window. */
    public void hide() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
