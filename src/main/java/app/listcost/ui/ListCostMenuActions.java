/*
 * Handles the menu and toolbar actions of the cost list screen for a ListCostActivity: closing it,
 * opening the cost search with the chosen branch, and picking a branch from a bottom sheet. The
 * activity field is the object acted on, while context is used only to build the search Intent.
 */
package app.listcost.ui;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.ActionDispatcher;
import app.ui.callbacks.AttachmentFileHolder;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class ListCostMenuActions implements AttachmentFileHolder {
    public final ListCostActivity activity;
    public final ListCostActivity context;

    public ListCostMenuActions(ListCostActivity activity, ListCostActivity context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Sends the selected branch's id under "INTENT_KEY", or null when no branch is selected, and
     * launches the search with request code 3 so its result can be told apart when it returns.
     */
    public final void openSearch() {
        Intent intent = new Intent(this.context, SearchCostActivity.class);
        int i = ListCostActivity.DEFAULT_CODE;
        ListCostActivity listCostActivity = this.activity;
        BranchSelectionModel value = (BranchSelectionModel) listCostActivity.getViewModel().selectedBranch.getValue();
        intent.putExtra("INTENT_KEY", value != null ? value.getId() : null);
        listCostActivity.launchForResult(intent, 3);
    }

    /** The drop-select bar's buttons: back closes, search opens the search; it has no scanner. */
    @Override
    public final void finishScreen() {
        closeScreen();
    }

    @Override
    public final void openSearchScreen() {
        openSearch();
    }

    @Override
    public final void openScanner() {
    }

    public final void closeScreen() {
        this.activity.finish();
    }

    @Override
    public final void showBranchPicker() {
        // Requires the activity's binding to be set; if it is still null, the method throws an
        // uninitialized property error and shows nothing.
        ListCostActivity listCostActivity = this.activity;
        ViewDataBinding viewDataBinding = listCostActivity.binding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The keyboard is hidden from the root view first, so the sheet does not open over an
            // active keyboard.
            ViewExtensionKt.hideKeyboard(root);
            OneLineBottomSheet bottomSheet = new OneLineBottomSheet<>();
            ActionDispatcher actionDispatcher = new ActionDispatcher(listCostActivity, 0);
            bottomSheet.setSheetMode(16);
            bottomSheet.setTextFromResource(2132018773, listCostActivity);
            // The sheet observes the view model's selectedBranch, offers the branch list from
            // StaticData, and reports a choice through an ActionDispatcher bound to this activity.
            bottomSheet.observeWithHandlers(listCostActivity.getViewModel().selectedBranch, StaticData.INSTANCE.getBranchSelectionList(), actionDispatcher, null);
            bottomSheet.show(listCostActivity.getSupportFragmentManager(), bottomSheet.getTag());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
