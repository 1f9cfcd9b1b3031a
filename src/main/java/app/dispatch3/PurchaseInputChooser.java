/*
 * One class serves as both a click action and a selection matcher for the purchase input screen.
 * The constructor's kind picks the branch taken in each method. As an action, kind 0 opens the
 * vendor screen for a result, kind 1 shows a payment-term picker and any other kind shows a
 * project picker. As a matcher, it reports whether a list item is the one already selected in the
 * view model: branches for kind 0, projects for kind 1 and warehouses otherwise. The project
 * picker uses a kind-1 instance of this same class as its matcher, so the two numberings must stay
 * aligned.
 */
package app.dispatch3;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Constants;

import java.util.List;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.ValueMatcher;
import app.callbacks.ModelFilter;
import app.common.ErrorConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInputChooser implements Action2, ValueMatcher {
    /**
     * The same value means different things in each method; for example, 0 launches the vendor
     * screen in perform but matches branches in test.
     */
    public final int kind;
    public final PurchaseInputActivity activity;

    public PurchaseInputChooser(PurchaseInputActivity purchaseInputActivity, int i) {
        this.kind = i;
        this.activity = purchaseInputActivity;
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        int kind = this.kind;
        PurchaseInputActivity purchaseInputActivity = this.activity;
        switch (kind) {
            case 0:
                purchaseInputActivity.getClass();
                Intent intent = new Intent(purchaseInputActivity, Constants.INSTANCE.getVendorActivity());
                // Marks the launch as not coming from a menu through the EXTRA_FROM_MENU flag.
                intent.putExtra("EXTRA_FROM_MENU", false);
                // Request code 102 tags this launch so the returning result can be told apart from
                // others the activity starts.
                purchaseInputActivity.launchForResult(intent, 102);
                return;
            case 1:
                MutableLiveData paymentTerm = purchaseInputActivity.getViewModel().paymentTerm;
                List<PaymentTermModel> paymentTermList = StaticData.INSTANCE.getPaymentTermList();
                OneLineBottomSheet through = new OneLineBottomSheet<>();
                ErrorConsumer errorConsumer = new ErrorConsumer(19);
                ModelFilter modelFilter = new ModelFilter(paymentTerm, 4);
                // title string resource
                through.setTextFromResource(2132018749, null);
                // Binds the sheet to the paymentTerm live data, the static payment-term list, an
                // error handler and a filter built over the same paymentTerm.
                through.observeWithHandlers(paymentTerm, paymentTermList, errorConsumer, modelFilter);
                // Shows the sheet through the activity's fragment manager, which attaches it to
                // this screen.
                through.show(purchaseInputActivity.getSupportFragmentManager(), through.getTag());
                return;
            default:
                MutableLiveData project = purchaseInputActivity.getViewModel().project;
                List<ProjectModel> projectListFilter = StaticData.INSTANCE.getProjectListFilter();
                OneLineBottomSheet through2 = new OneLineBottomSheet<>();
                ErrorConsumer errorConsumer2 = new ErrorConsumer(20);
                // Passing kind 1 here makes test compare each project's id with the currently
                // selected project, so the sheet can mark the current choice.
                PurchaseInputChooser purchaseInputChooser = new PurchaseInputChooser(purchaseInputActivity, 1);
                // title string resource
                through2.setTextFromResource(2132018779, null);
                through2.observeWithHandlers(project, projectListFilter, errorConsumer2, purchaseInputChooser);
                through2.show(purchaseInputActivity.getSupportFragmentManager(), through2.getTag());
                return;
        }
    }

    @Override // app.ui.callbacks.ValueMatcher
    public final boolean test(Object obj) {
        // l stays null when nothing is selected, and areEqual treats null as equal to null: with
        // no branch selected, an item with a null id returns true, while an item with id 5 returns
        // false.
        Long l = null;
        int kind = this.kind;
        PurchaseInputActivity purchaseInputActivity = this.activity;
        switch (kind) {
            case 0:
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) obj;
                // Throws before any lookup if the item passed in is null.
                Intrinsics.checkNotNullParameter(branchSelectionModel, "data");
                Long id = branchSelectionModel.getId();
                // Reads the selection at call time, so repeated calls follow later changes to the
                // branch.
                BranchSelectionModel selectedBranch = (BranchSelectionModel) purchaseInputActivity.getViewModel().branch.getValue();
                if (selectedBranch != null) {
                    l = selectedBranch.getId();
                }
                return Intrinsics.areEqual(id, l);
            case 1:
                ProjectModel projectModel = (ProjectModel) obj;
                Intrinsics.checkNotNullParameter(projectModel, "data");
                Long projectId = projectModel.getId();
                ProjectModel selectedProject = (ProjectModel) purchaseInputActivity.getViewModel().project.getValue();
                if (selectedProject != null) {
                    l = selectedProject.getId();
                }
                return Intrinsics.areEqual(projectId, l);
            default:
                ProductWarehouseListModel productWarehouseListModel = (ProductWarehouseListModel) obj;
                Intrinsics.checkNotNullParameter(productWarehouseListModel, "data");
                ProductWarehouseListModel selectedWarehouse = (ProductWarehouseListModel) purchaseInputActivity.getViewModel().warehouse.getValue();
                // Unlike the branch and project cases, having no selection always yields false.
                // With an item id of 7 and a selected id of 7 the result is true.
                if (selectedWarehouse != null && productWarehouseListModel.id == selectedWarehouse.id) {
                    return true;
                }
                return false;
        }
    }
}
