/*
 * Carries the project detail sheet's extra options as one Function0, chosen by the action number:
 * 0 deletes, 1 edits, and any other number shows a confirmation whose wording depends on the
 * project's suspended flag. The delete and edit paths first read the project privilege from
 * StaticData. If it is granted, they show a confirmation or open the input screen; if not, they
 * show a refusal dialog. Every path reads the current project from the sheet's view model. The
 * sheet is dismissed after its dialog or screen is started, but it stays open when a privilege is
 * refused.
 */
package app.project;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import app.callbacks.ActionTask;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import project.model.ProjectDetailUi;

public final class ProjectMenuAction implements Function0 {
    public final int action;
    public final ProjectDetailOtherBottomSheet owner;

    public ProjectMenuAction(ProjectDetailOtherBottomSheet projectDetailOtherBottomSheet, int i2) {
        this.action = i2;
        this.owner = projectDetailOtherBottomSheet;
    }

    @Override
    public final Object invoke() {
        Object obj;
        String str;
        Unit unit = Unit.INSTANCE;
        int i2 = this.action;
        ProjectDetailOtherBottomSheet projectDetailOtherBottomSheet = this.owner;
        Boolean bool = null;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(projectDetailOtherBottomSheet, "this$0");
                PrivilegeModel E = StaticData.INSTANCE.getProjectPrivilege();
                // A missing privilege record becomes null here, and orFalse turns that into false,
                // so no record means the delete is refused with the Delete error dialog.
                if (PrimitiveExtensionsKt.orFalse(E != null ? Boolean.valueOf(E.getDelete()) : null)) {
                    ProjectDetailUi T = projectDetailOtherBottomSheet.getViewModel().getCurrentDetail();
                    if (T != null) {
                        str = T.projectName;
                    } else {
                        str = null;
                    }
                    // The project name, or an empty string when no detail is loaded, is
                    // HTML-encoded with the title and black arguments and used as the format
                    // argument of the message string.
                    ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(projectDetailOtherBottomSheet.getBaseActivity(), projectDetailOtherBottomSheet.getString(2132017890), projectDetailOtherBottomSheet.getString(2132017889, HtmlTextUtil.Companion.encode(str != null ? str : "", "title", "black")), null, null, 24);
                    // The dialog is built on the base activity rather than on the sheet. Its
                    // listener is attached before show, and the sheet is dismissed right after.
                    confirmDeleteDialog.listener = new DialogActionHandler(projectDetailOtherBottomSheet, confirmDeleteDialog, 21);
                    confirmDeleteDialog.show();
                    projectDetailOtherBottomSheet.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog(projectDetailOtherBottomSheet, new ErrorActionCategory.Delete(), null, null, 14);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(projectDetailOtherBottomSheet, "this$0");
                PrivilegeModel E2 = StaticData.INSTANCE.getProjectPrivilege();
                if (PrimitiveExtensionsKt.orFalse(E2 != null ? Boolean.valueOf(E2.getEdit()) : null)) {
                    Intent intent = new Intent(projectDetailOtherBottomSheet.getActivity(), ProjectInputActivity.class);
                    // The whole current detail, which may be null, goes in under INTENT_KEY. The
                    // putExtra overload this resolves to requires ProjectDetailUi to be Parcelable
                    // or Serializable.
                    intent.putExtra("INTENT_KEY", projectDetailOtherBottomSheet.getViewModel().getCurrentDetail());
                    // The input screen is started with request code 200 through the base activity,
                    // and the sheet is closed only after that launch.
                    projectDetailOtherBottomSheet.getBaseActivity().launchForResult(intent, 200);
                    projectDetailOtherBottomSheet.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog(projectDetailOtherBottomSheet, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
            default:
                // Unlike the delete and edit paths, this path checks no privilege before asking.
                Intrinsics.checkNotNullParameter(projectDetailOtherBottomSheet, "this$0");
                ProjectDetailUi T2 = projectDetailOtherBottomSheet.getViewModel().getCurrentDetail();
                if (T2 != null) {
                    obj = T2.projectName;
                } else {
                    obj = null;
                }
                if (obj == null) {
                    obj = "";
                }
                String encode = HtmlTextUtil.Companion.encode((String) obj, "title", "black");
                ProjectDetailUi T3 = projectDetailOtherBottomSheet.getViewModel().getCurrentDetail();
                // z starts true and is cleared unless suspended is exactly false. suspended=false
                // gives bool=true, so z stays true. suspended=true gives bool=false, so z becomes
                // false. A null suspended value or no detail at all leaves bool null, which
                // orFalse turns into false.
                boolean z = true;
                if (T3 != null) {
                    Boolean bool2 = T3.suspended;
                    if (bool2 != null) {
                        bool = Boolean.valueOf(!bool2.booleanValue());
                    }
                }
                if (!PrimitiveExtensionsKt.orFalse(bool)) {
                    z = false;
                }
                // z picks both the title resource and the message resource, and the same z is
                // passed along with the dialog to the ActionTask listener.
                ConfirmDeleteDialog confirmDeleteDialog2 = new ConfirmDeleteDialog(projectDetailOtherBottomSheet.getBaseActivity(), projectDetailOtherBottomSheet.getString(z ? 2132020627 : 2132017191), projectDetailOtherBottomSheet.getString(z ? 2132020626 : 2132017190, encode), null, null, 24);
                confirmDeleteDialog2.listener = new ActionTask(projectDetailOtherBottomSheet, z, confirmDeleteDialog2, 3);
                confirmDeleteDialog2.show();
                projectDetailOtherBottomSheet.dismiss();
                return unit;
        }
    }
}
