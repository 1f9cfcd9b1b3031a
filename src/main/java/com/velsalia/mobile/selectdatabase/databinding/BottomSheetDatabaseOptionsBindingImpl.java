/*
 * Binds the database-options sheet, mapping eight view slots and setting the header's text from
 * the view model's language LiveData. setViewModel sets bit 0x2 and a language change sets 0x1
 * through onFieldChange, while the constructor's invalidateAll sets 0x4. Any of these makes
 * executeBindings re-read the language and pass it to TextBindingAdapter.setHeaderText.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import app.database.AccountViewModel;

public class BottomSheetDatabaseOptionsBindingImpl extends BottomSheetDatabaseOptionsBinding {

    /**
     * Maps six view ids to slots 2 to 7; slot 1 is the header, which, like the root in slot 0, is
     * reached through its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 2);
        sViewsWithIds.put(2131362499, 3);
        sViewsWithIds.put(2131364163, 4);
        sViewsWithIds.put(2131362501, 5);
        sViewsWithIds.put(2131364165, 6);
        sViewsWithIds.put(2131362500, 7);
    }

    public long mDirtyFlags = -1;

    public BottomSheetDatabaseOptionsBindingImpl(View root) {
        // Eight slots, 0 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private BottomSheetDatabaseOptionsBindingImpl(View root, Object[] bindings) {
        // editOption is slot 3, deleteOption slot 7, renameOption slot 5 and header slot 1; the
        // binding component is null.
        super(root
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (HeaderBasic) bindings[1]
                , null
        );
        // Views of the layout that get no field of their own.
        AppCompatImageView optionIcon = (AppCompatImageView) bindings[2];
        View firstDivider = (View) bindings[4];
        View secondDivider = (View) bindings[6];
        // Clears the layout tags that mapBindings used for the header and root, then setRootTag
        // stores this binding on the root.
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The initial bind re-reads the language even before a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(MutableLiveData ViewModelLanguage, int fieldId) {
        // Only a whole-value change (fieldId 0) of the language LiveData marks it dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 340 sets the view model; any other id returns false.
        if (340 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(340);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLanguageGetValue = null;
        MutableLiveData viewModelLanguage = null;
        AccountViewModel viewModel = mViewModel;

        // Example: with no view model the header text is null; once setViewModel runs, the
        // LiveData is registered in slot 0 and its String value reaches the header, then is
        // updated on each emission.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.language;
                }
                updateLiveDataRegistration(0, viewModelLanguage);

                if (viewModelLanguage != null) {
                    // read viewModel.language.getValue()
                    viewModelLanguageGetValue = (String) viewModelLanguage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Called on every pass that has any bit set, including with null text.
                TextBindingAdapter.setHeaderText(this.header, viewModelLanguageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.language
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
