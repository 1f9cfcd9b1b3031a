/*
 * Abstract binding for a detail sheet that holds its header, two view groups, four text views and
 * a DetailCostViewModel. The four button fields are not separate views: the constructor points
 * each at one of the text views. It registers no observable fields. bind and inflate both cast the
 * binding that ViewDataBinding builds for the same layout id.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.cost.ui.DetailCostViewModel;

public abstract class FragmentDetailCostOtherBinding extends ViewDataBinding {

    public final AppCompatTextView amountView;

    public final Group groupPrimary;

    public final Group groupSecondary;

    public final HeaderBasic header;

    public final AppCompatTextView nameView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    /**
     * The implementation's setViewModel writes this field without marking the binding dirty, so a
     * new model does not by itself redraw anything.
     */
    public DetailCostViewModel mViewModel;

    /** The sheet's four actions, under the names its fragment uses: the same views as above. */
    public final AppCompatTextView buttonApprovalHistory;
    public final AppCompatTextView buttonCancelUnapproved;
    public final AppCompatTextView buttonEditCost;
    public final AppCompatTextView buttonDeleteCost;

    public FragmentDetailCostOtherBinding(Object _bindingComponent, View _root,
            Group groupPrimary,
            AppCompatTextView titleView,
            AppCompatTextView nameView,
            AppCompatTextView amountView,
            AppCompatTextView dateView,
            Group groupSecondary,
            HeaderBasic header) {
        // Zero observable local fields, so the implementation's onFieldChange has nothing to
        // handle.
        super(_bindingComponent, _root, 0);
        this.groupPrimary = groupPrimary;
        this.titleView = titleView;
        this.nameView = nameView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.groupSecondary = groupSecondary;
        this.header = header;
        // amountView, nameView, dateView and titleView each serve under two names, so a listener
        // or text set through one name replaces what was set through the other.
        this.buttonApprovalHistory = amountView;
        this.buttonCancelUnapproved = nameView;
        this.buttonEditCost = dateView;
        this.buttonDeleteCost = titleView;
    }

    public DetailCostViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DetailCostViewModel viewModel);

    public static FragmentDetailCostOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentDetailCostOtherBinding) ViewDataBinding.bind(null, view, 2131558892);
    }

    public static FragmentDetailCostOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root with no binding component; with attachToRoot false the
        // new view only takes root's layout parameters and is not added to it.
        return (FragmentDetailCostOtherBinding) ViewDataBinding.inflateInternal(inflater, 2131558892, root, attachToRoot, null);
    }
}
