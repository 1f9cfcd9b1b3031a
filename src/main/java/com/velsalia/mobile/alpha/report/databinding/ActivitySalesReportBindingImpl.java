/*
 * Keeps the sales report screen in step with a SalesReportViewModel through the dirty bits in
 * mDirtyFlags. LiveData changes and setModel set bits, and executeBindings takes and clears them
 * under the lock. It then rereads only the LiveData whose bits are set and updates the filter
 * selector, the scroll view's visibility and the subtitle. The graph, custom and shimmer included
 * bindings get the same model, lifecycle owner and invalidation, and are rebound at the end of
 * each pass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;

import report.chart.SalesReportViewModel;

public class ActivitySalesReportBindingImpl extends ActivitySalesReportBinding {

    /**
     * Position 4 hosts the graph and custom layouts at binding indices 6 and 7, and position 5
     * hosts the shimmer layout at index 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding indices 9 to 12, for views found by id rather than by a binding
     * tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(4, new String[]{"layout_sales_graph", "layout_sales_custom"}, new int[]{6, 7}, new int[]{2131559425, 2131559424});
        INCLUDES.setIncludes(5, new String[]{"shimmer_sales_report"}, new int[]{8}, new int[]{2131559598});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365878, 9);
        VIEWS_WITH_IDS.put(2131362534, 10);
        VIEWS_WITH_IDS.put(2131365167, 11);
        VIEWS_WITH_IDS.put(2131364772, 12);
    }

    /**
     * Bits: 0x1 custom, 0x2 graph, 0x4 shimmer, 0x8 dateRangeText, 0x10 filterData, 0x20
     * selectedIcon, 0x40 loading, 0x80 highlightIcon, 0x100 model and 0x200 full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll leaves only 0x200.
     */
    public long mDirtyFlags = -1L;

    public ActivitySalesReportBindingImpl(View root) {
        // Fills a 13-slot array that the private constructor casts slot by slot.
        this(root, ViewDataBinding.mapBindings(null, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivitySalesReportBindingImpl(View root, final Object[] bindings) {
        super(null, root, (FilterSelectBasic) bindings[3]
            , (LayoutSalesGraphBinding) bindings[6]
            , (LayoutSalesCustomBinding) bindings[7]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[12]
            , (ShimmerSalesReportBinding) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppBarWithOneButton) bindings[9]
            );
        final CardView cardView = (CardView) bindings[10];
        final androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        // Clears the markers that mapBindings used to locate the bound views.
        this.filterSelect.setTag(null);
        if (this.layoutGraph != null) {
            setContainedBinding(this.layoutGraph);
        }
        if (this.layoutCustom != null) {
            setContainedBinding(this.layoutCustom);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        this.scrollView.setTag(null);
        if (this.layoutShimmer != null) {
            setContainedBinding(this.layoutShimmer);
        }
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending means a dirty bit is set here or an included binding has its own pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGraph.hasPendingBindings()) {
            return true;
        }
        if (layoutCustom.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, a bit that every mask in executeBindings includes.
            mDirtyFlags = 512L;
        }
        layoutGraph.invalidateAll();
        layoutCustom.invalidateAll();
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 3 to 7 match the numbers given to updateLiveDataRegistration, and slot 7, the
     * highlight icon, is marked inline with 0x80. Only fieldId 0 sets a bit. Bits 0x1 to 0x4
     * appear in no mask of executeBindings and only make the binding pending.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBinding(fieldId);
            case 1 :
                return onChangeGraphBinding(fieldId);
            case 2 :
                return onChangeShimmerBinding(fieldId);
            case 3 :
                return onChangeSubtitle(fieldId);
            case 4 :
                return onChangeFilterLabel(fieldId);
            case 5 :
                return onChangeSelectedIcon(fieldId);
            case 6 :
                return onChangeLoadingState(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }
    /**
     * Same shape in every helper: fieldId 0 sets the bit under the lock and returns true, and
     * anything else returns false.
     */
    public final boolean onChangeGraphBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCustomBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 makes the next pass reread dateRangeText into the subtitle.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFilterLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * 0x40 makes the next pass reread loading and reset the scroll view's visibility.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShimmerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the included layouts the same lifecycle owner so their observers follow it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGraph.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock; a change that arrives during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesReportViewModel model = this.model;
        // Visibility starts at View.VISIBLE and is only ever switched to GONE; the highlight icon
        // stays null when the model or its LiveData is null.
        int modelLoadingVisibility = 0;
        Drawable modelHighlightIconGetValue = null;
        String filterLabelGetValue;
        Drawable modelSelectedIconGetValue;
        String modelSubtitleGetValue;

        // 0x3f8 covers bits 0x8 through 0x200, and each inner mask is one slot's bit plus 0x100
        // and 0x200. For example, setModel sets 0x100, which matches every inner mask, so all
        // LiveData is reread and re-registered from the new model, and a registration with null
        // drops the old observer.
        if ((dirtyFlags & 0x3f8L) != 0L) {
            if ((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData modelSubtitle = model != null ? model.dateRangeText : null;
                updateLiveDataRegistration(3, modelSubtitle);
                modelSubtitleGetValue = modelSubtitle != null ? (String) modelSubtitle.getValue() : null;
            } else {
                modelSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                MediatorLiveData filterLabel = model != null ? model.filterData : null;
                updateLiveDataRegistration(4, filterLabel);
                filterLabelGetValue = filterLabel != null ? (String) filterLabel.getValue() : null;
            } else {
                filterLabelGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                MutableLiveData modelSelectedIcon = model != null ? model.selectedIcon : null;
                updateLiveDataRegistration(5, modelSelectedIcon);
                modelSelectedIconGetValue = modelSelectedIcon != null ? (Drawable) modelSelectedIcon.getValue() : null;
            } else {
                modelSelectedIconGetValue = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x340L;
            if (loadingDirtyFlags != 0L) {
                MutableLiveData modelLoading = model != null ? model.loading : null;
                updateLiveDataRegistration(6, modelLoading);
                // safeUnbox maps null to false, so an absent loading value keeps the scroll view
                // visible, and true hides it.
                boolean isLoading = ViewDataBinding.safeUnbox(modelLoading != null ? (Boolean) modelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    // Records the branch in the local copy only, because mDirtyFlags is already
                    // cleared.
                    dirtyFlags |= isLoading ? 0x800L : 0x400L;
                }
                if (isLoading) {
                    modelLoadingVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                MutableLiveData modelHighlightIcon = model != null ? model.highlightIcon : null;
                updateLiveDataRegistration(7, modelHighlightIcon);
                if (modelHighlightIcon != null) {
                    modelHighlightIconGetValue = (Drawable) modelHighlightIcon.getValue();
                }
            }
        } else {
            modelLoadingVisibility = 0;
            modelHighlightIconGetValue = null;
            modelSubtitleGetValue = null;
            filterLabelGetValue = null;
            modelSelectedIconGetValue = null;
        }
        // Each view update repeats its slot's mask; the highlight icon goes to f_2.f0 with the
        // filter selector.
        if ((dirtyFlags & 0x380L) != 0) {
            f_2.f0(this.filterSelect, modelHighlightIconGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The selected icon goes to f_2.i0 and the filter label to f_2.j0.
            f_2.i0(this.filterSelect, modelSelectedIconGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            f_2.j0(this.filterSelect, filterLabelGetValue);
        }
        // The model, possibly null, reaches the included bindings only on setModel or a full
        // refresh.
        if ((dirtyFlags & 0x300L) != 0) {

                this.layoutGraph.setViewModel(model);
                this.layoutCustom.setViewModel(model);
                this.layoutShimmer.setViewModel(model);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.scrollView.setVisibility(modelLoadingVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The subtitle receives dateRangeText, or null when there is no model.
            BindingAdapters.setTextValue(this.subtitleText, modelSubtitleGetValue);
        }
            // Included layouts are rebound on every pass, whatever the flags.
            executeBindingsOn(this.layoutGraph);
            executeBindingsOn(this.layoutCustom);
            executeBindingsOn(this.layoutShimmer);
    }


    /**
     * Stores the model and marks 0x100 so every LiveData is reread from it, then notifies property
     * id 141 and schedules a rebind.
     */
    @Override
    public final void setModel(SalesReportViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    /**
     * Only variable id 141 is accepted, with a cast to SalesReportViewModel; any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (141 == variableId) {
            setModel((SalesReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
