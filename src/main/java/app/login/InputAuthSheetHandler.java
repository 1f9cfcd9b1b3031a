/*
 * Observer callbacks of the input-auth sheet, chosen by kind. Kinds 0 and 1 update the message and
 * resend texts, and 2 shows or clears a loading dialog on the host activity. Any other kind
 * confirms the entered code and closes the sheet. Each branch casts the argument to the type its
 * observer delivers, so a kind paired with the wrong value fails with ClassCastException.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBinding;

import kotlin.jvm.internal.Intrinsics;

/** Updates input-auth sheet labels, loading state, and the confirm callback. */
public final class InputAuthSheetHandler implements Function1 {
    public final int kind;
    public final InputAuthBottomSheet fragment;

    public InputAuthSheetHandler(InputAuthBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Unit r0 = Unit.INSTANCE;
        int kind = this.kind;
        InputAuthBottomSheet fragment = this.fragment;
        if (kind == 0) {
            Boolean show = (Boolean) it;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A false value leaves the message text as it was.
            if (show.booleanValue()) {
                BottomSheetInputAuthBinding binding = fragment.binding;
                // A null binding means the view is not bound yet. This throws
                // UninitializedPropertyAccessException at once rather than failing later.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = fragment.getString(2132020814);
                binding.messageText.setText(message);
            }
        } else if (kind == 1) {
            String label = (String) it;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            BottomSheetInputAuthBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label is put into the format of the resend string resource.
            String resendLabel = fragment.getString(2132020815, label);
            binding.resendText.setText(resendLabel);
        } else if (kind == 2) {
            Boolean show = (Boolean) it;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.requireActivity();
            BaseActivity baseActivity;
            // Only a BaseActivity can show these dialogs; under any other host activity the value
            // is ignored.
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                if (show.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(baseActivity, null, 3);
                } else {
                    baseActivity.resetDialogs();
                }
            }
        } else {
            Unit unit = (Unit) it;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(unit, "it");
            ClickCallback host = fragment.host;
            // The host is cast to LoginActivity, so it must be one. A LoginRequestTask is handed
            // to ensurePreLogin only when a host is set.
            if (host != null) {
                LoginActivity loginActivity = (LoginActivity) host;
                LoginViewModel viewModel = loginActivity.getViewModel();
                LoginRequestTask task = new LoginRequestTask(1, viewModel, true);
                viewModel.ensurePreLogin(task);
            }
            // The sheet is dismissed even when there is no host, so confirming always closes it.
            fragment.dismiss();
        }
        return r0;
    }
}
