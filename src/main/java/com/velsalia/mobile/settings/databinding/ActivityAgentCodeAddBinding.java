/*
 * Declares the typed binding for the agent-code entry screen. It holds an activate button, two
 * input fields with call-to-action, label and hint texts, a divider, a scroll view, a list and an
 * app bar, and it keeps the included activation-code panel as its own nested binding. The concrete
 * subclass supplies these views and implements setViewModel, which also passes the view model on
 * to the nested panel.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.settings.R;

import agentcode.AgentCodeAddViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityAgentCodeAddBinding extends ViewDataBinding {
    public final AppCompatButton buttonActivateAgent;
    /**
     * A nested binding for the included panel rather than a plain view; its own observers and
     * dirty state live in that object.
     */
    public final ActivityAgentCodeAddActivationcodeBinding activationCodeLayout;
    public final View dividerView;
    public final InputFieldWithCTA firstInputField;
    public final InputFieldWithCTA secondInputField;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final AppBarBasic appBar;

    public AgentCodeAddViewModel viewModel;

    public ActivityAgentCodeAddBinding(Object obj, View view, AppCompatButton appCompatButton, ActivityAgentCodeAddActivationcodeBinding activityAgentCodeAddActivationcodeBinding, View view2, InputFieldWithCTA inputFieldWithCTA, InputFieldWithCTA inputFieldWithCTA2, RecyclerView recyclerView, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppBarBasic appBarBasic) {
        // Nine observable slots: eight view-model LiveData fields plus one for the nested panel
        // binding.
        super(obj, view, 9);
        this.buttonActivateAgent = appCompatButton;
        this.activationCodeLayout = activityAgentCodeAddActivationcodeBinding;
        this.dividerView = view2;
        this.firstInputField = inputFieldWithCTA;
        this.secondInputField = inputFieldWithCTA2;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.labelText = appCompatTextView;
        this.hintText = appCompatTextView2;
        this.appBar = appBarBasic;
    }

    /**
     * Requires a view inflated from activity_agent_code_add; the result is cast to this type.
     */
    public static ActivityAgentCodeAddBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ActivityAgentCodeAddBinding) ViewDataBinding.bind(null, view, R.layout.activity_agent_code_add);
    }

    protected AgentCodeAddViewModel mViewModel;

    public AgentCodeAddViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AgentCodeAddViewModel agentCodeAddViewModel);
}
