/*
 * Holds the app bar and branch list views of a branch-selection layout; with no variables, the
 * binding only gives typed access to those two views.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;


public abstract class ActivitySelectBranchBinding extends ViewDataBinding {
    public final AppBarBasic appBar;
    public final RecyclerView branchList;

    public ActivitySelectBranchBinding(View view, RecyclerView recyclerView, AppBarBasic appBarBasic, Object obj) {
        // No observable slots. Unlike the other bindings here, the view comes first and the
        // binding component last.
        super(obj, view, 0);
        this.appBar = appBarBasic;
        this.branchList = recyclerView;
    }

    public static ActivitySelectBranchBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialized first.
        DataBinderMapperImpl mapper = k0.c_2.a;
        return (ActivitySelectBranchBinding) ViewDataBinding.bind(null, view, 2131558634);
    }
}
