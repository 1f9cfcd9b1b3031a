/*
 * Binds the approval list screen to an ApprovalListViewModel. The view model's LiveData fields
 * drive the refresh spinner, the shimmer placeholder, the two texts and icon of the filter
 * dropdown, and the visibility of a button. Each LiveData change or setViewModel call sets a bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the sources whose bits are set, re-registers each one under its local field
 * id, and then writes the results into the views. Once the views are written, the binding inside
 * the state view stub is run if that stub has been inflated.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.ViewStubProxy;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import app.dispatch9.DispatchFunction;

import kotlin.jvm.internal.Intrinsics;

import app.approval.ui2.ApprovalListViewModel;

public class FragmentApprovalListBindingImpl extends FragmentApprovalListBinding {
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills. Slot 5
     * holds the app bar and slot 6 holds the ViewStub, and these two are found by id rather than
     * by binding tag.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Cached refresh listener. It is created once and then only retargeted at the current view
     * model, so a rebind does not build a new object.
     */
    public DispatchFunction viewModelListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first bind. The
     * constructor then narrows it to 128 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(2131361965, 5);
        viewIdIndexMap.put(2131363130, 6);
    }

    public FragmentApprovalListBindingImpl(View root) {
        // There are 7 slots. Slot 0 is the root ConstraintLayout, slots 1 to 4 are tagged views
        // bound below, and slots 5 and 6 come from viewIdIndexMap.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdIndexMap));
    }

    private FragmentApprovalListBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppBarWithOneButton) bindings[5],
                (AppCompatButton) bindings[4],
                (DropSelectDoubleNoLabel) bindings[1],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[6]),
                (RefreshAbleRecyclerview) bindings[3],
                (ShimmerListTwoLine) bindings[2]);
        // mapBindings found these views through their binding tags, and clearing those tags frees
        // the views' tags for other uses.
        this.button.setTag((Object) null);
        this.dropSelect.setTag((Object) null);
        // Lets the stub's inner binding attach to this one once it is inflated, so that
        // executeBindings can run it.
        this.stateView.setContainingBinding(this);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.shimmerList.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views get their defaults even
        // before a view model is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String transactionTypeName;
        int explicitShimmerVisibility;
        boolean approvalStatusVisible;
        Drawable filterLabelDrawable;
        int visibility;
        String userName;
        DispatchFunction listener;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApprovalListViewModel viewModel = this.viewModel;
        // 255 is the OR of bits 1 through 128. If none of these bits is set, nothing is read and
        // every local takes its default.
        if ((dirtyFlags & 255L) != 0L) {
            // 193 = 128 | 64 | 1, so this runs on a full invalidation, on a new view model, or on
            // a change to approvalStatus registered as field 0.
            if ((dirtyFlags & 193L) != 0L) {
                MutableLiveData approvalStatus = viewModel != null ? viewModel.approvalStatus : null;
                // Re-registering moves the observer to the current view model's LiveData. A null
                // argument unregisters field 0.
                updateLiveDataRegistration(0, approvalStatus);
                // safeUnbox turns a null Boolean into false. This covers both a missing view model
                // and a LiveData that has no value yet.
                approvalStatusVisible = ViewDataBinding.safeUnbox(approvalStatus != null ? (Boolean) approvalStatus.getValue() : null);
            } else {
                approvalStatusVisible = false;
            }

            // 194 = 128 | 64 | 2, for filterLabel observed as field 1. Its value is the drawable
            // shown on the dropdown button.
            if ((dirtyFlags & 194L) != 0L) {
                MediatorLiveData filterLabel = viewModel != null ? viewModel.filterLabel : null;
                updateLiveDataRegistration(1, filterLabel);
                if (filterLabel != null) {
                    filterLabelDrawable = (Drawable) filterLabel.getValue();
                } else {
                    filterLabelDrawable = null;
                }
            } else {
                filterLabelDrawable = null;
            }

            // 196 = 128 | 64 | 4. The same approvalStatus LiveData is observed a second time, as
            // field 2, and this copy drives the shimmer.
            long localVar = dirtyFlags & 196L;
            if (localVar != 0L) {
                MutableLiveData approvalStatus = viewModel != null ? viewModel.approvalStatus : null;
                updateLiveDataRegistration(2, approvalStatus);
                boolean shimmerShown = ViewDataBinding.safeUnbox(approvalStatus != null ? (Boolean) approvalStatus.getValue() : null);
                if (localVar != 0L) {
                    if (shimmerShown) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. For example, an approvalStatus of true
                // shows the shimmer, while false or null hides it.
                explicitShimmerVisibility = shimmerShown ? 0 : 8;
            } else {
                explicitShimmerVisibility = 0;
            }

            // 200 = 128 | 64 | 8, for userItemsInput as field 3. The second dropdown text becomes
            // the selected item's name, or null when nothing is selected.
            if ((dirtyFlags & 200L) != 0L) {
                MutableLiveData userItemsInput = viewModel != null ? viewModel.userItemsInput : null;
                updateLiveDataRegistration(3, userItemsInput);
                GenericIdAndNameModel userNameItem = userItemsInput != null ? (GenericIdAndNameModel) userItemsInput.getValue() : null;
                if (userNameItem != null) {
                    userName = userNameItem.getName();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }

            // 208 = 128 | 64 | 16, for transactionTypeItemsInput as field 4. Its transaction type
            // name becomes the first dropdown text.
            if ((dirtyFlags & 208L) != 0L) {
                MutableLiveData transactionTypeItemsInput = viewModel != null ? viewModel.transactionTypeItemsInput : null;
                updateLiveDataRegistration(4, transactionTypeItemsInput);
                ApprovalTransactionModel transactionType = transactionTypeItemsInput != null ? (ApprovalTransactionModel) transactionTypeItemsInput.getValue() : null;
                if (transactionType != null) {
                    transactionTypeName = transactionType.getTransactionTypeName();
                } else {
                    transactionTypeName = null;
                }
            } else {
                transactionTypeName = null;
            }

            // 192 = 128 | 64. No LiveData feeds the listener, so only a new view model or a full
            // invalidation touches it. A null view model yields a null listener.
            if ((dirtyFlags & 192L) != 0L && viewModel != null) {
                listener = this.viewModelListener;
                if (listener == null) {
                    listener = new DispatchFunction(0);
                    this.viewModelListener = listener;
                }
                // Pointing the shared listener at the current view model is what routes refresh
                // gestures to that view model.
                listener.target = viewModel;
            } else {
                listener = null;
            }

            // 224 = 128 | 64 | 32, for combinedFilters as field 5.
            localVar = dirtyFlags & 224L;
            if (localVar != 0L) {
                CombinedLiveData.fromThree combinedFilters = viewModel != null ? viewModel.combinedFilters : null;
                updateLiveDataRegistration(5, combinedFilters);
                boolean buttonShown = ViewDataBinding.safeUnbox(combinedFilters != null ? (Boolean) combinedFilters.getValue() : null);
                if (localVar != 0L) {
                    if (buttonShown) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                // The button is visible only when the combined value is true. A null value unboxes
                // to false, so the button becomes GONE.
                visibility = buttonShown ? 0 : 8;
            } else {
                visibility = 0;
            }
        } else {
            // This branch is reached only when no bit in 255 is set. Every view write below is
            // masked by a subset of those bits, so none of these defaults is ever written.
            filterLabelDrawable = null;
            transactionTypeName = null;
            visibility = 0;
            explicitShimmerVisibility = 0;
            approvalStatusVisible = false;
            userName = null;
            listener = null;
        }

        // Each view is written only when one of its sources is dirty, and it uses the same mask as
        // the read above.
        if ((dirtyFlags & 224L) != 0L) {
            this.button.setVisibility(visibility);
        }

        if ((dirtyFlags & 194L) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            dropSelect.setDrawableButton(filterLabelDrawable);
        }

        if ((dirtyFlags & 208L) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            String textStatus = dropSelect.getTextFirst();
            // The current text is compared first, so text that is already shown is not set again.
            if (!Intrinsics.areEqual(transactionTypeName, textStatus)) {
                dropSelect.setFirstText(transactionTypeName);
            }
        }

        if ((dirtyFlags & 200L) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            String textSecond = dropSelect.getTextSecond();
            if (!Intrinsics.areEqual(userName, textSecond)) {
                dropSelect.setTextSecond(userName);
            }
        }

        // When there is no view model, this passes a null listener to the adapter.
        if ((dirtyFlags & 192L) != 0L) {
            BindingAdapters.bindRefreshListener(this.recyclerView, listener);
        }

        // The refresh spinner follows approvalStatus through field 0, while the shimmer follows
        // the same LiveData through field 2.
        if ((dirtyFlags & 193L) != 0L) {
            BindingAdapters.bindRefreshing(this.recyclerView, approvalStatusVisible);
        }

        if ((dirtyFlags & 196L) != 0L) {
            this.shimmerList.setVisibility(explicitShimmerVisibility);
        }

        // The stub has a binding only after it is inflated. Until then this step is skipped.
        ViewDataBinding stateBinding = this.stateView.getBinding();
        if (stateBinding != null) {
            executeBindingsOn(stateBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-invalidation bit. Every read mask includes 128, so
            // the next pass re-reads and rebinds everything.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0: {
                LiveData approvalStatus = (LiveData) object;
                changed = this.onChangeViewModelApprovalStatus(fieldId);
                break;
            }
            case 1: {
                LiveData filterLabel = (LiveData) object;
                changed = this.onChangeViewModelFilterLabel(fieldId);
                break;
            }
            case 2: {
                LiveData approvalStatus = (LiveData) object;
                changed = this.onChangeViewModelApprovalStatusShimmer(fieldId);
                break;
            }
            case 3: {
                MutableLiveData userItemsInput = (MutableLiveData) object;
                changed = this.onChangeViewModelUserItemsInput(fieldId);
                break;
            }
            case 4: {
                MutableLiveData transactionTypeItemsInput = (MutableLiveData) object;
                changed = this.onChangeViewModelTransactionTypeItemsInput(fieldId);
                break;
            }
            case 5: {
                CombinedLiveData.fromThree combinedFilters = (CombinedLiveData.fromThree) object;
                // This follows the same rule as the helper methods, but inline: only fieldId 0
                // sets bit 32.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32L;
                    }
                    changed = true;
                } else {
                    changed = false;
                }
                break;
            }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int localVariableId, Object localValue) {
        boolean handled = true;
        // 192 is the variable id of the view model. For any other id the method returns false and
        // leaves the value unset.
        if (192 == localVariableId) {
            this.setViewModel((ApprovalListViewModel) localValue);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(ApprovalListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is part of every read mask, so a new view model causes every LiveData to be
            // re-read and re-registered.
            this.dirtyFlags |= 64L;
        }

        // Tells property listeners on this binding that the view model variable has changed.
        this.notifyPropertyChanged(192);
        this.requestRebind();
    }

    /**
     * Bit 8 marks userItemsInput (field 3) as dirty. Only a whole-value change, fieldId 0, counts.
     */
    public final boolean onChangeViewModelUserItemsInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 marks filterLabel (field 1) as dirty, and only for fieldId 0.
     */
    public final boolean onChangeViewModelFilterLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 marks transactionTypeItemsInput (field 4) as dirty, and only for fieldId 0.
     */
    public final boolean onChangeViewModelTransactionTypeItemsInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 marks approvalStatus as observed for the refresh spinner (field 0).
     */
    public final boolean onChangeViewModelApprovalStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 marks approvalStatus as observed for the shimmer (field 2). The LiveData is the same
     * as in field 0, but its bit and registration are separate.
     */
    public final boolean onChangeViewModelApprovalStatusShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
