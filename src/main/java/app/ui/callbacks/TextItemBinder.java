/*
 * Fills a ListOneLine row with the text the mapper produces for the bound item; both variants
 * behave the same.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.ListOneLine;

import kotlin.jvm.functions.Function1;

public final class TextItemBinder implements ItemBinder {
    public final int variant;
    public final Function1 mapper;

    public TextItemBinder(int i, Function1 function1) {
        this.variant = i;
        this.mapper = function1;
    }

    @Override // app.ui.callbacks.ItemBinder
    public final void bind(ListOneLine listOneLine, Object obj) {
        switch (this.variant) {
            case 0:
                // The mapper must return a String, or the cast throws ClassCastException; a null
                // result passes the cast.
                listOneLine.setTextItem((String) this.mapper.invoke(obj));
                return;
            default:
                listOneLine.setTextItem((String) this.mapper.invoke(obj));
                return;
        }
    }
}
