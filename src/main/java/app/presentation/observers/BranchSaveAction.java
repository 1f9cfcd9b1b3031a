/*
 * Turns the branch form held by a BranchInputViewModel into a BranchSaveParam and returns whatever
 * the repository's save gives back. The validation flag decides the access lists. When it is on,
 * both the user-group id list and the user id list are empty. When it is off, both are taken from
 * the chips currently selected.
 */
package app.presentation.observers;

import kotlin.jvm.functions.Function1;

import app.branch2.BranchSaveRepository;
import app.chip2.ChipModel;

import com.velsalia.mobile.alpha.branch.domain.models.BranchSaveParam;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

// The branch save step of BranchInputViewModel: the form becomes a BranchSaveParam for the repository.
// (The kotlin-reflect cases that shared this merged class were moved aside to the library-copies file beside it.)
public final class BranchSaveAction implements Function1 {

    /** value is the BranchInputViewModel. */
    public final int caseIndex;
    public final Object value;

    /**
     * obj must be a BranchInputViewModel, or the cast in invoke throws ClassCastException.
     */
    public BranchSaveAction(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        int index = this.caseIndex;
        Object obj2 = this.value;
        ArrayList userIds = null;
        switch (index) {
            default:
                // The argument is only checked for null; the form is read entirely from the view
                // model.
                Intrinsics.checkNotNullParameter(obj, "it");
                BranchInputViewModel viewModel = (BranchInputViewModel) obj2;
                BranchSaveRepository branchSaveRepository = viewModel.listener;
                Boolean bool = (Boolean) viewModel.validationEnabledSource.getValue();
                // An unset flag counts as false.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                // A new branch sends a null id; an existing one sends its branchId.
                Long valueOf = !viewModel.isNewBranch() ? Long.valueOf(viewModel.branchId) : null;
                List list2 = EmptyList.INSTANCE;
                if (booleanValue) {
                    list = list2;
                } else {
                    List list3 = (List) viewModel.selectedUserGroups.getValue();
                    list = null;
                    if (list3 != null) {
                        Iterable<ChipModel> iterable = list3;
                        // collectionSizeOrDefault sizes the list to the selection's size and falls
                        // back to 10 for a non-collection iterable.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (ChipModel chipModel : iterable) {
                            arrayList.add(Long.valueOf(chipModel.id));
                        }
                        list = arrayList;
                    }
                    // A null selection yields the shared empty list rather than null.
                    if (list == null) {
                        list = list2;
                    }
                }
                if (!booleanValue) {
                    List list4 = (List) viewModel.selectedUsers.getValue();
                    if (list4 != null) {
                        Iterable<ChipModel> iterable2 = list4;
                        userIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (ChipModel chipModel2 : iterable2) {
                            userIds.add(Long.valueOf(chipModel2.id));
                        }
                    }
                    // With users unset, list2 keeps its empty default, the same as for groups.
                    if (userIds != null) {
                        list2 = userIds;
                    }
                }
                // Argument order matters: user ids (list2) come before user-group ids (list). For
                // example, flag off, group ids 3 and 7, and users unset give users [] and groups
                // [3, 7].
                return branchSaveRepository.save(new BranchSaveParam(valueOf, RxExtensionKt.getString(viewModel.nameInput), RxExtensionKt.getString(viewModel.getErrorMessage()), RxExtensionKt.getString(viewModel.showDialogEvent), RxExtensionKt.getString(viewModel.toastMessage), RxExtensionKt.getString(viewModel.showBranchPicker), RxExtensionKt.getString(viewModel.showProgress), viewModel.isSaving(), booleanValue, list2, list));
        }
    }
}
