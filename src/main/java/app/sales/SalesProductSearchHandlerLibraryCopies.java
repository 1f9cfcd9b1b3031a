package app.sales;

import android.content.Intent;
import android.net.Uri;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import app.actions2.ItemNameMapper;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.ListProvider;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The last branch of SalesProductSearchHandler: a close action of another version of the product
 * search screen (onCloseAction, which no version of the screen holds); the screen builds kinds 0 to
 * 5 only.
 */
final class SalesProductSearchHandlerLibraryCopies {
    public final Object invoke() {
        switch (0) {
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onCloseAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
