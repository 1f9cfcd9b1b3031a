/*
 * Handles the three outcomes of loading an item receive for one print or share target: the loaded
 * detail, a load failure, or a produced file. The target string, fixed per instance, decides which
 * view-model LiveData gets a one-shot Event: printState for PRINT, shareState for SHARE or
 * SHARE_WA, messageState for failures, and saveState for a file paired with the target. The saving
 * flag is cleared on the detail and failure branches, while the file branch leaves it as it is.
 */
package app.file.importer;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.itemreceive.model.ItemReceiveDetailUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ItemReceiveShareHandler implements Function1 {
    public final int action;
    /**
     * The target is compared with the exact strings PRINT, SHARE and SHARE_WA, so case and
     * spelling must match.
     */
    public final String to;
    public final ItemReceiveViewModel viewModel;

    /**
     * This constructor always selects action 1, the failure branch.
     */
    public ItemReceiveShareHandler(ItemReceiveViewModel viewModel, String to) {
        action = 1;
        this.to = to;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        String to = this.to;
        ItemReceiveViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                ItemReceiveDetailUiModel detail = (ItemReceiveDetailUiModel) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(to, "$to");
                // The detail must be non-null; checkNotNull throws before any view-model state
                // changes.
                Intrinsics.checkNotNull(detail);
                // Kept on the view model before any event is posted, so observers of the events
                // can read it.
                viewModel.currentItemReceive = detail;
                // PRINT prints the receive, SHARE and SHARE_WA share it (the success screen builds
                // the document in the chosen design); any other target only clears saving.
                if (to.equals("PRINT")) {
                    viewModel.printState.setValue(new Event<>(detail));
                } else if (to.equals("SHARE") || to.equals("SHARE_WA")) {
                    viewModel.shareState.setValue(new Event<>(detail));
                }
                viewModel.setSaving(false);
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(to, "$to");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Example: a target of PRINT gives a Print category; SHARE, SHARE_WA or any other
                // string gives Share.
                ErrorActionCategory category = Intrinsics.areEqual(to, "PRINT") ? new ErrorActionCategory.Print() : new ErrorActionCategory.Share();
                // The load failed: saving is cleared and the screen shows why, with a retry.
                viewModel.setSaving(false);
                viewModel.messageState.setValue(new Event<>(new Pair<>(category, throwable)));
                return unit;
            }
            default: {
                File file = (File) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(to, "$to");
                // Pairs the file with the target so the observer knows which delivery to use; a
                // null file paired with an empty target is what the result handler writes back
                // after it has handled a share.
                viewModel.saveState.setValue(new Event<>(new Pair(file, to)));
                return unit;
            }
        }
    }

    /**
     * Full constructor; any action other than 0 or 1 selects the file branch.
     */
    public ItemReceiveShareHandler(ItemReceiveViewModel viewModel, String to, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.to = to;
    }
}
