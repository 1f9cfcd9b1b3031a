package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;

/**
 * The bits in mDirtyFlags decide whether executeBindings() rewrites the three text views.
 */
public class ItemUserAccessBindingImpl extends ItemUserAccessBinding {
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: user access model changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362813, 4);
        sparseIntArray.put(2131364737, 5);
        sparseIntArray.put(2131362962, 6);
    }

    public ItemUserAccessBindingImpl(View view) {
        // The array has seven slots. Slot 0 is the root, and slots 1, 2, 3 and 5 feed the super
        // constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ItemUserAccessBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (RecyclerView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        // -1 marks every bit dirty, and invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.emailOrPhoneText.setTag((Object) null);
        this.levelTypeText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j7;
        String str;
        String str2;
        String str3;
        // Reading and clearing under one lock means a bit set by setVariable() on another thread is either
        // taken now or left for the next pass. It is never dropped.
        synchronized (this) {
            j7 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserAccessModel userAccessModel = this.userAccess;
        // Mask 3 covers both bits, so a new model after construction leaves 2|1 = 3. A null model
        // still clears all three texts.
        if ((j7 & 3) == 0 || userAccessModel == null) {
            str3 = null;
            str2 = null;
            str = null;
        } else {
            String name = userAccessModel.getName();
            str2 = userAccessModel.getEmailOrPhoneString();
            str3 = userAccessModel.getLevelTypeView();
            str = name;
        }
        // Views are written only when a bit was dirty. With flags at 0 this pass changes nothing.
        if ((j7 & 3) != 0) {
            BindingAdapters.setText(this.emailOrPhoneText, str2);
            BindingAdapters.setText(this.levelTypeText, str3);
            BindingAdapters.setText(this.nameText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // Always false, whatever the arguments.
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        // Only id 97 is accepted. Any other id leaves the binding untouched and returns false. A
        // value that is not a UserAccessModel throws ClassCastException.
        if (97 != i10) {
            return false;
        }
        // The field is assigned before the bit is set, so a executeBindings() that takes the bit reads this
        // value.
        this.userAccess = (UserAccessModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        requestRebind();
        return true;
    }
}
