/*
 * Keeps the warehouse list screen in step with a WarehouseListViewModel and sends its refresh
 * requests back to that view model. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under the object lock and then ask for a rebind. executeBindings later takes and clears those
 * bits. It reads the title, loading and search LiveData only where a matching bit is set, and
 * writes the values into the app bar, the shimmer views, the swipe refresh and the inline search.
 * The search and refresh listeners are installed only on a full invalidation, which the
 * constructor triggers. onRefresh, the RefreshHandler method, posts a new Event to the view
 * model's actionEvent.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import kotlin.Unit;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;

import appbar.AppBarBindingAdapters;

import app.warehouse2.WarehouseListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUiBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshHandler;

/**
 * Binds the warehouse list screen to WarehouseListViewModel and handles its refresh action through
 * RefreshHandler. Dirty bits: 0x1 title, 0x2 loading, 0x4 search, 0x8 view model, 0x10 full
 * invalidation.
 */
public class ActivityProductWarehouseListBindingImpl extends ActivityProductWarehouseListBinding implements RefreshHandler {

    /**
     * The static block fills this table with six view ids, mapped to binding slots 7 through 12,
     * so that mapBindings can find those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BindingValueSyncer appbarandroidInputAttrAttrChanged = new BindingValueSyncer(this, 14);
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final RefreshCallback mCallback34;
    /** The layout's bound view in slot 6, shown while nothing loads (its visibility follows loading, inverted). */
    private final LinearLayout shimmerLayoutPass;

    static {
        sViewsWithIds.put(2131364096, 7);
        sViewsWithIds.put(2131364097, 8);
        sViewsWithIds.put(2131364098, 9);
        sViewsWithIds.put(2131364099, 10);
        sViewsWithIds.put(2131364100, 11);
        sViewsWithIds.put(2131362193, 12);
    }

