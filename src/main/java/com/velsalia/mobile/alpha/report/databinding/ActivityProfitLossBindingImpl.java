/*
 * Binds the profit and loss screen to ProfitLossViewModel. primaryIcon, secondaryIcon and
 * filterFlow feed the filter selector, companyName feeds titleText, loading hides the scroll view,
 * and the model itself is handed to two included graph bindings and a shimmer binding. Changes are
 * recorded as bits in pendingFlags by setData, LiveData change callbacks and invalidateAll.
 * executeBindings copies and clears the bits under the lock and then updates only the views whose
 * bits are set. Lifecycle owner, invalidation and pending checks are forwarded to the three
 * includes.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.report3.ProfitLossViewModel;

public class ActivityProfitLossBindingImpl extends ActivityProfitLossBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Layout index 4 hosts the two graph includes in slots 6 and 7, index 5 hosts the shimmer
        // include in slot 8, and the array has 14 slots in total.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(4, new String[]{"layout_default_graph", "layout_year_graph"},
                new int[]{6, 7},
                new int[]{2131559419, 2131559430});
        includes.setIncludes(5, new String[]{"shimmer_home_report"},
                new int[]{8},
                new int[]{2131559559});
        // Id-only views fill slots 9 to 13; slots 9, 11 and 13 are passed to the superclass as
        // appBar, subtitleText and recyclerView.
        viewIds = new SparseIntArray();
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.container_body, 9);
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.container_table, 10);
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.tv_subtitle_drawer, 11);
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.item_header_report, 12);
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.rv_drawer_right, 13);
    }

    /**
     * Dirty bits: 0x1 primaryIcon, 0x4 filterFlow, 0x20 companyName, 0x40 secondaryIcon, 0x80
     * loading, 0x100 new data, 0x200 full invalidation; 0x2, 0x8 and 0x10 are set by the handlers
     * named after the included layouts. Accessed under synchronized(this).
     */
    public long pendingFlags = -1L;
    /**
     * Taken from slot 1; it is the only view whose visibility follows loading.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public ActivityProfitLossBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, includes, viewIds));
    }

    private ActivityProfitLossBindingImpl(@NonNull View view,
                                          @NonNull Object[] views) {
        super(null,
                view,
                (FilterSelectBasic) views[3],
                (LayoutDefaultGraphBinding) views[6],
                (LayoutYearGraphBinding) views[7],
                (RecyclerView) views[13],
                (ShimmerHomeReportBinding) views[8],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[11],
                (AppBarWithOneButton) views[9]);


        CardView horizontalRect = (CardView) views[10];
        AppCompatTextView item_header_report = (AppCompatTextView) views[12];
        this.filterSelect.setTag(null);
        // included bindings point back to this containing binding
        if (this.layoutDefaultGraph != null) {
            setContainedBinding(this.layoutDefaultGraph);
        }
        if (this.layoutYearGraph != null) {
            setContainedBinding(this.layoutYearGraph);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        // scrollView is declared only in this class, not in the superclass, so it is cast from
        // slot 1 here.
        this.scrollView = (NestedScrollView) views[1];
        this.scrollView.setTag(null);
        ((ConstraintLayout) views[4]).setTag(null);
        ((ConstraintLayout) views[5]).setTag(null);
        if (this.shimmerHomeReport != null) {
            setContainedBinding(this.shimmerHomeReport);
        }
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets bit 0x200, which every section mask in executeBindings contains, so the first pass
        // fills every view and the includes.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the two graph includes and the shimmer
        // include; the first one with pending work ends the check.
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        if (layoutDefaultGraph.hasPendingBindings()) return true;
        if (layoutYearGraph.hasPendingBindings()) return true;
        if (shimmerHomeReport.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x200 alone, which still recomputes every section.
            pendingFlags = 512L;
        }
        layoutDefaultGraph.invalidateAll();
        layoutYearGraph.invalidateAll();
        shimmerHomeReport.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        layoutDefaultGraph.setLifecycleOwner(owner);
        layoutYearGraph.setLifecycleOwner(owner);
        shimmerHomeReport.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121 is the id that setData also notifies; any other id returns false and changes
        // nothing.
        if (121 == variableId) {
            setData((ProfitLossViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable ProfitLossViewModel Data) {
        // Sets bit 0x100. Besides re-reading each LiveData, the next pass hands the new model to
        // the three includes through the 0x300 section.
        this.data = Data;
        synchronized (this) {
            pendingFlags |= 0x100L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 primaryIcon, 2
        // filterFlow, 5 companyName, 6 secondaryIcon (routed to onChangeLoading) and 7 loading
        // (handled inline with bit 0x80). Slots 1, 3 and 4 go to the layout-named handlers. Only
        // fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcon(fieldId);
            case 1 :
                return onChangeLayoutYearGraph(fieldId);
            case 2 :
                return onChangeFilterFlow(fieldId);
            case 3 :
                return onChangeLayoutDefaultGraph(fieldId);
            case 4 :
                return onChangeShimmerHomeReport(fieldId);
            case 5 :
                return onChangeTitle(fieldId);
            case 6 :
                return onChangeLoading(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * On fieldId 0 this sets the slot's bit and returns true so a rebind is requested; the six
     * handlers below follow the same pattern with their own bits.
     */
    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutYearGraph(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFilterFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutDefaultGraph(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerHomeReport(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to secondaryIcon in executeBindings, so bit 0x40 set here redraws the
     * filter's secondary icon; loading itself is slot 7.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so a change arriving mid-pass leaves its bit
            // set and causes another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String valueFilterFlow = null;
        android.graphics.drawable.Drawable valueIcon = null;
        ProfitLossViewModel Data = data;
        java.lang.String valueTitle = null;
        MediatorLiveData FilterFlow = null;
        android.graphics.drawable.Drawable valueSubtitleMoiximageDrawable = null;
        java.lang.Boolean valueLoading = null;
        MutableLiveData Loading = null;
        MutableLiveData Icon = null;
        int loadingRef = 0;
        MutableLiveData SubtitleMoiximage = null;
        MutableLiveData Title = null;

        // 0x3e5 is the union of the five section masks; each one pairs a LiveData bit with 0x100
        // (new data) and 0x200 (full invalidation).
        if ((dirtyFlags & 0x3e5L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {


                if (Data != null) {
                    Icon = Data.primaryIcon;
                }
                // Slot 0 sends later icon changes back through onChangeIcon as bit 0x1; a null
                // Icon clears the earlier registration.
                updateLiveDataRegistration(0, Icon);


                if (Icon != null) {
                    valueIcon = (Drawable) Icon.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (Data != null) {
                    FilterFlow = Data.filterFlow;
                }
                // filterFlow is a MediatorLiveData, which follows its sources only while it has an
                // active observer; this registration supplies that observer once a lifecycle owner
                // is set.
                updateLiveDataRegistration(2, FilterFlow);


                if (FilterFlow != null) {
                    valueFilterFlow = (java.lang.String) FilterFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (Data != null) {
                    Title = Data.companyName;
                }
                // Slot 5 maps companyName changes to bit 0x20 and from there to titleText.
                updateLiveDataRegistration(5, Title);


                if (Title != null) {
                    valueTitle = (java.lang.String) Title.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (Data != null) {
                    SubtitleMoiximage = Data.secondaryIcon;
                }
                // Slot 6 maps secondaryIcon changes to bit 0x40, through onChangeLoading.
                updateLiveDataRegistration(6, SubtitleMoiximage);


                if (SubtitleMoiximage != null) {
                    valueSubtitleMoiximageDrawable = (Drawable) SubtitleMoiximage.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                if (Data != null) {
                    Loading = Data.loading;
                }
                // Slot 7 maps loading changes to bit 0x80 through the inline case in
                // onFieldChange.
                updateLiveDataRegistration(7, Loading);


                if (Loading != null) {
                    valueLoading = (java.lang.Boolean) Loading.getValue();
                }
                // Example: loading true hides the scroll view with View.GONE; false, or null
                // (which safeUnbox turns into false), shows it with View.VISIBLE.
                loadingRef = ViewDataBinding.safeUnbox(valueLoading) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x380L) != 0) {
                    if (ViewDataBinding.safeUnbox(valueLoading)) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x301L) != 0) {
            // The three filterSelect updates are gated separately, so a change in one icon or in
            // filterFlow leaves the other two values untouched.
            f_2.f0(this.filterSelect, valueIcon);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            f_2.i0(this.filterSelect, valueSubtitleMoiximageDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            f_2.j0(this.filterSelect, valueFilterFlow);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The includes receive the model object rather than a LiveData, so they are updated
            // only on setData or a full invalidation.
            layoutDefaultGraph.setModel(Data);
            layoutYearGraph.setViewModel(Data);
            shimmerHomeReport.setViewModel(Data);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.scrollView.setVisibility(loadingRef);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setText(this.titleText, valueTitle);
        }
        // Included bindings execute their own pending work after this binding has set its views.
        executeBindingsOn(layoutDefaultGraph);
        executeBindingsOn(layoutYearGraph);
        executeBindingsOn(shimmerHomeReport);
    }
}
