/*
 * Handles a transfer type picked in the bottom sheet. Picking the current type again only
 * dismisses the activity's dialog. A new type is applied at once, unless its id is not 2 and
 * products are already listed. In that case, the view model's reset trigger receives the choice
 * and the sheet waits in its loading state.
 */
package app.bribetia;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import java.util.Collection;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.ValueConsumer;

import dialog.ConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BribeTiaSelectionListener implements ValueConsumer {
    public final BribeTiaInputActivity activity;
    public final OneLineBottomSheet sheet;

    public BribeTiaSelectionListener(BribeTiaInputActivity activity, OneLineBottomSheet sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object item) {
        GenericIdAndNameModel selected = (GenericIdAndNameModel) item;
        Intrinsics.checkNotNullParameter(selected, "selected");

        BribeTiaInputActivity activity = this.activity;
        OneLineBottomSheet sheet = this.sheet;

        GenericIdAndNameModel current = (GenericIdAndNameModel) activity.getViewModel().selectedTransferTypeLive.getValue();
        Long currentId = current != null ? current.getId() : null;

        ConfirmationDialog dialog;
        // The ids are compared with areEqual on boxed Longs, so no current type and a picked type
        // with a null id count as the same choice.
        if (Intrinsics.areEqual(currentId, selected.getId())) {
            dialog = activity.dialog;
            if (dialog == null) {
                return;
            }
        } else {
            Long id = selected.getId();
            // A type with id 2 skips the product check and is applied directly; any other id, null
            // included, first looks at the product list.
            if (id == null || id != 2L) {
                Collection productList = (Collection) activity.getViewModel().productListLive.getValue();

                if (productList != null) {
                    // With products present the change waits: the observer's kind 7 later clears
                    // the loading state and closes the sheet.
                    if (!productList.isEmpty()) {
                        activity.getViewModel().resetTrigger.setValue(selected);
                        sheet.setLoading(true);
                        return;
                    }
                }
            }
            activity.getViewModel().selectTransferType(selected);
            dialog = activity.dialog;
            if (dialog == null) {
                return;
            }
        }
        dialog.dismiss();
    }
}