    public ActivityProductWarehouseListBindingImpl(View root) {
        // mapBindings fills a 13-slot array: slots 7 to 12 come from the id table and the rest
        // from the layout's binding tags. bindIncludes is static because it runs inside the
        // argument list of this(...), where no instance state can be used yet.
        this(root, bindIncludes(ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds)));
    }

    private ActivityProductWarehouseListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[12]
            , (ShimmerFrameLayout) bindings[5]
            , (AppBarWithOneButton) bindings[1]
            , (InlineSearch) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefresh) bindings[3]
            );
        // Tags are cleared on the views in slots 0, 1, 2, 3, 5 and 6. The RecyclerView in slot 4
        // keeps its tag.
        this.shimmerLayout.setTag(null);
        this.appBar.setTag(null);
        this.inlineSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerLayoutPass = (LinearLayout) bindings[6];
        this.shimmerLayoutPass.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created once and reused. It is installed as the refresh listener only when the
        // full-invalidation bit 0x10 is set. This binding is passed as its handler, and onAction
        // is this class's RefreshHandler method.
        this.mCallback34 = new RefreshCallback(1, 9, this);
        // Only the full-invalidation bit is set here. Every mask in executeBindings includes that
        // bit, so the first pass binds all views and installs both listeners.
        invalidateAll();
    }

    // Binds the included shimmer rows before the base constructor runs.
    private static Object[] bindIncludes(Object[] bindings) {
        // Slots 7 to 11 are the five included shimmer rows, and a slot that mapBindings left null
        // is skipped rather than cast. The bindings returned by bind are not kept, and slot 12,
        // the floating action button, is left to the base constructor.
        Object shimmerRow1 = bindings[7];
        if (shimmerRow1 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow1);
        }
        Object shimmerRow2 = bindings[8];
        if (shimmerRow2 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow2);
        }
        Object shimmerRow3 = bindings[9];
        if (shimmerRow3 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow3);
        }
        Object shimmerRow4 = bindings[10];
        if (shimmerRow4 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow4);
        }
        Object shimmerRow5 = bindings[11];
        if (shimmerRow5 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow5);
        }
        return bindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped. Nothing is
                // lost, because 0x10 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the initial -1 before the
            // constructor finishes.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 357 is accepted and is passed to setViewModel. Any other id returns
        // false with no state changed. A value of the wrong type for 357 fails the cast with
        // ClassCastException.
        if (357 == variableId) {
            setViewModel((WarehouseListViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(WarehouseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the title, loading and search masks, so a new view model re-reads and
            // re-registers all three LiveData fields. With null, each slot is re-registered to
            // null, title and search are bound as null, and loading is bound as false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is title, 1 is
        // loading and 2 is search. Each slot sets its own bit only for fieldId 0, the whole-value
        // change a LiveData reports. Other slots or field ids return false and request no rebind.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData searchObservable = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LiveData loadingObservable = (LiveData) object;
            return onChangeLoading(fieldId);
        }
        MutableLiveData titleObservable = (MutableLiveData) object;
        return onChangeTitle(fieldId);
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any LiveData is read. A
            // change that arrives during this pass therefore sets fresh bits and schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarehouseListViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue;
        String viewModelSearchGetValue;
        boolean ViewDataBindingMethodsgetBooleanValueViewModelLoading;
        Boolean viewModelLoadingGetValue;
        int ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE;

        // Each mask below is one source bit plus 0x8 (view model) and 0x10 (full): title uses
        // 0x19, loading 0x1a and search 0x1c. For example, a title change alone sets 0x1, so only
        // the title branch runs and only the app bar is written.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x1aL;
            if (loadingDirtyFlags != 0L) {
                MutableLiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    // The view model posts each load state as an Event; the layout reads its value.
                    Event loadingEvent = (Event) viewModelLoading.getValue();
                    // A null Event and a null content both end as null here, and safeUnbox then
                    // turns that null into false.
                    viewModelLoadingGetValue = loadingEvent == null ? null : (Boolean) loadingEvent.peekContent();
                } else {
                    viewModelLoadingGetValue = null;
                }
                ViewDataBindingMethodsgetBooleanValueViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= ViewDataBindingMethodsgetBooleanValueViewModelLoading ? 0x40L : 0x20L;
                }
                // Loading true gives 0 (View.VISIBLE) for shimmerLayout, and false or null gives 8
                // (View.GONE).
                if (ViewDataBindingMethodsgetBooleanValueViewModelLoading) {
                    ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE = 0;
                } else {
                    ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE = 8;
                }
            } else {
                viewModelLoadingGetValue = null;
                // These defaults are used when the loading branch is skipped. They are never
                // written to views, because the block that writes them tests the same 0x1a mask.
                ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE = 0;
                ViewDataBindingMethodsgetBooleanValueViewModelLoading = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData viewModelSearch;
                if (viewModel != null) {
                    viewModelSearch = viewModel.search;
                } else {
                    viewModelSearch = null;
                }
                updateLiveDataRegistration(2, viewModelSearch);
                if (viewModelSearch != null) {
                    viewModelSearchGetValue = (String) viewModelSearch.getValue();
                } else {
                    viewModelSearchGetValue = null;
                }
            } else {
                viewModelSearchGetValue = null;
            }
        } else {
            ViewDataBindingMethodsgetBooleanValueViewModelLoading = false;
            viewModelTitleGetValue = null;
            ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE = 0;
            viewModelLoadingGetValue = null;
            viewModelSearchGetValue = null;
        }
        // Worked case: an Event holding true sets bit 0x2, shimmerLayout becomes VISIBLE and
        // swipeRefresh.setRefreshing receives true. An Event holding false makes shimmerLayout
        // GONE and passes false.
        if ((0x1aL & dirtyFlags) != 0L) {
            this.shimmerLayout.setVisibility(ViewDataBindingMethodsgetBooleanValueViewVISIBLEViewGONE);
            ViewExtensionKt.viewVisible(this.shimmerLayoutPass, viewModelLoadingGetValue, true);
            this.swipeRefresh.setRefreshing(ViewDataBindingMethodsgetBooleanValueViewModelLoading);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            AppBarBindingAdapters.setAppBarTitle(this.appBar, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            BindingAdapters.setInlineSearch(this.inlineSearch, viewModelSearchGetValue);
        }
        // Listeners are set only on full invalidation, that is after construction or a later
        // invalidateAll, and not on every data change. mCallback34 is the same instance each time.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setOnInlineSearchClick(this.inlineSearch, appbarandroidInputAttrAttrChanged);
            this.swipeRefresh.setOnRefreshListener(mCallback34);
        }
    }

    @Override
    public final void onRefresh() {
        // The field is read once, and with no view model set the request is dropped. Each call
        // with a view model posts a new Event wrapping Unit, so repeated refreshes arrive as
        // separate events.
        WarehouseListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.actionEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
