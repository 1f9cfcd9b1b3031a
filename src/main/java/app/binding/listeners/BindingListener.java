package app.binding.listeners;

import app.topup.TopUpViewModel;
import com.velsalia.mobile.settings.databinding.BottomSheetTopUpDepositBindingImpl;
import androidx.databinding.InverseBindingListener;

import agentcode.AgentCodeAddViewModel;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemGreetingUserSettingBindingImpl;

/**
 * The settings bindings' tap listeners. Kind 0: the agent-code screen's label under an entered
 * referral code clears the code, so its input shows again for another one. Kind 3: the top-up
 * sheet's promo code input writes its text back to the view model. Kind 4: a greeting row
 * hands its text to the binding's greeting variable (as the greeting rows of the user list do).
 */
public final class BindingListener implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public BindingListener(Object binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0: {
                AgentCodeAddViewModel viewModel = ((ActivityAgentCodeAddBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    viewModel.codeInput.setValue("");
                }
                return;
            }
            case 3: {
                BottomSheetTopUpDepositBindingImpl sheet = (BottomSheetTopUpDepositBindingImpl) this.binding;
                TopUpViewModel viewModel = sheet.mViewModel;
                if (viewModel != null) {
                    viewModel.promoCode.setValue(sheet.inputBasic.getTextInput());
                }
                return;
            }
            default: {
                ItemGreetingUserSettingBindingImpl row = (ItemGreetingUserSettingBindingImpl) this.binding;
                row.setGreetingText(row.greetingView.getTextItem());
                return;
            }
        }
    }
}
