/*
 * Handles the two buttons of the category and unit form sheet. onPrevious closes the sheet, first
 * showing a confirm dialog when the name field has text. onNext hides the keyboard and picks a
 * path: with a delete_unit_item extra on the activity intent it works on units, otherwise it
 * checks the delete privilege and compares against the view model's categoryProduct. In both paths
 * a form whose initial value equals that reference name gets a message sheet, and any other value
 * gets a non-cancelable ConfirmDeleteDialog with a DeleteConfirmListener.
 */
package app.productstock.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.MessageBottomSheet;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.NudeButtonListener;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UnitActionHandler implements NudeButtonListener {

    /**
     * The sheet whose view model, binding, initialValue and flag are read afresh on every tap.
     */
    public final CategoryFormSheet dialogFragment;

    public UnitActionHandler(CategoryFormSheet dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onPrevious() {
        CategoryFormSheet fragment = dialogFragment;
        // The confirmation appears only when the name field has text and StringsKt.isBlank returns false. The
        // value is cast straight to CharSequence, so nameInput must not hold null; the view model
        // starts it as an empty string.
        if (((CharSequence) fragment.getViewModel().nameInput.getValue()).length() != 0 && !StringsKt.isBlank((CharSequence) fragment.getViewModel().nameInput.getValue())) {
            // The unit label fills the format argument of both the title and the message.
            String unitLabel = (String) fragment.getViewModel().unitLabel.getValue();

            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            String title = fragment.getString(2132017543, unitLabel);
            String message = fragment.getString(2132017540, unitLabel);
            ConfirmDeleteDialog confirmDeleteDialog =
                    new ConfirmDeleteDialog(activity, title, message, null, null, 24);
            // Variant 0 of DeleteConfirmListener; onNext uses 1 for units and 2 for categories.
            confirmDeleteDialog.listener = new DeleteConfirmListener(fragment, confirmDeleteDialog, 0);
            // setCancelable(false) is not called here, unlike the dialogs onNext builds.
            confirmDeleteDialog.show();
        } else {
            View decorView = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(decorView, "getRoot(...)");
            // The keyboard is hidden while the sheet's views are still attached, before dismiss
            // removes them.
            ViewExtensionKt.hideKeyboard(decorView);
            fragment.dismiss();
        }
    }

    @Override
    public final void onNext() {
        CategoryFormSheet fragment = dialogFragment;
        View decorView = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(decorView, "getRoot(...)");
        ViewExtensionKt.hideKeyboard(decorView);
        Activity activity = fragment.getActivity();
        Intent intent;
        // A detached fragment has no activity, so the extra reads as null and the category path
        // runs.
        String deleteUnitItem = (activity == null || (intent = activity.getIntent()) == null) ? null
                : intent.getStringExtra(
                        "delete_unit_item");
        // Despite its name this holds fragment.initialValue, not the view model's nameInput.
        String nameInput = fragment.initialValue;
        ConfirmDeleteDialog dialog;

        if (deleteUnitItem != null) {
            // In unit mode only the flag "key_unit_item" goes on; any other flag returns with
            // nothing shown.
            if (!Intrinsics.areEqual(fragment.flag, "key_unit_item")) return;

            Activity activity2 = fragment.getActivity();
            Intent activityIntent;
            // The extra is read again and compared with the initial value: with extra "Pcs", an
            // initial value "Pcs" gets the message sheet and "Kg" gets the confirm dialog.
            if (Intrinsics.areEqual(
                    ((activity2 == null || (activityIntent = activity2.getIntent()) == null)
                            ? null
                            : activityIntent.getStringExtra("delete_unit_item")),
                    nameInput)) {
                MessageBottomSheet messageSheet =
                        DialogFactory.createMessageSheet(
                                2131231572,
                                fragment.getString(2132020691),
                                fragment.getString(
                                        2132019776,
                                        StringExtensionsKt.toBold(
                                                nameInput != null ? nameInput : "")),
                                fragment.getString(2132017258),
                                new DeleteErrorCallback(fragment,0));
                messageSheet.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        messageSheet.getTag());
                return;
            } else {
                FragmentActivity activity1 = fragment.getActivity();
                // This dialog's title and message are fixed text rather than string resources; a
                // null initial value would appear as "null" in the message.
                dialog = activity1 != null ? new ConfirmDeleteDialog(activity1,
                                "Hapus Satuan",
                                "Anda yakin akang menghapus " + nameInput,
                                null,
                                null,
                                24)
                        : null;
                // Not cancelable, so back presses and outside taps do not close it.
                if (dialog != null) dialog.setCancelable(false);
                if (dialog != null) {
                    dialog.listener =
                            new DeleteConfirmListener(fragment, dialog, 1);
                }
            }
        } else {
            // orFalse makes a missing privilege model or a null delete flag count as no right, so
            // only an explicit true reaches the category checks.
            if (!PrimitiveExtensionsKt.orFalse(fragment.getViewModel().categoryPrivilege != null ? fragment.getViewModel().categoryPrivilege.getDelete() : null)) {
                BaseActivity baseActivity = null;
                FragmentActivity activity1 = fragment.requireActivity();
                // When the activity is not a BaseActivity, no error dialog is shown, but the
                // method still returns.
                if (activity1 instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity1;
                }

                if (baseActivity != null) {
                    ErrorDialogHelper.showEnterDialog(baseActivity, (ErrorActionCategory) new ErrorActionCategory.Delete(), null, null, 14);
                }
                return;
            }

            String intentCategoryProduct = fragment.getViewModel().categoryProduct;
            // A null categoryProduct throws UninitializedPropertyAccessException; the throw null
            // after it is never reached.
            if (intentCategoryProduct == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intentCategoryProduct");
                throw null;
            }

            // For example, with categoryProduct "Food", an initial value "Food" gets the message
            // sheet and "Drink" gets the confirm dialog.
            if (Intrinsics.areEqual(intentCategoryProduct, nameInput)) {
                MessageBottomSheet messageSheet =
                        DialogFactory.createMessageSheet(
                                2131231572,
                                fragment.getString(2132020691),
                                fragment.getString(
                                        2132019773,
                                        nameInput),
                                fragment.getString(2132017537),
                                new DeleteErrorCallback(fragment,1));
                messageSheet.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        messageSheet.getTag());
                return;
            } else {
                // The HTML encoding happens only for a non-null name; a null one is passed on to
                // the message format as null.
                String labelName = nameInput != null ? HtmlTextUtil.Companion.encode(nameInput, "title", "black") : null;

                FragmentActivity activity1 = fragment.getActivity();
                dialog = activity1 != null ? new ConfirmDeleteDialog(activity1,
                                fragment.getString(2132017538),
                                fragment.getString(2132017535, labelName),
                                null,
                                null,
                                24)
                        : null;
                if (dialog != null) dialog.setCancelable(false);
                if (dialog != null) {
                    dialog.listener = new DeleteConfirmListener(fragment, dialog, 2);
                }
            }
        }
        // No dialog is shown when the fragment is detached from its activity.
        if (dialog == null) return;
        dialog.show();
    }
}
