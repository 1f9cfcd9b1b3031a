/*
 * Carries out one of four choices on a quotation input screen when it is triggered through the
 * Action2 perform method. Id 0 opens the customer list with request code 1010, matching the
 * default action in QuotationInputAction. The other ids show a one-line bottom sheet that observes
 * a view model LiveData (payment term, branch or project) and lists choices taken from StaticData.
 * Each sheet gets a title from a string resource, a row handler, and a ModelFilter built around
 * the same LiveData it observes.
 */
package app.actions2;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;
import com.velsalia.mobile.core.utlis.Constants;

import java.util.List;

import app.callbacks.ModelFilter;
import render.AnimatedBarRenderer;
import app.common.ErrorConsumer;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

public final class QuotationInputDialogAction implements Action2 {
    @Override
    public void perform() {


        // Ids other than 0, 1 and 2 all open the project picker.
        switch (caseId){
            case 0:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Constants constants = Constants.INSTANCE;
                Intent intent = new Intent(activity, (Class<?>) constants.getCustomerListActivity());
                intent.putExtra("EXTRA_FROM_MENU", false);
                // Request code 1010 is the same one QuotationInputAction uses, so the activity
                // handles both customer picks in one place.
                activity.launchForResult(intent, 1010);
                return ;
            }
            case 1:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                MutableLiveData paymentTerm = activity.getViewModel().paymentTerm;

                ModelFilter receiver = new ModelFilter(paymentTerm, 9);
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132018749, activity);
                // The payment-term list is read from StaticData each time the sheet opens, so
                // later changes show up on the next open.
                oneLineBottomSheet.observeWithHandlers(paymentTerm, StaticData.INSTANCE.getPaymentTermList(), new AnimatedBarRenderer(0), receiver);
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return ;
            }
            case 2:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                MutableLiveData<BranchSelectionModel> branch = activity.getViewModel().branch;

                // Only branches that are not suspended are offered.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet<BranchSelectionModel> oneLineBottomSheet2 = new OneLineBottomSheet<>();
                BranchBinder errorConsumer = new BranchBinder(29);
                ModelFilter receiver2 = new ModelFilter(branch, 8);
                oneLineBottomSheet2.setTextFromResource(2132018773, activity);
                // The sheet observes the branch LiveData, and the ModelFilter holds that same
                // LiveData.
                oneLineBottomSheet2.observeWithHandlers(branch, branchSelectionListWithoutSuspended, errorConsumer, receiver2);
                oneLineBottomSheet2.show(activity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return ;
            }
            default:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                MutableLiveData<ProjectModel> project = activity.getViewModel().project;

                List<ProjectModel> projectListFilter = StaticData.INSTANCE.getProjectListFilter();
                OneLineBottomSheet<ProjectModel> oneLineBottomSheet3 = new OneLineBottomSheet<>();
                oneLineBottomSheet3.setTextFromResource(2132020154, activity);
                oneLineBottomSheet3.observeWithHandlers(project, projectListFilter, new AnimatedBarRenderer(1), new ModelFilter(project, 10));
                // Each perform call builds and shows a new sheet instance, so repeated taps can
                // stack sheets.
                oneLineBottomSheet3.show(activity.getSupportFragmentManager(), oneLineBottomSheet3.getTag());
                return ;

            }
        }

    }

    /**
     * Fixed at construction and selects the branch in perform.
     */
    public final int caseId;
    public final QuotationInputActivity activity;

    /**
     * Takes (activity, id), the same argument order as QuotationInputAction.
     */
    public QuotationInputDialogAction(QuotationInputActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

}
