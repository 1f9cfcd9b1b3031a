/*
 * Runs one of four screen actions for the item-receive input activity, picked by an int at
 * construction. Kind 0 builds the line adapter, whose clicks select a line in the view model. Kind
 * 1 saves the receive with the bound attachments. Kind 2 and any other value close the screen with
 * a false result, but only when it was opened from the dashboard. Kind 0 returns the adapter, and
 * every other kind returns Unit.
 */
package app.file.importer;

import app.adapter.ProductReceiveInputAdapter;

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ItemReceiveInputAction implements Function0 {
    /**
     * Takes 0, 1, 2 or any other value; 2 and the default branch do the same thing.
     */
    public final int actionType;
    public final ItemReceiveInputActivity activity;

    public ItemReceiveInputAction(ItemReceiveInputActivity itemReceiveInputActivity, int i) {
        this.actionType = i;
        this.activity = itemReceiveInputActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        Boolean bool = null;
        ItemReceiveInputActivity itemReceiveInputActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                // This case returns the adapter instead of Unit, so callers of this case get an
                // object back.
                // A clicked line becomes the view model's selected line, as in the screen's own adapter.
                return new ProductReceiveInputAdapter((view, item) -> {
                    ItemReceiveCreateViewModel clickedViewModel = itemReceiveInputActivity.getViewModel();
                    // indexOf gives -1 when the clicked item is not in the view model's detail
                    // list, and that -1 is passed on unchanged.
                    clickedViewModel.setSelectedIndex(clickedViewModel.getDetailItems().indexOf(item));
                    return Unit.INSTANCE;
                });
            case 1:
                int i3 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                ItemReceiveCreateViewModel viewModel = itemReceiveInputActivity.getViewModel();
                ActivityItemReceiveInputBinding activityItemReceiveInputBinding = itemReceiveInputActivity.binding;
                if (activityItemReceiveInputBinding != null) {
                    MultiAttachment multiAttachment = activityItemReceiveInputBinding.attachment;
                    // Passes the activity's own isSaving flag, unlike the confirm path in
                    // ReceiveDialogListener, which always passes false.
                    viewModel.saveItemReceive(multiAttachment, itemReceiveInputActivity.isSaving);
                    return unit;
                }
                // Reached when the binding was never set; it throws instead of saving.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                int i4 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                ItemReceiveInputDomain inputDomain = itemReceiveInputActivity.getDomain();
                // A null domain or a null fromDashboard counts as false, so nothing happens and
                // the screen stays open.
                if (PrimitiveExtensionsKt.orFalse(inputDomain != null ? inputDomain.getFromDashboard() : null)) {
                    itemReceiveInputActivity.finishWithResult(false);
                    return unit;
                }
                return unit;
            default:
                int i5 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemReceiveInputActivity, "this$0");
                ItemReceiveInputDomain domain = itemReceiveInputActivity.getDomain();
                if (domain != null) {
                    bool = domain.getFromDashboard();
                }
                if (PrimitiveExtensionsKt.orFalse(bool)) {
                    itemReceiveInputActivity.finishWithResult(false);
                    return unit;
                }
                return unit;
        }
    }
}
