/*
 * Binds a ProfitLossViewModel to the branch detail layout: a filter selector, three included
 * layouts (default graph, year graph, shimmer) and a recycler view. Setters and LiveData callbacks
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears those bits, reads only the LiveData values whose masks match, and pushes them into the
 * filter view. It then hands the view model to the three included bindings and runs their pending
 * bindings. Lifecycle owner, invalidation and pending-binding checks are passed on to the same
 * three includes.
 */
package com.velsalia.mobile.alpha.report.databinding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.report.BR;
import com.velsalia.mobile.alpha.report.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

import app.branchreport.ProfitLossViewModel;

public class ActivityDetailByBranchBindingImpl extends ActivityDetailByBranchBinding  {

    /**
     * Include table for the ten binding slots: the view in slot 2 holds the two graph layouts,
     * bound into slots 4 and 5, and the view in slot 3 holds the shimmer layout in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, each mapped to its slot: app bar 7, container 8, recycler 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"layout_default_graph_detail_branch", "layout_year_graph_detail_branch"},
            new int[]{4, 5},
            new int[]{R.layout.layout_default_graph_detail_branch,
                R.layout.layout_year_graph_detail_branch});
        sIncludes.setIncludes(3, new String[]{"shimmer_detail_by_branch_report"},
            new int[]{6},
            new int[]{R.layout.shimmer_detail_by_branch_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.rv_detail, 9);
    }

    public ActivityDetailByBranchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each field gets: 1 is the filter selector, 4 and 5 are the
     * graph includes, 6 is the shimmer include, 9 is the recycler and 7 is the app bar. Slots 0, 2
     * and 3 are ConstraintLayouts whose tags are only cleared.
     */
    private ActivityDetailByBranchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FilterSelectBasic) bindings[1]
            , (LayoutDefaultGraphDetailBranchBinding) bindings[4]
            , (LayoutYearGraphDetailBranchBinding) bindings[5]
            , (RecyclerView) bindings[9]
            , (ShimmerDetailByBranchReportBinding) bindings[6]
            , (AppBarWithOneButton) bindings[7]
            );
        this.filterSelect.setTag(null);
        // mark the included layouts as contained by this binding
        ViewDataBinding defaultGraph = this.defaultGraphLayout;
        if (defaultGraph != null) {
            setContainedBinding(defaultGraph);
        }
        ViewDataBinding yearGraph = this.yearGraphLayout;
        if (yearGraph != null) {
            setContainedBinding(yearGraph);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ViewDataBinding shimmer = this.shimmerBinding;
        if (shimmer != null) {
            setContainedBinding(shimmer);
        }
        // Java assigns the field's all-ones initial value before this constructor body runs, so
        // invalidateAll here replaces it with flag 8 before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings (0x1ab, 0x181, 0x182, 0x188, 0x1a0,
                // 0x180) contains it, so the first pass binds everything.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their next pass also rebinds everything.
        defaultGraphLayout.invalidateAll();
        yearGraphLayout.invalidateAll();
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; after that, pending work in any
        // one of the three includes also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultGraphLayout.hasPendingBindings()) {
            return true;
        }
        if (yearGraphLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 29 is the view model, the same id that setViewModel announces; any other id returns
        // false so the caller knows the value was not applied.
        if (29 == variableId) {
            setViewModel((ProfitLossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfitLossViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Flag 7 is in every mask that executeBindings tests. A new view model therefore re-reads
        // all four LiveData fields, re-registers their observers and is passed to the three
        // includes.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        defaultGraphLayout.setLifecycleOwner(lifecycleOwner);
        yearGraphLayout.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; any other field id returns false and
        // no rebind follows. Ids 0, 1, 3 and 5 are the LiveData fields registered in
        // executeBindings; ids 2, 4 and 6 map to the shimmer, year-graph and default-graph bits.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthIcon(fieldId);
            case 1 :
                return onChangeWeekIcon(fieldId);
            case 2 :
                return onChangeShimmerBinding(fieldId);
            case 3 :
                return onChangeDefaultIcon(fieldId);
            case 4 :
                return onChangeYearGraphLayout(fieldId);
            case 5 :
                return onChangeSelectedItemValue(fieldId);
            case 6 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeYearGraphLayout(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeMonthIcon(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDefaultIcon(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeWeekIcon(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedItemValue(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShimmerBinding(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable monthIconDrawable = null;
        ProfitLossViewModel viewModel = this.viewModel;
        String betweenFilterValue = null;
        Drawable weekIconDrawable = null;
        // One local holds each LiveData in turn. Every assignment is guarded by viewModel != null,
        // so without a view model it stays null, each registration is given null and every value
        // stays null.
        MutableLiveData defaultIconLiveData = null;
        GenericIdAndNameModel selectedItem = null;
        Drawable defaultIconDrawable = null;

        // Mask 0x1ab covers the four LiveData bits, the view-model bit and flag 8; the include
        // bits 2, 4 and 6 fall outside it. Example: a monthIcon change sets 0x1, which matches
        // 0x1ab and 0x181 but not 0x182, 0x188, 0x1a0 or 0x180, so only the month drawable is read
        // and only f_2.f0 runs.
        if ((dirtyFlags & 0x1abL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.monthIcon
                        defaultIconLiveData = viewModel.monthIcon;
                    }
                    // With this registration under local id 0, a later monthIcon change reaches
                    // onFieldChange with id 0, which sets flag 0.
                    updateLiveDataRegistration(0, defaultIconLiveData);


                    if (defaultIconLiveData != null) {
                        // read viewModel.monthIcon.getValue()
                        monthIconDrawable = (Drawable) defaultIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekIcon
                        defaultIconLiveData = viewModel.weekIcon;
                    }
                    updateLiveDataRegistration(1, defaultIconLiveData);


                    if (defaultIconLiveData != null) {
                        // read viewModel.weekIcon.getValue()
                        weekIconDrawable = (Drawable) defaultIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultIcon
                        defaultIconLiveData = viewModel.defaultIcon;
                    }
                    updateLiveDataRegistration(3, defaultIconLiveData);


                    if (defaultIconLiveData != null) {
                        // read viewModel.defaultIcon.getValue()
                        defaultIconDrawable = (Drawable) defaultIconLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedItemValue
                        defaultIconLiveData = viewModel.selectedItemValue;
                    }
                    updateLiveDataRegistration(5, defaultIconLiveData);


                    if (defaultIconLiveData != null) {
                        // read viewModel.selectedItemValue.getValue()
                        selectedItem = (GenericIdAndNameModel) defaultIconLiveData.getValue();
                    }


                    if (selectedItem != null) {
                        // read viewModel.selectedItemValue.getValue().getName()
                        betweenFilterValue = selectedItem.getName();
                    }
            }
        }
        // This block runs for flag 3, 7 or 8, including the first pass, so the default icon value
        // must be non-null then; checkNotNullParameter throws on null before setLeftIcon is
        // reached.
        if ((dirtyFlags & 0x188L) != 0) {
            FilterSelectBasic filterSelect = this.filterSelect;
            Intrinsics.checkNotNullParameter(filterSelect, "view");
            Intrinsics.checkNotNullParameter(defaultIconDrawable, "imageResource");
            filterSelect.setLeftIcon(defaultIconDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            f_2.f0(this.filterSelect, monthIconDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            f_2.i0(this.filterSelect, weekIconDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            f_2.j0(this.filterSelect, betweenFilterValue);
        }
        // Only a new view model or the first pass (0x180) pushes the model into the includes;
        // LiveData changes alone do not. The executeBindingsOn calls below come after this, so the
        // includes bind against that model in the same pass.
        if ((dirtyFlags & 0x180L) != 0) {
            this.defaultGraphLayout.setModel(viewModel);
            this.yearGraphLayout.setViewModel(viewModel);
            this.shimmerBinding.setViewModel(viewModel);
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(defaultGraphLayout);
        executeBindingsOn(yearGraphLayout);
        executeBindingsOn(shimmerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthIcon
        flag 1 (0x2L): viewModel.weekIcon
        flag 2 (0x4L): shimmerBinding
        flag 3 (0x8L): viewModel.defaultIcon
        flag 4 (0x10L): yearGraphLayout
        flag 5 (0x20L): viewModel.selectedItemValue
        flag 6 (0x40L): defaultGraphLayout
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
