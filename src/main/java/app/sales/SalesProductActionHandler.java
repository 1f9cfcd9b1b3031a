/*
 * Runs one of the product selection screen's actions against its activity, chosen by kind. Kind 0
 * builds a SalesProductDetailViewModel with the flag off and returns it. Kind 1 calls the confirm
 * action, kind 2 the back action, and every other kind the search action; these all return Unit.
 */
package app.sales;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;

import adapters.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Actions of the product selection screen; {@code kind} selects which one this instance performs. */
public final class SalesProductActionHandler implements Function0 {
    public final int kind;
    public final SalesProductActivity activity;

    public SalesProductActionHandler(SalesProductActivity salesProductActivity, int i) {
        this.kind = i;
        this.activity = salesProductActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SalesProductActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new SalesProductDetailViewModel(Boolean.FALSE, activity);
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onConfirmAction();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewDataBinding viewDataBinding = activity.binding;
                // The binding is filled in after the activity is created; calling this earlier
                // throws the uninitialized-property error.
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The back action runs only while the keyboard is hidden; while the keyboard
                // shows, this kind does nothing.
                if (!BindingAdapters.isKeyboardVisible(root)) {
                    activity.onBackAction();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onSearchAction();
                break;
        }
        return unit;
    }
}
