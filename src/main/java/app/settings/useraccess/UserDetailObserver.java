/*
 * A single Kotlin Function1 whose caseId picks one of eight bodies that react to values delivered
 * to the user-detail bottom sheet. Cases 0 and 1 copy a received list into the view model's
 * checked user groups or checked branches. Cases 2 and 5 show a loading dialog, and 5 also
 * disables the update button. Cases 3 and 6 report success and dismiss the sheet. Case 4 and any
 * other id show the throwable's message as a red toast. Each body returns Unit.
 */
package app.settings.useraccess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import useraccess.UserAccessViewModel;

import dialog.DialogFactory;

import app.notification.NotificationSheet;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.base.ErrorDialogHelper;

public final class UserDetailObserver implements Function1 {
    // Selects which callback body this instance runs
    public final int caseId;
    public final UserDetailBottomSheet fragment;

    public UserDetailObserver(UserDetailBottomSheet fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        String empty = "";
        UserDetailBottomSheet fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    List list = (List) value;
                    UserAccessViewModel viewModel = fragment.getViewModel();
                    // Copies the received list into a new ArrayList, so the value set on the view
                    // model is a different list object from the one passed in.
                    ArrayList users = new ArrayList((Collection) list);
                    viewModel.checkedUserGroups.setValue(users);
                    return unit;
                }
            case 1:
                {
                    List list = (List) value;
                    UserAccessViewModel viewModel = fragment.getViewModel();
                    ArrayList roles = new ArrayList((Collection) list);
                    viewModel.checkedBranches.setValue(roles);
                    return unit;
                }
            case 2:
                {
                    ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
                    return unit;
                }
            case 3:
                {
                    // The view model must already hold a user access; checkNotNull throws if its
                    // current value is null.
                    Object userAccess = fragment.getViewModel().userAccess.getValue();
                    Intrinsics.checkNotNull(userAccess);
                    String emailOrPhoneString = ((UserAccessModel) userAccess).getEmailOrPhoneString();
                    // A null email or phone stays null instead of being HTML-encoded, and is then
                    // passed to the message string as a format argument.
                    String encoded = emailOrPhoneString != null
                            ? HtmlTextUtil.Companion.encode(emailOrPhoneString, "title", "black") : null;
                    String title = fragment.getResources().getString(2132020863);
                    String message = fragment.getResources()
                            .getString(2132020862, encoded, RxExtensionKt.getString(StaticData.INSTANCE.getDataAlias()));
                    NotificationSheet dialog = DialogFactory.create(2131231897, title, message, null, false, null, 56);
                    // The dialog is shown only while the fragment is attached to an activity, but
                    // the sheet is dismissed in either case.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                    }
                    fragment.dismiss();
                    return unit;
                }
            case 4:
                {
                    Throwable e = (Throwable) value;
                    String message = e.getMessage();
                    // A throwable without a message yields an empty toast text instead of null.
                    ErrorDialogHelper.showToast(fragment, message != null ? message : empty, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    return unit;
                }
            case 5:
                {
                    // Throws Kotlin's uninitialized-property exception if the view binding has not
                    // been set yet.
                    BottomSheetUserDetailBinding binding = fragment.bindingUserDetail;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingUserDetail");
                        throw null;
                    }
                    // The update button stays disabled while the loading dialog is up; the dismiss
                    // action's non-zero case turns it back on.
                    binding.buttonUpdateUser.setEnabled(false);
                    ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
                    return unit;
                }
            case 6:
                {
                    String message = fragment.getString(2132018867);
                    ErrorDialogHelper.showToast(fragment, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                    fragment.dismiss();
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) value;
                    String message = e.getMessage();
                    ErrorDialogHelper.showToast(fragment, message != null ? message : empty, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    return unit;
                }
        }
    }
}
