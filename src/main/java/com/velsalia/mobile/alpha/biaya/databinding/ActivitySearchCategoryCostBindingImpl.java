/*
 * Concrete binding for the category search screen. The three visibility flags show or hide the
 * category list, the container, and the left and right list-title pairs, and the title holder's
 * title live data sets the search bar title. Setters and the title observer only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes only the views whose bits are set, and a full rebind also installs the navigation
 * listener.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.observer.SearchCategoryCostViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;

import input.ClickCallback;

import helpers.BindingHelper;

public class ActivitySearchCategoryCostBindingImpl extends ActivitySearchCategoryCostBinding {

    /**
     * Created once and installed on the search bar only when the full-rebind bit 0x20 is set.
     */
    public final ClickCallback mCallback29 = new ClickCallback(this, 24);
    // bit 0x1: observed title, 0x2-0x10: variables, 0x20: full rebind
    public long mDirtyFlags = -1L;

    public ActivitySearchCategoryCostBindingImpl(View root) {
        // No id map is given, so all seven views are found by tag, in 8 slots with index 0 as the
        // root.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private ActivitySearchCategoryCostBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: categoryList is 2, containerLayout 3, leftTitle
        // 4, leftList 5, rightTitle 6 and rightList 7.
        super(null, root, (AppBarSearch) bindings[1], (ConstraintLayout) bindings[3], (RecyclerView) bindings[2],
                (RecyclerView) bindings[5], (RecyclerView) bindings[7], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6]);
        this.searchBar.setTag(null);
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryList.setTag(null);
        this.leftList.setTag(null);
        this.rightList.setTag(null);
        this.leftTitle.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x20, so the first pass sets every view and the
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean gridVisible = mGridVisible;
        Boolean listVisible = mListVisible;
        Boolean emptyVisible = mEmptyVisible;
        SearchCategoryCostViewModel titleHolder = mTitleHolder;
        // 0x22 is the grid bit plus full rebind. Example: setGridVisible(false) leaves 0x2, so
        // gridVisibility becomes GONE (8) and rightList and rightTitle are hidden, while true
        // gives VISIBLE (0). When both bits are clear the 0 default is never applied.
        long gridFlags = dirtyFlags & 0x22L;
        int containerVisibility = 8;
        int gridVisibility;
        if (gridFlags != 0L) {
            boolean gridVisibleBoolean = ViewDataBinding.safeUnbox(gridVisible);
            if (gridFlags != 0L) {
                dirtyFlags |= gridVisibleBoolean ? 2048L : 1024L;
            }
            if (!gridVisibleBoolean) {
                gridVisibility = 8;
            } else {
                gridVisibility = 0;
            }
        } else {
            gridVisibility = 0;
        }
        // The left pair follows the same rule with bit 0x4; null unboxes to false and hides them.
        long listFlags = dirtyFlags & 0x24L;
        int listVisibility;
        if (listFlags != 0L) {
            boolean listVisibleBoolean = ViewDataBinding.safeUnbox(listVisible);
            if (listFlags != 0L) {
                dirtyFlags |= listVisibleBoolean ? 512L : 256L;
            }
            if (!listVisibleBoolean) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        long emptyFlags = dirtyFlags & 0x28L;
        int categoryVisibility;
        // The empty flag switches two views in opposite directions: true shows categoryList (0)
        // and keeps containerLayout at its default GONE (8), while false hides categoryList and
        // shows the container. Example: setEmptyVisible(true) sets 0x8, giving categoryVisibility
        // 0 and containerVisibility 8.
        if (emptyFlags != 0L) {
            boolean emptyVisibleBoolean = ViewDataBinding.safeUnbox(emptyVisible);
            if (emptyFlags != 0L) {
                dirtyFlags |= emptyVisibleBoolean ? 8320L : 4160L;
            }
            categoryVisibility = emptyVisibleBoolean ? 0 : 8;
            if (!emptyVisibleBoolean) {
                containerVisibility = 0;
            }
        } else {
            categoryVisibility = 0;
            containerVisibility = 0;
        }
        // 0x31 covers the title live data, a new title holder and full rebind. Registering in slot
        // 0 moves the observer to the current holder's title; with no holder, the title passed on
        // is null.
        long titleFlags = dirtyFlags & 0x31L;
        String titleHolderTitle = null;
        if (titleFlags != 0L) {
            MutableLiveData titleData;
            if (titleHolder != null) {
                titleData = titleHolder.title;
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                titleHolderTitle = (String) titleData.getValue();
            }
        }
        if (titleFlags != 0L) {
            BindingHelper.setSearchTitle(this.searchBar, titleHolderTitle);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            BindingHelper.setNavigationListener(this.searchBar, mCallback29);
        }
        // Each view group is written only when its own bit or the full-rebind bit is set, so the
        // placeholder values computed for clear bits never reach the views.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            this.categoryList.setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.leftList.setVisibility(listVisibility);
            this.leftTitle.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.rightList.setVisibility(gridVisibility);
            this.rightTitle.setVisibility(gridVisibility);
        }
    }

    /**
     * True while any bit is left, including the -1 start value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the title, is observed; a whole-value change (fieldId 0) marks 0x1 and returns
     * true, so a rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Ids 52, 51, 56 and 184 go to the grid, list, empty and title-holder setters; any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 == variableId) {
            setGridVisible((Boolean) variable);
        } else if (51 == variableId) {
            setListVisible((Boolean) variable);
        } else if (56 == variableId) {
            setEmptyVisible((Boolean) variable);
        } else {
            if (184 != variableId) {
                return false;
            }
            setTitleHolder((SearchCategoryCostViewModel) variable);
        }
        return true;
    }

    /**
     * Each setter stores the value, ORs its bit (list 0x4, grid 0x2, empty 0x8, title holder
     * 0x10), notifies its property id and schedules a rebind; the views change only in the next
     * executeBindings.
     */
    @Override
    public final void setListVisible(Boolean ListVisible) {
        this.mListVisible = ListVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setGridVisible(Boolean GridVisible) {
        this.mGridVisible = GridVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setEmptyVisible(Boolean EmptyVisible) {
        this.mEmptyVisible = EmptyVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setTitleHolder(SearchCategoryCostViewModel TitleHolder) {
        this.mTitleHolder = TitleHolder;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }
}
