/*
 * Holds typed references to the views of a detail screen and to the view model they show, with
 * static entry points that either attach to a view tree that already exists or inflate a new one.
 * The constructor only stores the views it is given, so the caller decides which view goes in
 * which slot. Subclasses supply setViewModel and the binding logic.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;

import app.databinding.internal.BindingMapperHolder;

import app.ralraren.RalraRenViewModel;

public abstract class ActivityDetailRalraRenBinding extends ViewDataBinding {

    /**
     * This is final but assigned in the static block below, so it is the constant 0 for every
     * instance.
     */
    public static final int DEFAULT_VALUE;

    /**
     * getViewModel reads this field and the subclass's setViewModel replaces it. It is public, so
     * writing it directly skips the setter and the rebind the setter requests.
     */
    public RalraRenViewModel viewModel;
    
    @NonNull
    public final AppBarWithOneButton appBar;
    
    @NonNull
    public final Group groupContent;
    
    @NonNull
    public final ConstraintLayout layoutContainer;
    
    @NonNull
    public final ConstraintLayout layoutContent;
    
    @NonNull
    public final RecyclerView recyclerItems;
    
    @NonNull
    public final AppCompatTextView textCode;
    
    @NonNull
    public final AppCompatTextView textName;
    
    @NonNull
    public final AppCompatTextView textNote;
    
    @NonNull
    public final AppCompatTextView textQuantity;
    
    @NonNull
    public final AppCompatTextView textTitle;
    
    @NonNull
    public final AppCompatTextView textUnit;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ActivityDetailRalraRenBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull android.view.View _root,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            @NonNull androidx.constraintlayout.widget.Group groupContent,
            @NonNull androidx.appcompat.widget.AppCompatTextView textTitle,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerItems,
            @NonNull androidx.appcompat.widget.AppCompatTextView textQuantity,
            @NonNull androidx.appcompat.widget.AppCompatTextView textUnit,
            @NonNull androidx.appcompat.widget.AppCompatTextView textNote,
            @NonNull androidx.appcompat.widget.AppCompatTextView textCode,
            @NonNull androidx.appcompat.widget.AppCompatTextView textName,
            @NonNull AppBarWithOneButton appBar) {
        // The 3 tells ViewDataBinding how many observable slots to reserve. The subclass registers
        // its LiveData under local ids 0 to 2, which stay inside that range.
        super(_bindingComponent, _root, 3);
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
        this.groupContent = groupContent;
        this.textTitle = textTitle;
        this.recyclerItems = recyclerItems;
        this.textQuantity = textQuantity;
        this.textUnit = textUnit;
        this.textNote = textNote;
        this.textCode = textCode;
        this.textName = textName;
        this.appBar = appBar;
    }
    
    /**
     * This binds to an already inflated view tree. inflate below passes the same id, so both entry
     * points resolve to this binding type.
     */
    public static ActivityDetailRalraRenBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityDetailRalraRenBinding) ViewDataBinding.bind(null, view, 2131558483);
    }

    public static ActivityDetailRalraRenBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The tree is inflated with no parent and is not attached, so the caller must add the
        // returned root to a hierarchy itself.
        return (ActivityDetailRalraRenBinding) ViewDataBinding.inflateInternal(inflater, 2131558483, null, false, null);
    }
    
    protected RalraRenViewModel mViewModel;

    /**
     * Returns the public field that the setViewModel implementation assigns.
     */
    public RalraRenViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RalraRenViewModel viewModel);
}
