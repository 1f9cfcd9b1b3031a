/*
 * Callback that fills a ListOneLine row from one item object.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.ListOneLine;

public interface ItemBinder {
    void bind(ListOneLine listOneLine, Object obj);
}
