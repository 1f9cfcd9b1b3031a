/*
 * Routes events to the horizontal filter view: type 0 forwards a chosen category, and any other
 * type scrolls the view.
 */
package filter.horizontal;

import kotlin.Unit;

import com.velsalia.mobile.component.filter.HorizontalFilterView;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalFilterViewCallback implements Function1 {
    public final int callbackType;
    public final HorizontalFilterView view;

    public HorizontalFilterViewCallback(HorizontalFilterView view, int callbackType) {
        this.callbackType = callbackType;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        HorizontalFilterView view = this.view;
        switch (i) {
            case 0:
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) value;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(genericIdAndNameModel, "it");
                Function1 function1 = view.onCategorySelected;
                // When the view has no listener set, the chosen category is dropped without error.
                if (function1 != null) {
                    function1.invoke(genericIdAndNameModel);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "this$0");
                // The value must be a non-null Integer; unboxing a null or casting another type
                // throws.
                view.scrollToPosition(((Integer) value).intValue());
                break;
        }
        return unit;
    }
}
