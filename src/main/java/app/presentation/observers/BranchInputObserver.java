/*
 * Serves as one Kotlin Function1 observer of BranchInputActivity and dispatches on caseIndex to
 * handle one kind of value. Boolean flags toggle widgets, the loading dialog or the
 * result-and-finish step, and a string opens a save confirmation. Throwables open error dialogs,
 * while chip selections and access flags are written back into the view model. Every branch
 * returns Unit.INSTANCE. The incoming value is cast to the type its case expects, so an instance
 * must only receive values of the type its index handles.
 */
package app.presentation.observers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding;
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.dialog2.ConfirmDeleteDialog;
import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import java.util.ArrayList;

// Observer callbacks of BranchInputActivity; caseIndex selects which one this instance runs.
public final class BranchInputObserver implements Function1 {

    /**
     * Cases 0 to 8 each have their own handling; any other value falls to the default, which
     * stores hasBranchAccess.
     */
    public final int caseIndex;

    public final BranchInputActivity activity;


    public BranchInputObserver(BranchInputActivity activity, int cultureName) {
        this.caseIndex = cultureName;

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        BranchInputActivity branchInputActivity = this.activity;
        switch (index) {
            case 0:
                // The value is unboxed without a null check, so a null Boolean throws
                // NullPointerException.
                Boolean carouselCoordinator = (Boolean) obj;
                int i = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                ActivityBranchInputBinding supportFragmentManager = branchInputActivity.binding;
                // With a null binding, throwUninitializedPropertyAccessException throws, so the
                // trailing throw null is never reached.
                if (supportFragmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checkbox mirrors the flag, and both chip groups get the negated flag through
                // ViewExtensionKt.gone.
                supportFragmentManager.defaultCheckBox.setChecked(carouselCoordinator.booleanValue());
                LabeledChipGroupView labeledChipGroupView = supportFragmentManager.statusChips;
                Intrinsics.checkNotNullExpressionValue(labeledChipGroupView, "userGroup");
                ViewExtensionKt.gone(labeledChipGroupView, !carouselCoordinator.booleanValue());
                LabeledChipGroupView labeledChipGroupView2 = supportFragmentManager.typeChips;
                Intrinsics.checkNotNullExpressionValue(labeledChipGroupView2, "userOption");
                ViewExtensionKt.gone(labeledChipGroupView2, !carouselCoordinator.booleanValue());
                return unit;
            case 1:
                String str = (String) obj;
                int i2 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                // A null string is rejected here, before any dialog text is built.
                Intrinsics.checkNotNullParameter(str, "it");
                String string = branchInputActivity.getResources().getString(2132018118);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The second string is formatted with the received text passed through toBold.
                String string2 = branchInputActivity.getResources().getString(2132017709, StringExtensionsKt.toBold(str));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(branchInputActivity, string, string2, null, null, 24);
                // Index 2 makes confirming call saveBranch(true); cancelling only dismisses.
                confirmDeleteDialog.listener = new BranchInputDialogListener(branchInputActivity, confirmDeleteDialog, 2);
                confirmDeleteDialog.show();
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                int i3 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                Intrinsics.checkNotNull(th);
                // Opens a plain error dialog for the throwable. Case 3 differs only by passing
                // ErrorActionCategory.Save and a different final argument.
                ErrorDialogHelper.showThrowableError(branchInputActivity, th, null, null, null, null, 30);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                int i4 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                Intrinsics.checkNotNull(th2);
                ErrorDialogHelper.showThrowableError(branchInputActivity, th2, new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                int i5 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                // true opens the loading dialog, and false clears dialogs through resetDialogs.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(branchInputActivity, null, 3);
                } else {
                    branchInputActivity.resetDialogs();
                }
                return unit;
            case 5:
                Boolean bool2 = (Boolean) obj;
                int i6 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                // A false value does nothing; true ends the screen with a result that depends on
                // whether the branch is new.
                if (bool2.booleanValue()) {
                    // A new branch returns result code 13 with the entered name under INTENT_KEY;
                    // an existing branch returns 10 with no data.
                    if (branchInputActivity.getViewModel().isNewBranch()) {
                        Intent intent = new Intent();
                        intent.putExtra("INTENT_KEY", RxExtensionKt.getString(branchInputActivity.getViewModel().nameInput));
                        branchInputActivity.setResult(13, intent);
                    } else {
                        branchInputActivity.setResult(10);
                    }
                    // finish runs after setResult, so the caller receives the code chosen above.
                    branchInputActivity.finish();
                }
                return unit;
            case 6:
                List list = (List) obj;
                int i7 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // The selection is copied into a fresh ArrayList, so later changes to the received
                // list do not alter the stored value.
                branchInputActivity.getViewModel().selectedUserGroups.setValue(new ArrayList((Collection) list));
                return unit;
            case 7:
                Boolean bool3 = (Boolean) obj;
                int i8 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                BranchInputViewModel viewModel = branchInputActivity.getViewModel();
                // The access flag is set first so updateSaveEnabled sees it; the default case does
                // the same for branch access.
                viewModel.hasCompanyAccess = bool3.booleanValue();
                viewModel.updateSaveEnabled();
                return unit;
            case 8:
                List list2 = (List) obj;
                int i9 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(list2, "it");
                // Makes the same copy as case 6, but into selectedUsers.
                branchInputActivity.getViewModel().selectedUsers.setValue(new ArrayList((Collection) list2));
                return unit;
            default:
                Boolean bool4 = (Boolean) obj;
                int i10 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                BranchInputViewModel viewModel2 = branchInputActivity.getViewModel();
                viewModel2.hasBranchAccess = bool4.booleanValue();
                viewModel2.updateSaveEnabled();
                return unit;
        }
    }
}
