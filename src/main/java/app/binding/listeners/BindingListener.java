package app.binding.listeners;

import androidx.databinding.InverseBindingListener;

import agentcode.AgentCodeAddViewModel;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBindingImpl;
import com.velsalia.mobile.settings.databinding.ItemGreetingUserSettingBindingImpl;

/**
 * The settings bindings' tap listeners. Kind 0: the agent-code screen's label under an entered
 * referral code clears the code, so its input shows again for another one. Kind 4: a greeting row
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
            default: {
                ItemGreetingUserSettingBindingImpl row = (ItemGreetingUserSettingBindingImpl) this.binding;
                row.setGreetingText(row.greetingView.getTextItem());
                return;
            }
        }
    }
}
