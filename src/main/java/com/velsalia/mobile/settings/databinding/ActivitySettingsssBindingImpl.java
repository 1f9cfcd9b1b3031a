/*
 * Keeps the settings screen's views in step with a SettingsViewModel and its nine LiveData values
 * for colors, texts and backgrounds. Three things set a bit in mDirtyFlags and request a rebind:
 * setViewModel, a change in a registered LiveData, or invalidateAll. executeBindings takes and
 * clears those bits under the lock, re-reads and re-registers only the matching LiveData, then
 * writes the values to the logo card, the divider and four text views. The flag map sits with
 * mDirtyFlags at the end of the class.
 */
package com.velsalia.mobile.settings.databinding;

import settings.adapter.SettingsViewModel;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivitySettingsssBindingImpl extends ActivitySettingsssBinding  {

    /**
     * Lists nine layout ids for mapBindings to collect into slots 8 to 16; executeBindings gives
     * these views no values. Two ids are written by R.id name and the rest as raw numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365917, 8);
        sViewsWithIds.put(2131362800, 9);
        sViewsWithIds.put(2131362292, 10);
        sViewsWithIds.put(2131363697, 11);
        sViewsWithIds.put(2131364727, 12);
        sViewsWithIds.put(2131364728, 13);
        sViewsWithIds.put(2131362336, 14);
        sViewsWithIds.put(com.velsalia.mobile.settings.R.id.button_edit_account, 15);
        sViewsWithIds.put(com.velsalia.mobile.settings.R.id.button_logout, 16);
    }

    /**
     * 17 slots: slot 0 is the root, slots 1 to 7 are the bound views, and slots 8 to 16 come from
     * sViewsWithIds.
     */
    public ActivitySettingsssBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }
    /**
     * Passes the views in the superclass's parameter order, not slot order; for example slot 10
     * becomes backButton and slot 1 becomes divider. Only slots 0 to 7 have their tags cleared,
     * since only those carry binding tags.
     */
    private ActivitySettingsssBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (HeaderBasic) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            );
        this.cardviewImageLogo.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Called last, so the first pass runs on a fully built binding; until then mDirtyFlags is
        // -1L.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (184 == variableId) {
            setViewModel((SettingsViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id 184 that setVariable accepts.
        notifyPropertyChanged(184);
        requestRebind();
    }

    // Marks the dirty bit of the LiveData registered under localFieldId.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order in executeBindings: 0 cardBackground, 1
        // nameTextColor, 2 dataAlias, 3 valueTextColor, 4 valueText, 5 nameText, 6
        // valueBackground, 7 footerText, 8 labelText. Only fieldId 0 marks a bit; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onField0Changed(fieldId);
            case 1 :
                return onField1Changed(fieldId);
            case 2 :
                return onField2Changed(fieldId);
            case 3 :
                return onField3Changed(fieldId);
            case 4 :
                return onField4Changed(fieldId);
            case 5 :
                return onField5Changed(fieldId);
            case 6 :
                return onField6Changed(fieldId);
            case 7 :
                return onField7Changed(fieldId);
            // Handled inline with the same rule as the helpers: fieldId 0 sets 0x100, the
            // labelText bit.
            case 8 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Sets 0x1 for cardBackground when fieldId is 0; any other field id returns false.
     */
    public final boolean onField0Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x2 for nameTextColor under the same fieldId 0 rule.
     */
    public final boolean onField1Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x4 for dataAlias under the same fieldId 0 rule.
     */
    public final boolean onField2Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x8 for valueTextColor under the same fieldId 0 rule.
     */
    public final boolean onField3Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x10 for valueText under the same fieldId 0 rule.
     */
    public final boolean onField4Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x20 for nameText under the same fieldId 0 rule.
     */
    public final boolean onField5Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x40 for valueBackground under the same fieldId 0 rule.
     */
    public final boolean onField6Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x80 for footerText under the same fieldId 0 rule.
     */
    public final boolean onField7Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under one lock, so a change during this pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCardBackgroundGetValue = 0;
        int viewModelNameTextColorGetValue = 0;
        LiveData viewModelValueTextColor = null;
        LiveData viewModelFooterText = null;
        int viewModelValueTextColorGetValue = 0;
        java.lang.Integer viewModelCardBackgroundGetValue1 = null;
        java.lang.String viewModelLabelTextGetValue = null;
        LiveData viewModelNameText = null;
        LiveData viewModelDataAlias = null;
        java.lang.String viewModelFooterTextGetValue = null;
        java.lang.String viewModelDataAliasGetValue = null;
        Drawable viewModelValueBackgroundGetValue = null;
        LiveData viewModelValueBackground = null;
        java.lang.String viewModelValueTextGetValue = null;
        java.lang.String viewModelNameTextGetValue = null;
        LiveData viewModelCardBackground = null;
        LiveData viewModelNameTextColor = null;
        LiveData viewModelValueText = null;
        LiveData viewModelLabelText = null;
        // Reads the view model once, so the whole pass uses a single instance.
        SettingsViewModel viewModel = this.viewModel;

        // 0x7ff covers all eleven bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the value's own bit plus 0x200 (view model) and 0x400 (invalidate all);
            // here 0x1 + 0x200 + 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBackground
                        viewModelCardBackground = viewModel.cardBackground;
                    }
                    // Registering at local id 0 routes later changes of cardBackground to
                    // onField0Changed; it also runs when the LiveData is null.
                    updateLiveDataRegistration(0, viewModelCardBackground);


                    if (viewModelCardBackground != null) {
                        // read viewModel.cardBackground.getValue()
                        viewModelCardBackgroundGetValue1 = (java.lang.Integer) viewModelCardBackground.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardBackground.getValue())
                    viewModelCardBackgroundGetValue = ViewDataBinding.safeUnbox(viewModelCardBackgroundGetValue1);
            }
            // nameTextColor uses mask 0x602 and is registered at local id 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextColor
                        viewModelNameTextColor = viewModel.nameTextColor;
                    }
                    updateLiveDataRegistration(1, viewModelNameTextColor);


                    java.lang.Integer viewModelNameTextColorGetValue1 = null;
                    if (viewModelNameTextColor != null) {
                        // read viewModel.nameTextColor.getValue()
                        viewModelNameTextColorGetValue1 = (java.lang.Integer) viewModelNameTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameTextColor.getValue())
                    viewModelNameTextColorGetValue = ViewDataBinding.safeUnbox(viewModelNameTextColorGetValue1);
            }
            // dataAlias uses mask 0x604 and is registered at local id 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataAlias
                        viewModelDataAlias = viewModel.dataAlias;
                    }
                    updateLiveDataRegistration(2, viewModelDataAlias);


                    if (viewModelDataAlias != null) {
                        // read viewModel.dataAlias.getValue()
                        viewModelDataAliasGetValue = (java.lang.String) viewModelDataAlias.getValue();
                    }
            }
            // valueTextColor uses mask 0x608 and is registered at local id 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueTextColor
                        viewModelValueTextColor = viewModel.valueTextColor;
                    }
                    updateLiveDataRegistration(3, viewModelValueTextColor);


                    java.lang.Integer viewModelValueTextColorGetValue1 = null;
                    if (viewModelValueTextColor != null) {
                        // read viewModel.valueTextColor.getValue()
                        viewModelValueTextColorGetValue1 = (java.lang.Integer) viewModelValueTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.valueTextColor.getValue())
                    viewModelValueTextColorGetValue = ViewDataBinding.safeUnbox(viewModelValueTextColorGetValue1);
            }
            // valueText uses mask 0x610 and is registered at local id 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueText
                        viewModelValueText = viewModel.valueText;
                    }
                    updateLiveDataRegistration(4, viewModelValueText);


                    if (viewModelValueText != null) {
                        // read viewModel.valueText.getValue()
                        viewModelValueTextGetValue = (java.lang.String) viewModelValueText.getValue();
                    }
            }
            // nameText uses mask 0x620 and is registered at local id 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    updateLiveDataRegistration(5, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.getValue()
                        viewModelNameTextGetValue = (java.lang.String) viewModelNameText.getValue();
                    }
            }
            // valueBackground uses mask 0x640 and is registered at local id 6. Its Drawable is not
            // unboxed, so it may stay null.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueBackground
                        viewModelValueBackground = viewModel.valueBackground;
                    }
                    updateLiveDataRegistration(6, viewModelValueBackground);


                    if (viewModelValueBackground != null) {
                        // read viewModel.valueBackground.getValue()
                        viewModelValueBackgroundGetValue = (Drawable) viewModelValueBackground.getValue();
                    }
            }
            // footerText uses mask 0x680 and is registered at local id 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.footerText;
                    }
                    updateLiveDataRegistration(7, viewModelFooterText);


                    if (viewModelFooterText != null) {
                        // read viewModel.footerText.getValue()
                        viewModelFooterTextGetValue = (java.lang.String) viewModelFooterText.getValue();
                    }
            }
            // labelText uses mask 0x700 and is registered at local id 8. Its own bit 0x100 sits
            // just below the view-model bit 0x200.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.labelText;
                    }
                    updateLiveDataRegistration(8, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.labelText.getValue()
                        viewModelLabelTextGetValue = (java.lang.String) viewModelLabelText.getValue();
                    }
            }
        }
        // The writes below reuse the read masks, so a view is touched only when its value was
        // read. One cardBackground value is applied to both cardviewImageLogo and divider.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewExtensionKt.setBackgroundResId(this.cardviewImageLogo, viewModelCardBackgroundGetValue);
            ViewExtensionKt.setBackgroundResId(this.divider, viewModelCardBackgroundGetValue);
        }
        // nameText's text and color depend on separate bits, so a color change alone leaves the
        // text as it is.
        if ((dirtyFlags & 0x620L) != 0) {

            BindingAdapters.setTextValue(this.nameText, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A null color arrives as 0, which as an ARGB color int is fully transparent.
            this.nameText.setTextColor(viewModelNameTextColorGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // labelText's value goes to labelText.
            BindingAdapters.setTextValue(this.labelText, viewModelLabelTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // valueText takes its background, text and text color from three separate LiveData. A
            // null Drawable here removes the view's background.
            this.valueText.setBackground(viewModelValueBackgroundGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // valueText's string goes to the valueText view.
            BindingAdapters.setTextValue(this.valueText, viewModelValueTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // valueTextColor sets valueText's color; a null value gives 0.
            this.valueText.setTextColor(viewModelValueTextColorGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // detailText shows dataAlias's value.
            BindingAdapters.setTextValue(this.detailText, viewModelDataAliasGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // footerText's value goes to footerText.
            BindingAdapters.setTextValue(this.footerText, viewModelFooterTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardBackground
        flag 1 (0x2L): viewModel.nameTextColor
        flag 2 (0x4L): viewModel.dataAlias
        flag 3 (0x8L): viewModel.valueTextColor
        flag 4 (0x10L): viewModel.valueText
        flag 5 (0x20L): viewModel.nameText
        flag 6 (0x40L): viewModel.valueBackground
        flag 7 (0x80L): viewModel.footerText
        flag 8 (0x100L): viewModel.labelText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
