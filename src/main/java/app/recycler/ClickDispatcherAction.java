/*
 * Wraps a stored Function0 callback and runs it through a switch keyed by kind. Kinds 0 to 9 each
 * null-check the callback, call it and return Unit. Any other kind hands the callback to
 * TextViewExtensionsKt.invokeListener and returns whatever that yields. The numbered cases differ
 * only in the parameter name reported by the null check and the static constant read beforehand.
 */
package app.recycler;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.core.utlis.extension.TextViewExtensionsKt;

import app.adapter.ProductReceiveDetailViewHolder;
import app.purchasereturn.detail.PurchaseReturnTransViewHolder;
import app.ui.base.BaseActivity;
import sales.product.ui.MoreActionHolder;
import sales.product.ui.MoreListenerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcherAction implements Function0 {
    public final Function0 callback;
    public final int kind;

    /**
     * kind fixes the branch for the object's whole lifetime. For example, kind 3 always runs the
     * callback and returns Unit.
     */
    public ClickDispatcherAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function0 callback = this.callback;
        switch (i) {
            case 0:
                // A null callback throws here, with a message naming the parameter, before
                // anything is invoked.
                Intrinsics.checkNotNullParameter(callback, "$onHighLightClicked");
                callback.invoke();
                return unit;
            case 1: {
                int viewType = ProductReceiveDetailViewHolder.viewType;
                Intrinsics.checkNotNullParameter(callback, "$moreListener");
                callback.invoke();
                return unit;
            }
            case 2: {
                int viewType = PurchaseReturnTransViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(callback, "$onInvoiceClick");
                callback.invoke();
                return unit;
            }
            case 3: {
                int viewType = MoreListenerHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(callback, "$moreListener");
                callback.invoke();
                return unit;
            }
            case 4: {
                int viewType = MoreActionHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(callback, "$moreListener");
                callback.invoke();
                return unit;
            }
            case 5: {
                int defaultStyle = DropSelectWithButton.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.invoke();
                return unit;
            }
            case 6: {
                int defaultStyle = DropSelectWithButton.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.invoke();
                return unit;
            }
            case 7: {
                int defaultValue = DropSelectWithButtonNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.invoke();
                return unit;
            }
            case 8: {
                int defaultValue = DropSelectWithButtonNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.invoke();
                return unit;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(callback, "$it");
                callback.invoke();
                return unit;
            }
            // Any kind below 0 or above 9 ends up here. Its result is returned as is rather than
            // Unit.
            default:
                return TextViewExtensionsKt.invokeListener(callback);
        }
    }
}
