/*
 * Keeps the sales order report screen in step with a SalesReportViewModel. It maps the inflated
 * views and three included layouts, watches the view model's LiveData fields, and pushes their
 * values into the filter selector, title, scroll view and root layout. Each LiveData slot has a
 * bit in mDirtyFlags: onFieldChange and setViewModel set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits under the lock. It then rereads and applies only the
 * values whose bits are set. The included graph, custom and shimmer bindings get the same view
 * model, lifecycle owner and invalidation, and are rebound at the end of every pass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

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
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivitySalesOrderReportBindingImpl extends ActivitySalesOrderReportBinding {

    /**
     * Tells mapBindings which positions host included layouts: position 4 holds the graph and
     * custom layouts at binding indices 7 and 8, and position 6 holds the shimmer layout at index
     * 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding indices 10 to 15, for views that are found by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(4, new String[]{"layout_sales_order_graph", "layout_sales_order_custom"}, new int[]{7, 8}, new int[]{2131559427, 2131559426});
        INCLUDES.setIncludes(6, new String[]{"shimmer_sales_order_report"}, new int[]{9}, new int[]{2131559597});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365878, 10);
        VIEWS_WITH_IDS.put(2131362534, 11);
        VIEWS_WITH_IDS.put(2131365167, 12);
        VIEWS_WITH_IDS.put(2131364773, 13);
        VIEWS_WITH_IDS.put(2131365323, 14);
        VIEWS_WITH_IDS.put(2131365677, 15);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x400. The
     * bits are 0x1 custom, 0x2 graph, 0x4 shimmer, 0x8 companyName, 0x10 isRefreshing, 0x20
     * filterResult, 0x40 secondaryIcon, 0x80 loading, 0x100 primaryIcon, 0x200 view model and
     * 0x400 full refresh. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivitySalesOrderReportBindingImpl(View root) {
        // mapBindings walks the view tree once and fills a 16-slot array laid out as INCLUDES and
        // VIEWS_WITH_IDS describe; the private constructor then casts each slot to its view or
        // binding type.
        this(root, ViewDataBinding.mapBindings(null, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivitySalesOrderReportBindingImpl(View root, final Object[] bindings) {
        super(null, root, (FilterSelectBasic) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (LayoutSalesOrderGraphBinding) bindings[7]
            , (LayoutSalesOrderCustomBinding) bindings[8]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[13]
            , (ShimmerSalesOrderReportBinding) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppBarWithOneButton) bindings[10]
            );
        final CardView cardView = (CardView) bindings[11];
        final androidx.appcompat.widget.AppCompatTextView appCompatTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        final androidx.appcompat.widget.AppCompatTextView secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        final androidx.appcompat.widget.AppCompatTextView thirdTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        // Clearing the tags removes the markers that mapBindings used to locate these bound views.
        this.filterSelect.setTag(null);
        this.rootLayout.setTag(null);
        // Registers each included binding as contained by this one, but only when mapBindings
        // found it.
        if (this.graphLayout != null) {
            setContainedBinding(this.graphLayout);
        }
        if (this.customLayout != null) {
            setContainedBinding(this.customLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        this.scrollView.setTag(null);
        if (this.shimmerLayout != null) {
            setContainedBinding(this.shimmerLayout);
        }
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Schedules the first full pass so that every bound value is applied once before any
        // LiveData changes.
        invalidateAll();
    }

    /**
     * Pending means a dirty bit is set here or an included binding has work of its own; the lock
     * is held only while mDirtyFlags is read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (graphLayout.hasPendingBindings()) {
            return true;
        }
        if (customLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x400 lies in every mask that executeBindings tests, so the next pass rereads all
            // LiveData and re-registers every observer.
            mDirtyFlags = 1024L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        graphLayout.invalidateAll();
        customLayout.invalidateAll();
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration (3 to 8 in
     * executeBindings). A bit is set only when fieldId is 0, and any other slot or fieldId returns
     * false with the flags untouched. Bits 0x1 to 0x4 from slots 0 to 2 appear in no mask of
     * executeBindings, so they only make the binding report pending.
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
                return onChangeCompanyName(fieldId);
            case 4 :
                return onChangeIsRefreshing(fieldId);
            case 5 :
                return onChangeFilterLabel(fieldId);
            case 6 :
                return onChangeSecondaryIcon(fieldId);
            case 7 :
                return onChangeLoading(fieldId);
            case 8 :
                // Slot 8 is the primary icon, marked inline with 0x100 instead of through a
                // helper.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }
    /**
     * Every onChange helper has this shape: fieldId 0 sets its bit under the lock and returns
     * true, and any other fieldId returns false.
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
     * 0x8 makes the next pass reread companyName and reset the title text.
     */
    public final boolean onChangeCompanyName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 makes the next pass reread filterResult and pass it to f_2.j0 with the filter selector.
     */
    public final boolean onChangeFilterLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * 0x80 makes the next pass reread loading and reset the scroll view's visibility.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 makes the next pass pass isRefreshing to viewVisible for the root layout.
     */
    public final boolean onChangeIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondaryIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
     * Passing the owner on keeps the included layouts' LiveData observers on the same lifecycle as
     * this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        graphLayout.setLifecycleOwner(lifecycleOwner);
        customLayout.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesReportViewModel viewModel = this.viewModel;
        Boolean viewModelIsRefreshingGetValue;
        Drawable viewModelSecondaryIconGetValue;
        String viewModelCompanyNameGetValue;
        String filterLabelGetValue;
        Drawable viewModelPrimaryIconGetValue;
        int loadingVisibility;

        // 0x7f8 covers bits 0x8 through 0x400. When none is set, no LiveData is read and every
        // value falls back to null or 0. Each inner mask is one slot's bit plus 0x200 and 0x400,
        // so a changed companyName (0x8) matches only 0x608 and only that value is reread.
        if ((dirtyFlags & 0x7f8L) != 0L) {
            if ((dirtyFlags & 0x608L) != 0L) {
                // A null view model or field yields null. Registering null in slot 3 drops the
                // earlier observer, so a replaced view model's LiveData is no longer watched.
                MutableLiveData viewModelCompanyName = viewModel != null ? viewModel.companyName : null;
                updateLiveDataRegistration(3, viewModelCompanyName);
                viewModelCompanyNameGetValue = viewModelCompanyName != null ? (String) viewModelCompanyName.getValue() : null;
            } else {
                viewModelCompanyNameGetValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                updateLiveDataRegistration(4, viewModelIsRefreshing);
                viewModelIsRefreshingGetValue = viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null;
            } else {
                viewModelIsRefreshingGetValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MediatorLiveData filterLabel = viewModel != null ? viewModel.filterResult : null;
                updateLiveDataRegistration(5, filterLabel);
                filterLabelGetValue = filterLabel != null ? (String) filterLabel.getValue() : null;
            } else {
                filterLabelGetValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                MutableLiveData viewModelSecondaryIcon = viewModel != null ? viewModel.secondaryIcon : null;
                updateLiveDataRegistration(6, viewModelSecondaryIcon);
                viewModelSecondaryIconGetValue = viewModelSecondaryIcon != null ? (Drawable) viewModelSecondaryIcon.getValue() : null;
            } else {
                viewModelSecondaryIconGetValue = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x680L;
            if (loadingDirtyFlags != 0L) {
                MutableLiveData loadingState = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(7, loadingState);
                // safeUnbox turns null into false. For example, loading true gives GONE, while
                // false or an absent value leaves the scroll view VISIBLE.
                boolean isLoading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    // Records the branch taken in the local copy only, because mDirtyFlags was
                    // already cleared above.
                    dirtyFlags |= isLoading ? 0x1000L : 0x800L;
                }
                loadingVisibility = isLoading ? View.GONE : View.VISIBLE;
            } else {
                // 0 equals View.VISIBLE, but it is applied only under the 0x680 test below, which
                // is false on this path.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                MutableLiveData viewModelPrimaryIcon = viewModel != null ? viewModel.primaryIcon : null;
                updateLiveDataRegistration(8, viewModelPrimaryIcon);
                viewModelPrimaryIconGetValue = viewModelPrimaryIcon != null ? (Drawable) viewModelPrimaryIcon.getValue() : null;
            } else {
                viewModelPrimaryIconGetValue = null;
            }
        } else {
            filterLabelGetValue = null;
            viewModelIsRefreshingGetValue = null;
            viewModelPrimaryIconGetValue = null;
            viewModelCompanyNameGetValue = null;
            loadingVisibility = 0;
            viewModelSecondaryIconGetValue = null;
        }
        // Each view update repeats its slot's mask, so a view whose source did not change is not
        // touched.
        if ((dirtyFlags & 0x700L) != 0) {
            f_2.f0(this.filterSelect, viewModelPrimaryIconGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            f_2.i0(this.filterSelect, viewModelSecondaryIconGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            f_2.j0(this.filterSelect, filterLabelGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes the refreshing value, possibly null, to viewVisible together with false.
            ViewExtensionKt.viewVisible(this.rootLayout, viewModelIsRefreshingGetValue, false);
        }
        // The current view model, possibly null, is pushed into the three included bindings only
        // when it was replaced or everything was invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                this.graphLayout.setViewModel(viewModel);
                this.customLayout.setViewModel(viewModel);
                this.shimmerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.scrollView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The title gets companyName through setTextValue, which receives null when there is
            // no view model.
            BindingAdapters.setTextValue(this.titleText, viewModelCompanyNameGetValue);
        }
            // The included layouts are rebound on every pass, whatever the flags, so their pending
            // changes are applied together with this layout's.
            executeBindingsOn(this.graphLayout);
            executeBindingsOn(this.customLayout);
            executeBindingsOn(this.shimmerLayout);
    }


    /**
     * Marks 0x200, which every observable mask contains, so the next pass rereads all LiveData
     * from the new view model. It then notifies property id 141 and schedules a rebind.
     */
    @Override
    public final void setViewModel(SalesReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    /**
     * Accepts only variable id 141 and casts the value to SalesReportViewModel; any other id
     * returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (141 == variableId) {
            setViewModel((SalesReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
