/*
 * Binds a transfer layout to a TransferViewModel and a text string through androidx data binding.
 * Setters and the LiveData callback in onFieldChange only OR bits into dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and reads each of
 * eight LiveData fields whose bit, the view model bit 0x200 or the full bit 0x400 is set. It
 * re-registers those fields under indices 0 to 7, then writes names, visibility, enabled state,
 * date, amount and note values into the views. The date-select and note listeners are attached
 * only on full passes.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import listener.DropSelectListener;
import inputlistener.OutlineListener;

import analytics.Analytics;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;


import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.cashbank.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import org.threeten.bp.LocalDate;

import adapters.BindingAdapters;

import transfer.TransferViewModel;

public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    public ActivityTransferBindingImpl(View view) {
        // Eleven binding slots are mapped. The four ids in sViewsWithIds map to slots 7 to 10, and
        // the other casts take slots 0 to 6.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ActivityTransferBindingImpl(View view, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2 becomes fromDropSelect and slot 1
        // becomes toDropSelect, while slot 7, located by id, becomes appBar.
        super(null, view
			, (AppCompatButton) bindings[6]
			, (DropSelectDouble) bindings[2]
			, (DropSelectDouble) bindings[1]
			, (DropSelectBasic) bindings[4]
			, (AppBarBasic) bindings[7]
			, (InputFieldPrice) bindings[3]
			, (InputFieldOutline) bindings[5]
			, (MultiAttachment) bindings[10]
			, (AppCompatTextView) bindings[9]
			);
        // Clears the tags mapBindings used to locate these views. The views found by id are not
        // touched here.
        this.submitButton.setTag(null);
        this.fromDropSelect.setTag(null);
        this.toDropSelect.setTag(null);
        this.dateDropSelect.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Ends with a full invalidation, so the first pass binds everything once all references
        // are set.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is still owed. The read uses the
        // same lock as the setters.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1024 is bit 0x400, which every mask in executeBindings includes, so this bit alone
            // forces every read and view write. It also discards narrower pending bits.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids other than the two handled return false, so generic callers know the variable was
        // not taken.
        boolean variableSet = true;
        if (68 == variableId) {
            setText((String) variable);
        }
        else if (356 == variableId) {
            setViewModel((TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        // Bit 0x100 is tested only by the amountInput write (mask 0x500), so a text change
        // re-reads no LiveData.
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setViewModel(TransferViewModel viewModel) {
        // Bit 0x200 sits in every LiveData mask (0x601 to 0x680), so the next pass re-reads and
        // re-registers all eight fields from the new view model. With null, each registration
        // receives null and every derived value keeps its default.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(356);
        requestRebind();
    }

    /**
     * Views located by resource id rather than by layout tag. mapBindings reads this table on each
     * construction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.top_up_text, 7);
            sViewsWithIds.put(R.id.scroll, 8);
            sViewsWithIds.put(R.id.Label, 9);
            sViewsWithIds.put(R.id.attachment, 10);
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    // marks the binding dirty when one of the observed values changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index n, as passed to updateLiveDataRegistration, sets bit 1 << n, and only the bit
        // decides what is re-read. For example, case 3 sets 0x8, which gates the navigation read
        // under mask 0x608, and case 5 sets 0x20, which gates the toBranch read.
        boolean changed = false;
        switch (localFieldId) {
    	 case 0:
            return onChangeViewModelSingleBranch(fieldId);
    	 case 1:
            return onChangeViewModelFromBranch(fieldId);
    	 case 2:
            return onChangeViewModelToBranch(fieldId);
    	 case 3:
            return onChangeViewModelFromAccount(fieldId);
    	 case 4:
            return onChangeViewModelToAccount(fieldId);
    	 case 5:
            return onChangeViewModelDialogs(fieldId);
    	 case 6:
            return onChangeViewModelProcessing(fieldId);
    	 case 7:
            // A LiveData change carries fieldId 0. Any other id leaves the flags untouched and
            // returns false, so no rebind is requested.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                    changed = true;
                }
            }
            return changed;
    	 default:
            return false;
        }
    }
    /**
     * Index 0: bit 0x1 gates the singleBranch read and the fromDropSelect visibility.
     */
    public final boolean onChangeViewModelSingleBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 1: bit 0x2 gates the fromBranch read and the left label of fromDropSelect.
     */
    public final boolean onChangeViewModelFromBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 2: bit 0x4 gates the processing read and submitButton's enabled state.
     */
    public final boolean onChangeViewModelToBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 3: bit 0x8 gates the navigation read and the note input write.
     */
    public final boolean onChangeViewModelFromAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 4: bit 0x10 gates the toAccount read and the right label of toDropSelect.
     */
    public final boolean onChangeViewModelToAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 5: bit 0x20 gates the toBranch read and the right label of fromDropSelect.
     */
    public final boolean onChangeViewModelDialogs(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Index 6: bit 0x40 gates the fromAccount read and the left label of toDropSelect.
     */
    public final boolean onChangeViewModelProcessing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * These listeners are built once per binding and attached only on full passes (bit 0x400), so
     * rebinds reuse them.
     */
    public final DropSelectListener fromListener = new DropSelectListener(this, 28);
    public final OutlineListener noteListener = new OutlineListener(this, 29);

    @Override
    public final void executeBindings()  {
        // Copying and clearing under the lock means bits set while the views are updated stay
        // pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringText = this.text;
        TransferViewModel viewModel = this.viewModel;
        // Each default (0, null or false) remains when its block is skipped or a view model,
        // LiveData or value is null. The initial 0 equals View.VISIBLE.
        int viewModelSingleBranchGetViewGONEViewVISIBLE = 0;
        MutableLiveData viewModelSingleBranchGet = null;
        boolean viewModelSingleBranchGetValue = false;
        MutableLiveData viewModelFromBranchGet = null;
        BranchSelectionModel viewModelFromBranchGetValue = null;
        String viewModelFromBranchGetValueName = null;
        MutableLiveData viewModelProcessingGet = null;
        boolean viewModelProcessingGetValue = false;
        MutableLiveData viewModelNavigationGet = null;
        String viewModelNavigationGetValue = null;
        MutableLiveData viewModelToAccountGet = null;
        AccountListModel viewModelToAccountGetValue = null;
        String viewModelToAccountGetValueName = null;
        MutableLiveData viewModelToBranchGet = null;
        BranchSelectionModel viewModelToBranchGetValue = null;
        String viewModelToBranchGetValueName = null;
        MutableLiveData viewModelFromAccountGet = null;
        AccountListModel viewModelFromAccountGetValue = null;
        String viewModelFromAccountGetValueName = null;
        MutableLiveData viewModelDialogsGet = null;
        LocalDate viewModelDialogsGetValue = null;
        // 0x6ff is every LiveData bit plus 0x200 and 0x400. A pass caused only by setText (0x100)
        // skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleBranch
                        viewModelSingleBranchGet = viewModel.singleBranch;
                    }

                    // The index here must match onFieldChange case 0. The registration is redone
                    // each time this block runs, with null when there is no view model.
                    updateLiveDataRegistration(0, viewModelSingleBranchGet);

                    // read safeUnbox(viewModel.singleBranch.value)
                    viewModelSingleBranchGetValue = ViewDataBinding.safeUnbox(
                            viewModelSingleBranchGet != null ? (Boolean) viewModelSingleBranchGet.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelSingleBranchGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(viewModel.singleBranch.value) ? View.GONE : View.VISIBLE
                    viewModelSingleBranchGetViewGONEViewVISIBLE = ((viewModelSingleBranchGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromBranch
                        viewModelFromBranchGet = viewModel.fromBranch;
                    }

                    updateLiveDataRegistration(1, viewModelFromBranchGet);

                    if (viewModelFromBranchGet != null) {
                        // read viewModel.fromBranch.value
                        viewModelFromBranchGetValue = (BranchSelectionModel) viewModelFromBranchGet.getValue();
                    }

                    // Example: a fromBranch LiveData with no value leaves the name null, and
                    // bindLeftLabel below receives null.
                    if (viewModelFromBranchGetValue != null) {
                        // read viewModel.fromBranch.value.name
                        viewModelFromBranchGetValueName = viewModelFromBranchGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processing
                        viewModelProcessingGet = viewModel.processing;
                    }

                    // safeUnbox below turns a missing Boolean into false.
                    updateLiveDataRegistration(2, viewModelProcessingGet);

                    // read safeUnbox(viewModel.processing.value)
                    viewModelProcessingGetValue = ViewDataBinding.safeUnbox(
                            viewModelProcessingGet != null ? (Boolean) viewModelProcessingGet.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigation
                        viewModelNavigationGet = viewModel.navigation;
                    }

                    updateLiveDataRegistration(3, viewModelNavigationGet);

                    if (viewModelNavigationGet != null) {
                        // read viewModel.navigation.value
                        viewModelNavigationGetValue = (String) viewModelNavigationGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toAccount
                        viewModelToAccountGet = viewModel.toAccount;
                    }

                    updateLiveDataRegistration(4, viewModelToAccountGet);

                    if (viewModelToAccountGet != null) {
                        // read viewModel.toAccount.value
                        viewModelToAccountGetValue = (AccountListModel) viewModelToAccountGet.getValue();
                    }

                    if (viewModelToAccountGetValue != null) {
                        // read viewModel.toAccount.value.name
                        viewModelToAccountGetValueName = viewModelToAccountGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toBranch
                        viewModelToBranchGet = viewModel.toBranch;
                    }

                    updateLiveDataRegistration(5, viewModelToBranchGet);

                    if (viewModelToBranchGet != null) {
                        // read viewModel.toBranch.value
                        viewModelToBranchGetValue = (BranchSelectionModel) viewModelToBranchGet.getValue();
                    }

                    if (viewModelToBranchGetValue != null) {
                        // read viewModel.toBranch.value.name
                        viewModelToBranchGetValueName = viewModelToBranchGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromAccount
                        viewModelFromAccountGet = viewModel.fromAccount;
                    }

                    updateLiveDataRegistration(6, viewModelFromAccountGet);

                    if (viewModelFromAccountGet != null) {
                        // read viewModel.fromAccount.value
                        viewModelFromAccountGetValue = (AccountListModel) viewModelFromAccountGet.getValue();
                    }

                    if (viewModelFromAccountGetValue != null) {
                        // read viewModel.fromAccount.value.name
                        viewModelFromAccountGetValueName = viewModelFromAccountGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogs
                        viewModelDialogsGet = viewModel.dialogs;
                    }

                    updateLiveDataRegistration(7, viewModelDialogsGet);

                    if (viewModelDialogsGet != null) {
                        // read viewModel.dialogs.value
                        viewModelDialogsGetValue = (LocalDate) viewModelDialogsGet.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its
        // source could have changed.
        if ((dirtyFlags & 0x604L) != 0) {
            // submitButton is enabled exactly when processing holds true. A null view model or an
            // empty LiveData gives false.
            this.submitButton.setEnabled(viewModelProcessingGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Example: singleBranch true gives View.GONE, while false or no value gives
            // View.VISIBLE, so fromDropSelect shows unless the value is true.
            this.fromDropSelect.setVisibility(viewModelSingleBranchGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // fromDropSelect shows the from-branch name on its left and the to-branch name on its
            // right. toDropSelect does the same for the from and to accounts.
            ListUtils.bindLeftLabel(this.fromDropSelect, viewModelFromBranchGetValueName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ListUtils.bindRightLabel(this.fromDropSelect, viewModelToBranchGetValueName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ListUtils.bindLeftLabel(this.toDropSelect, viewModelFromAccountGetValueName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ListUtils.bindRightLabel(this.toDropSelect, viewModelToAccountGetValueName);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The LocalDate read under index 7 is written into dateDropSelect, or null when
            // missing.
            Analytics.setDate(this.dateDropSelect, viewModelDialogsGetValue);
        }
        // Full passes only reach this block. setViewModel alone does not reattach these listeners.
        if ((dirtyFlags & 0x400L) != 0) {
            Analytics.setOnClickListener(this.dateDropSelect, this.fromListener);
            f_2.h0(this.noteInput, this.noteListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // 0x500 is the text bit 0x100 plus the full bit 0x400. The text is a plain field with
            // no LiveData registration.
            BindingAdapters.setAmount(this.amountInput, javaLangStringText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The note input receives the value read under index 3. That value is null when the
            // view model, the LiveData or its value is missing.
            f_2.k0(this.noteInput, viewModelNavigationGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.singleBranch
        flag 1 (0x2L): viewModel.fromBranch
        flag 2 (0x4L): viewModel.processing
        flag 3 (0x8L): viewModel.navigation
        flag 4 (0x10L): viewModel.toAccount
        flag 5 (0x20L): viewModel.toBranch
        flag 6 (0x40L): viewModel.fromAccount
        flag 7 (0x80L): viewModel.dialogs
        flag 8 (0x100L): text
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(viewModel.singleBranch.value) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(viewModel.singleBranch.value) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
