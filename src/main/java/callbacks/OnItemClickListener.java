package callbacks;

import android.view.View;

/**
 * A tap on a list row; the row view itself is passed.
 */
public interface OnItemClickListener {
    void onItemClick(View view);
}
