/*
 * Runs the product report screen's two actions, chosen by index. Index 0 opens a bottom sheet for
 * picking a branch, and any other index closes the screen. Both return Unit.
 */
package app.report.product;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.report.product.ReportProductActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions2.DispatchFunction;

// Screen actions: branch selection sheet or closing the screen.
public final class ReportProductDialogAction implements Function0 {
    public final int index;
    public final ReportProductActivity this$0;

    public ReportProductDialogAction(ReportProductActivity reportProductActivity, int index) {
        this.index = index;
        this.this$0 = reportProductActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReportProductActivity reportProductActivity = this.this$0;
        switch (this.index) {
            case 0: {
                // bindItems receives the view model's branchSelection LiveData, the branch list
                // held in StaticData and DispatchFunction variant 21, so the sheet and the screen
                // share one selection holder.
                MutableLiveData branchSelection = reportProductActivity.getViewModel().branchSelection;
                List<BranchSelectionModel> branchSelectionList = StaticData.INSTANCE.getBranchSelectionList();
                OneLineBottomSheet bottomSheet = new OneLineBottomSheet<>();
                bottomSheet.setTitle(2132017406, null);
                bottomSheet.bindItems(branchSelection, branchSelectionList, new DispatchFunction(21));
                // The sheet is shown through the activity's support fragment manager, with the
                // sheet's own tag as the transaction tag.
                bottomSheet.show(reportProductActivity.getSupportFragmentManager(), bottomSheet.getTag());
                return unit;
            }
            default: {
                // Any index other than 0 ends the activity.
                reportProductActivity.finish();
                return unit;
            }
        }
    }
}
