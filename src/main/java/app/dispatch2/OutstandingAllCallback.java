/*
 * One Function1 serves as several callbacks for OutstandingAllViewModel and picks its behaviour by
 * the index given at construction. Indices 0 and 1 reload the list, on a branch selection or a
 * Unit event. Index 2 replaces the cached items with a loaded list, 3 marks loading as started on
 * subscription, and 4 ends loading and publishes the empty-state triple. Any other index treats
 * the argument as a Throwable and posts an error. loadOutstandingAll wires indices 2 to 5 into its
 * request chain.
 */
package app.dispatch2;

import common.HashCombiner;

import kotlin.Triple;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingAllCallback implements Function1 {
   public final int index;
   public final OutstandingAllViewModel viewModel;

   public OutstandingAllCallback(OutstandingAllViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      OutstandingAllViewModel viewModel = this.viewModel;
      switch (index) {
         case 0:
            BranchSelectionModel branch = (BranchSelectionModel)argument;
            Intrinsics.checkNotNullParameter(viewModel, "$this_with");
            viewModel.loadOutstandingAll();
            return unit;
         case 1:
            Unit event = (Unit)argument;
            Intrinsics.checkNotNullParameter(viewModel, "$this_with");
            Intrinsics.checkNotNullParameter(event, "it");
            viewModel.loadOutstandingAll();
            return unit;
         case 2:
            List items = (List)argument;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(items, "it");
            ArrayList outstandingItems = viewModel.outstandingItems;
            // Clear and then addAll replace the contents of the view model's own list in place;
            // returning true gives the mapped Single a value to deliver to the success callback.
            outstandingItems.clear();
            outstandingItems.addAll((Collection)items);
            return true;
         case 3:
            Disposable disposable = (Disposable)argument;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MutableLiveData isLoading = viewModel.isLoading;
            Object loading = isLoading.getValue();
            Boolean loadingStarted = true;
            // Writes only when the value differs, so observers are not notified again for an
            // unchanged state; setValue must run on the main thread.
            if (!Intrinsics.areEqual(loading, loadingStarted)) {
               isLoading.setValue(loadingStarted);
            }

            return unit;
         case 4:
            Boolean success = (Boolean)argument;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MutableLiveData loadingState = viewModel.isLoading;
            Object currentLoading = loadingState.getValue();
            Boolean loadingFinished = false;
            if (!Intrinsics.areEqual(currentLoading, loadingFinished)) {
               loadingState.setValue(loadingFinished);
            }

            boolean noItems = viewModel.outstandingItems.isEmpty();
            LiveData selectedBranch = viewModel.selectedBranch;
            BranchSelectionModel currentBranch = (BranchSelectionModel)selectedBranch.getValue();
            boolean showEmpty = true;
            Long branchId;
            boolean allBranches;
            // A branch id of 0 stands for all branches
            if (currentBranch != null && (branchId = currentBranch.getId()) != null && branchId.longValue() == 0L) {
               allBranches = true;
            } else {
               allBranches = false;
            }

            BranchSelectionModel namedBranch = (BranchSelectionModel)selectedBranch.getValue();
            String branchName;
            if (namedBranch != null) {
               branchName = namedBranch.getName();
            } else {
               branchName = null;
            }

            if (branchName == null) {
               branchName = "";
            }

            // The empty view is shown only when there are no items and no search text; no items
            // with query abc gives false, as does any non-empty list.
            if (noItems) {
               String query = (String)viewModel.searchQuery.getValue();
               if ((query != null ? query : "").length() != 0) {
                  showEmpty = false;
               }
            } else {
               showEmpty = false;
            }

            // The Triple holds, in order, the show-empty flag, the branch name (empty when no
            // branch is selected) and the all-branches flag.
            viewModel.uiStateMutable.setValue(new Event(new Triple(showEmpty, branchName, allBranches)));
            HashCombiner.emitEvent(unit, viewModel.toastMutable);
            return unit;
         default:
            // Reached for index 5 and for any other index not listed above.
            Throwable error = (Throwable)argument;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNull(error);
            UiHelper.postErrorEvent(error, viewModel.errorMessageMutable);
            return unit;
      }
   }
}
