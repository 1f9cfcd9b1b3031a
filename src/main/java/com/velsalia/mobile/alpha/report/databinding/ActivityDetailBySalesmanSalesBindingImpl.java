/*
 * Binds the salesman sales detail screen to DetailBySalesmanSalesViewModel. The title LiveData
 * feeds the app bar, the filter state's dateSalesTitle feeds the subtitle, emptyFlag feeds
 * titleText, and the loading flag switches between the content views and a block of five included
 * shimmer item bindings. Every change is recorded as a bit in pendingFlags. setViewModel, LiveData
 * change callbacks and invalidateAll set bits. executeBindings copies and clears them under the
 * object lock, then refreshes only the views whose bits are set. Lifecycle owner, invalidation and
 * pending checks are forwarded to the five included shimmer bindings.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.salesman.SalesmanReportFilter;

import app.report.salesman.DetailBySalesmanSalesViewModel;

import app.paging.RefreshCallback;

import appbar.AppBarBindingAdapters;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;

import listener.RefreshHandler;

public class ActivityDetailBySalesmanSalesBindingImpl extends ActivityDetailBySalesmanSalesBinding
        implements RefreshHandler {

    /**
     * Layout index 7 holds five includes of the same shimmer item layout, which land in slots 8 to
     * 12 of the views array; 15 is the total slot count, matching the count passed to mapBindings
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(7, new String[]{"item_shimmer_detail_salesman_sales", "item_shimmer_detail_salesman_sales", "item_shimmer_detail_salesman_sales", "item_shimmer_detail_salesman_sales", "item_shimmer_detail_salesman_sales"},
                new int[]{8, 9, 10, 11, 12},
                new int[]{2131559371, 2131559371, 2131559371, 2131559371, 2131559371});
        // Views that have ids but no binding expressions are placed in slots 13 and 14; slot 14
        // becomes the EmptyStateData passed to the superclass.
        viewIds = new SparseIntArray();
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.instancy_item_1, 13);
        viewIds.put(com.velsalia.mobile.alpha.report.R.id.tv_empty_title, 14);
    }

    /**
     * Dirty bits: 0x4 filter state, 0x40 loading, 0x80 title, 0x100 empty flag, 0x200 new view
     * model, 0x400 full invalidation; 0x1, 0x2, 0x8, 0x10 and 0x20 are set by the shimmer change
     * handlers. Starting at all ones means nothing counts as clean before the first pass. The
     * field is read and written only inside synchronized(this).
     */
    public long pendingFlags = -1L;
    /**
     * Built once in the constructor and attached to swipeRefresh only in a pass where bit 0x400 is
     * set.
     */
    @NonNull
    public final RefreshCallback refreshListener;

    public ActivityDetailBySalesmanSalesBindingImpl(@NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 15-slot array following the
        // includes and viewIds tables; the private constructor then casts each slot to its view
        // type.
        this(view, ViewDataBinding.mapBindings(null, view, 15, includes, viewIds));
    }

    private ActivityDetailBySalesmanSalesBindingImpl(@NonNull View view,
                                                     @NonNull Object[] views) {
        // Slot order must match the superclass parameter order, because a slot holding a different
        // view type fails the cast with a ClassCastException.
        super(null,
                view,
                (AppCompatTextView) views[3],
                (ShimmerFrameLayout) views[6],
                (AppCompatTextView) views[2],
                (EmptyStateData) views[14],
                (ItemShimmerDetailSalesmanSalesBinding) views[8],
                (ItemShimmerDetailSalesmanSalesBinding) views[9],
                (ItemShimmerDetailSalesmanSalesBinding) views[10],
                (ItemShimmerDetailSalesmanSalesBinding) views[11],
                (ItemShimmerDetailSalesmanSalesBinding) views[12],
                (RecyclerView) views[5],
                (SwipeRefresh) views[4],
                (AppBarWithOneButton) views[1]);


        ConstraintLayout horizontalRect = (ConstraintLayout) views[13];
        // Clearing the tags on mapped views removes the markers used to find them, now that each
        // view is held in a field.
        this.titleText.setTag(null);
        this.shimmerFrame.setTag(null);
        this.subtitleText.setTag(null);
        // included bindings point back to this containing binding
        if (this.shimmerItem1 != null) {
            setContainedBinding(this.shimmerItem1);
        }
        if (this.shimmerItem2 != null) {
            setContainedBinding(this.shimmerItem2);
        }
        if (this.shimmerItem3 != null) {
            setContainedBinding(this.shimmerItem3);
        }
        if (this.shimmerItem4 != null) {
            setContainedBinding(this.shimmerItem4);
        }
        if (this.shimmerItem5 != null) {
            setContainedBinding(this.shimmerItem5);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        ((LinearLayout) views[7]).setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.appBar.setTag(null);
        // Registers this binding on the root view so that a later lookup from the root finds it.
        setRootTag(view);
        // The binding passes itself as the RefreshHandler, so a swipe reaches onRefresh below; it
        // is assigned before invalidateAll requests the first pass, which attaches it.
        this.refreshListener = new RefreshCallback(1, 15, this);
        // Sets bit 0x400, which every section mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock, then each included binding is asked in turn, and the
        // first one reporting pending work ends the check with true.
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        if (shimmerItem1.hasPendingBindings()) return true;
        if (shimmerItem2.hasPendingBindings()) return true;
        if (shimmerItem3.hasPendingBindings()) return true;
        if (shimmerItem4.hasPendingBindings()) return true;
        if (shimmerItem5.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all earlier bits with 0x400 rather than OR-ing into them; nothing is lost
            // because every mask in executeBindings contains 0x400.
            pendingFlags = 1024L;
        }
        // The included shimmer bindings keep their own flags, so they are invalidated separately
        // before this binding asks for a rebind.
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData registered through updateLiveDataRegistration is observed under this owner; the
        // five includes get the same owner so that they follow the same lifecycle.
        super.setLifecycleOwner(owner);
        shimmerItem1.setLifecycleOwner(owner);
        shimmerItem2.setLifecycleOwner(owner);
        shimmerItem3.setLifecycleOwner(owner);
        shimmerItem4.setLifecycleOwner(owner);
        shimmerItem5.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 357 is the same id that setViewModel notifies; any other id leaves the binding unchanged
        // and returns false.
        if (357 == variableId) {
            setViewModel((DetailBySalesmanSalesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DetailBySalesmanSalesViewModel Model) {
        // Only bit 0x200 is set, yet every section mask includes it, so the next pass re-reads
        // each LiveData of the new model and replaces the earlier registrations under the same
        // slots.
        this.model = Model;
        synchronized (this) {
            pendingFlags |= 0x200L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 2 filter
        // state, 6 loading, 7 title and 8 empty flag (handled inline). Slots 0, 1, 3, 4 and 5 go
        // to the shimmer handlers. A change in one LiveData therefore redraws only the views
        // behind its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerFirst(fieldId);
            case 1 :
                return onChangeShimmerSecond(fieldId);
            case 2 :
                return onChangeSalesData(fieldId);
            case 3 :
                return onChangeShimmerThird(fieldId);
            case 4 :
                return onChangeShimmerFourth(fieldId);
            case 5 :
                return onChangeShimmerFifth(fieldId);
            case 6 :
                return onChangeLoading(fieldId);
            case 7 :
                return onChangeTitle(fieldId);
            case 8 :
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observed value, counts: it sets bit 0x1 and returns
     * true so a rebind is requested. The seven handlers below follow the same pattern, each with
     * its own bit.
     */
    public final boolean onChangeShimmerFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerSecond(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSalesData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerThird(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerFourth(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShimmerFifth(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /** The swipe loads the report again, as a result from a child screen does. */
    @Override
    public final void onRefresh() {
        // model is read once into a local, so a setViewModel(null) between the check and the call
        // cannot cause a null dereference; with no model set, the swipe does nothing.
        DetailBySalesmanSalesViewModel viewModel = model;
        if (viewModel != null) {
            viewModel.loadChart();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the lock, so bits set by a change that arrives during
            // this pass stay in pendingFlags and lead to another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String valueSalesDataDateSalesTitle = null;
        MutableLiveData EmptyFlag = null;
        DetailBySalesmanSalesViewModel Model = model;
        boolean valueLoadingUnboxed = false;
        androidx.lifecycle.LiveData Title = null;
        int BooleanUtilGetViewVisibleFromBooleanLoadingShowHide = 0;
        java.lang.String valueTitle = null;
        java.lang.String valueEmptyFlag = null;
        java.lang.Boolean valueLoading = null;
        int BooleanUtilGetViewVisibleFromBooleanLoadingShowHidingHide = 0;
        MutableLiveData Loading = null;
        SalesmanReportFilter valueSalesData = null;
        MutableLiveData SalesData = null;

        // 0x7c4 is the union of the four section masks below; each section mask pairs its LiveData
        // bit with 0x200 (new model) and 0x400 (full invalidation).
        if ((dirtyFlags & 0x7c4L) != 0) {
            if ((dirtyFlags & 0x604L) != 0) {
                if (Model != null) {
                    SalesData = Model.filterState;
                }
                // Registering under slot 2 routes later changes to onChangeSalesData; passing null
                // when there is no model clears the slot's earlier registration.
                updateLiveDataRegistration(2, SalesData);


                if (SalesData != null) {
                    valueSalesData = (SalesmanReportFilter) SalesData.getValue();
                }

                // Before the filter has a value, the subtitle text stays null.
                if (valueSalesData != null) {
                    valueSalesDataDateSalesTitle = valueSalesData.dateSalesTitle;
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                if (Model != null) {
                    Loading = Model.loading;
                }
                updateLiveDataRegistration(6, Loading);


                if (Loading != null) {
                    valueLoading = (java.lang.Boolean) Loading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset loading value shows the
                // content. Example: loading true gives 8 (View.GONE) for the title, subtitle and
                // list and 0 (View.VISIBLE) for the shimmer frame, and false gives the reverse.
                valueLoadingUnboxed = ViewDataBinding.safeUnbox(valueLoading);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (valueLoadingUnboxed) {
                        dirtyFlags |= 0x5000L;
                    } else {
                        dirtyFlags |= 0x2800L;
                    }
                }


                // content is hidden while loading, the shimmer is shown
                BooleanUtilGetViewVisibleFromBooleanLoadingShowHide = valueLoadingUnboxed ? 8 : 0;


                BooleanUtilGetViewVisibleFromBooleanLoadingShowHidingHide = valueLoadingUnboxed ? 0 : 8;
            }
            if ((dirtyFlags & 0x680L) != 0) {


                if (Model != null) {
                    Title = Model.title;
                }
                // Slot 7 routes title changes to onChangeTitle, which sets bit 0x80.
                updateLiveDataRegistration(7, Title);


                if (Title != null) {
                    valueTitle = (java.lang.String) Title.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                if (Model != null) {
                    EmptyFlag = Model.emptyFlag;
                }
                // Slot 8 has no named handler; onFieldChange sets bit 0x100 for it inline.
                updateLiveDataRegistration(8, EmptyFlag);


                if (EmptyFlag != null) {
                    valueEmptyFlag = (java.lang.String) EmptyFlag.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x700L) != 0) {
            // titleText gets its text from emptyFlag, while its visibility comes from the loading
            // section below.
            BindingAdapters.setText(this.titleText, valueEmptyFlag);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.titleText.setVisibility(BooleanUtilGetViewVisibleFromBooleanLoadingShowHide);
            this.shimmerFrame.setVisibility(BooleanUtilGetViewVisibleFromBooleanLoadingShowHidingHide);
            this.subtitleText.setVisibility(BooleanUtilGetViewVisibleFromBooleanLoadingShowHide);
            this.recyclerView.setVisibility(BooleanUtilGetViewVisibleFromBooleanLoadingShowHide);
            // The swipe spinner follows the same unboxed value as the visibility ints, so it stops
            // when loading becomes false or null.
            this.swipeRefresh.setRefreshing(valueLoadingUnboxed);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapters.setText(this.subtitleText, valueSalesDataDateSalesTitle);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only when 0x400 is set, so a new model alone does not reattach it;
            // onRefresh reads model at call time instead.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            AppBarBindingAdapters.setTitle(this.appBar, valueTitle);
        }
        // Included bindings run their own pending work after this binding's views are set.
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
    }
}
