/*
 * Function1 whose behavior is picked by variant. Variant 0 turns a Boolean result into true only
 * when the result is true and the view model's isAddEnabled flag is also set. Every other variant
 * posts the Boolean to addResult and returns Unit.
 */
package attachment.option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddResultHandler implements Function1 {
    public final int variant;
    public final AddAttachmentViewModel viewModel;

    public AddResultHandler(AddAttachmentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AddAttachmentViewModel viewModel = this.viewModel;
        // Every variant casts its argument to Boolean before the switch, so a non-Boolean input
        // throws ClassCastException.
        Boolean bool = (Boolean) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(bool, "isSuccessAdd");
                // Example: a true result while isAddEnabled is false gives false.
                return Boolean.valueOf(bool.booleanValue() && viewModel.isAddEnabled);
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.addResult.setValue(bool);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.addResult.setValue(bool);
                return unit;
        }
    }
}
