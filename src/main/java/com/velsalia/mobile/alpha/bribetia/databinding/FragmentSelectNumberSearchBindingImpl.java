/*
 * Binds a search screen's views to a SelectNumberSearchViewModel by observing five of its LiveData
 * values and turning them into view visibility and the search bar text. Changes arrive through
 * onFieldChange, which turns each observed slot into one bit of mDirtyFlags; setViewModel and
 * invalidateAll set wider bits. executeBindings then takes the flags and clears them under the
 * lock, and updates only the views whose masks overlap them. Bits 0x1 to 0x10 stand for
 * searchText, confirmEnabled, combinedState, isProcessing and messages, 0x20 for a new view model
 * and 0x40 for a full invalidation.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import helpers.BindingHelper;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import app.selectnumber.search.SelectNumberSearchViewModel;

public class FragmentSelectNumberSearchBindingImpl extends FragmentSelectNumberSearchBinding {
    /**
     * Listener handed to the app bar by executeBindings, and only in a pass where the 0x40
     * invalidation bit is set.
     */
    public final BindingValueSyncer searchBarButtonCallback = new BindingValueSyncer(this, 21);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectNumberSearchBindingImpl(View root) {
        // mapBindings fills seven slots, 0 to 6: slot 0 is the root ConstraintLayout and slots 1
        // to 6 are the views cast in the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private FragmentSelectNumberSearchBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerListTwoLine) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppBarSearch) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags mapBindings used to find each view; setRootTag then marks the
        // root with this binding.
        recyclerView.setTag(null);
        searchRecyclerView.setTag(null);
        titleText.setTag(null);
        shimmer.setTag(null);
        subtitleText.setTag(null);
        appBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view and the text listener are set once a rebind
        // runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them atomically, so a change arriving during the bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null view model is allowed: each LiveData below becomes null, its slot is registered
        // with null, and each boolean unboxes to false, hiding the views it drives.
        SelectNumberSearchViewModel viewModel = this.viewModel;
        String searchTextValue;
        // Visibility values: 0 is VISIBLE, 8 is GONE.
        int confirmVisibility;
        int progressVisibility;
        int recentVisibility;
        int messagesVisibility;
        // 0x7f covers all seven dirty bits; when none are set, the else branch only gives the
        // locals a value, since no update mask below can match either.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is the searchText bit plus the view-model and invalidation bits, so the text is
            // re-read when its LiveData changes, the model is replaced or everything is
            // invalidated; the blocks below use 0x62, 0x64, 0x68 and 0x70 the same way.
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                // Ties slot 0 to the current searchText LiveData, so its later changes return
                // through onFieldChange with localFieldId 0; slots 1 to 4 below follow the same
                // pattern.
                updateLiveDataRegistration(0, searchTextData);
                if (searchTextData != null) {
                    searchTextValue = (String) searchTextData.getValue();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            long confirmDirty = dirtyFlags & 0x62L;
            int hiddenVisibility = 8;
            if (confirmDirty != 0L) {
                MutableLiveData confirmEnabledData;
                if (viewModel != null) {
                    confirmEnabledData = viewModel.confirmEnabled;
                } else {
                    confirmEnabledData = null;
                }
                updateLiveDataRegistration(1, confirmEnabledData);
                // safeUnbox turns a null Boolean into false, so an unset value hides the view; for
                // example confirmEnabled holding true gives 0 and recyclerView becomes visible.
                boolean visible = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean) confirmEnabledData.getValue() : null);
                if (confirmDirty != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (!visible) {
                    confirmVisibility = 8;
                } else {
                    confirmVisibility = 0;
                }
            } else {
                confirmVisibility = 0;
            }
            long combinedDirty = dirtyFlags & 0x64L;
            if (combinedDirty != 0L) {
                CombinedLiveData.fromTwo combinedStateData;
                if (viewModel != null) {
                    combinedStateData = viewModel.combinedState;
                } else {
                    combinedStateData = null;
                }
                updateLiveDataRegistration(2, combinedStateData);
                // combinedState is unboxed the same way and drives only subtitleText.
                boolean visible = ViewDataBinding.safeUnbox(combinedStateData != null ? (Boolean) combinedStateData.getValue() : null);
                if (combinedDirty != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            long processingDirty = dirtyFlags & 0x68L;
            if (processingDirty != 0L) {
                MutableLiveData processingData;
                if (viewModel != null) {
                    processingData = viewModel.isProcessing;
                } else {
                    processingData = null;
                }
                updateLiveDataRegistration(3, processingData);
                // isProcessing drives two views at once: searchRecyclerView and shimmer get the
                // same visibility.
                boolean visible = ViewDataBinding.safeUnbox(processingData != null ? (Boolean) processingData.getValue() : null);
                if (processingDirty != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    recentVisibility = 8;
                } else {
                    recentVisibility = 0;
                }
            } else {
                recentVisibility = 0;
            }
            long messagesDirty = dirtyFlags & 0x70L;
            if (messagesDirty != 0L) {
                MutableLiveData messagesData;
                if (viewModel != null) {
                    messagesData = viewModel.messages;
                } else {
                    messagesData = null;
                }
                updateLiveDataRegistration(4, messagesData);
                boolean visible = ViewDataBinding.safeUnbox(messagesData != null ? (Boolean) messagesData.getValue() : null);
                if (messagesDirty != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                // messages maps true to 0 and false to 8 through hiddenVisibility, and sets
                // titleText's visibility.
                messagesVisibility = visible ? 0 : hiddenVisibility;
            } else {
                messagesVisibility = 0;
            }
        } else {
            messagesVisibility = 0;
            searchTextValue = null;
            confirmVisibility = 0;
            progressVisibility = 0;
            recentVisibility = 0;
        }
        // Each setter runs only when its mask matches, so a lone confirmEnabled change (bit 0x2)
        // touches recyclerView and nothing else.
        if ((dirtyFlags & 0x62L) != 0L) {
            recyclerView.setVisibility(confirmVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            searchRecyclerView.setVisibility(recentVisibility);
            shimmer.setVisibility(recentVisibility);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            titleText.setVisibility(messagesVisibility);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            subtitleText.setVisibility(progressVisibility);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            BindingHelper.setSearchText(appBar, searchTextValue);
        }
        // Only invalidateAll sets 0x40, so the text-changed listener is attached on a full bind
        // but not again when setViewModel or a LiveData change starts the pass.
        if ((dirtyFlags & 0x40L) != 0L) {
            adapters.BindingAdapters.setTextChangedListener(appBar, searchBarButtonCallback);
        }
    }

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
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        // Slot 4 is handled inline: fieldId 0 sets bit 0x10, which the 0x70 mask
                        // picks up for titleText.
                        LiveData messagesData = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                    MutableLiveData processingData = (MutableLiveData) object;
                    return onChangeViewModelIsProcessing(fieldId);
                }
                CombinedLiveData.fromTwo combinedStateData = (CombinedLiveData.fromTwo) object;
                return onChangeViewModelCombinedState(fieldId);
            }
            MutableLiveData confirmEnabledData = (MutableLiveData) object;
            return onChangeViewModelConfirmEnabled(fieldId);
        }
        MutableLiveData searchTextData = (MutableLiveData) object;
        return onChangeViewModelSearchText(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (342 == variableId) {
            setViewModel((SelectNumberSearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SelectNumberSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(342);
        requestRebind();
    }

    /**
     * Slot 3 handler: fieldId 0 sets bit 0x8, which the 0x68 mask picks up for searchRecyclerView
     * and shimmer.
     */
    public final boolean onChangeViewModelIsProcessing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler: bit 0x2 feeds the 0x62 mask and recyclerView.
     */
    public final boolean onChangeViewModelConfirmEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler: bit 0x1 feeds the 0x61 mask and the app bar search text.
     */
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: bit 0x4 feeds the 0x64 mask and subtitleText.
     */
    public final boolean onChangeViewModelCombinedState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
