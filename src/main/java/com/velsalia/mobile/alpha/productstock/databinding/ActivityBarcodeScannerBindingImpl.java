/*
 * Keeps the scanner screen's views in step with seven LiveData values on ProductStockViewModel:
 * two icons, two badges, two text colours and a pending-events flag. Each LiveData has a local
 * field id from 0 to 6 and a matching bit in mDirtyFlags. onFieldChange and setViewModel set bits,
 * and requestRebind leads to executeBindings, which reads the bits once under the lock and
 * re-reads only the affected values. It then pushes them to statusText, countText, the barcode
 * view and the views held in mboundView2 and mboundView3. Every read and write of mDirtyFlags is
 * done while holding the lock on this.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productsearch.adapter.ProductStockViewModel;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {

    /**
     * Maps three view ids to binding slots 6 to 8, so mapBindings can find views that carry no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View mboundView2;
    public final AppCompatTextView mboundView3;
    /**
     * Pending-change bits; executeBindings tests one mask per view setter against them.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scanGuide, 6);
        sparseIntArray.put(R.id.header, 7);
        sparseIntArray.put(R.id.overlay, 8);
    }

    public ActivityBarcodeScannerBindingImpl(View root) {
        // 9 is the size of the slot array that mapBindings fills; sViewsWithIds claims slots 6 to
        // 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ActivityBarcodeScannerBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (DecoratedBarcodeView) bindings[1], (AppCompatEditText) bindings[7], (AppBarBasic) bindings[6]);
        // Marks every bit dirty first; invalidateAll below then replaces this with the full-rebind
        // bit alone.
        this.mDirtyFlags = -1L;
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.barcodeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = (View) bindings[2];
        this.mboundView2 = view;
        view.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.mboundView3 = appCompatTextView;
        appCompatTextView.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first executeBindings, which, with only bit 8 set, still passes every mask
        // and so writes to all views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable3;
        Drawable drawable4;
        int i;
        int i2;
        Boolean bool;
        boolean f;
        Drawable drawable5;
        Drawable drawable6;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets a fresh bit and triggers another pass instead of being wiped out.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductStockViewModel viewModel = this.viewModel;

        // Bits 0-6 mark the observed LiveData fields, bit 7 the view model, bit 8 a full rebind.
        if ((511 & j) != 0) {
            // Each mask is one LiveData bit plus bits 7 and 8, for example 385 = 256 + 128 + 1. A
            // new view model or a full rebind refreshes every value, while an icon change alone (j
            // = 1) skips the other six blocks.
            if ((j & 385) != 0) {
                LiveData<Drawable> liveData2 = viewModel != null ? viewModel.primaryIcon : null;
                // Registers an observer on this LiveData under field id 0 and drops any earlier
                // one; with a null view model the registration is cleared and the drawable stays
                // null.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    drawable3 = liveData2.getValue();
                } else {
                    drawable3 = null;
                }
            } else {
                drawable3 = null;
            }
            if ((j & 386) != 0) {
                LiveData<Drawable> liveData3 = viewModel != null ? viewModel.primaryBadge : null;
                updateLiveDataRegistration(1, liveData3);
                if (liveData3 != null) {
                    drawable4 = liveData3.getValue();
                } else {
                    drawable4 = null;
                }
            } else {
                drawable4 = null;
            }
            if ((j & 388) != 0) {
                LiveData<Integer> liveData4 = viewModel != null ? viewModel.primaryColor : null;
                updateLiveDataRegistration(2, liveData4);
                // safeUnbox turns a null or unset Integer into 0, so a missing colour is passed to
                // setTextColor as 0.
                i = safeUnbox(liveData4 != null ? liveData4.getValue() : null);
            } else {
                i = 0;
            }
            if ((j & 392) != 0) {
                LiveData<Integer> liveData5 = viewModel != null ? viewModel.secondaryColor : null;
                updateLiveDataRegistration(3, liveData5);
                i2 = safeUnbox(liveData5 != null ? liveData5.getValue() : null);
            } else {
                i2 = 0;
            }
            if ((j & 400) != 0) {
                LiveData<Boolean> liveData6 = viewModel != null ? viewModel.pendingEvents : null;
                updateLiveDataRegistration(4, liveData6);
                if (liveData6 != null) {
                    bool = liveData6.getValue();
                } else {
                    bool = null;
                }
                // The scanner view follows bool directly, and the two views in slots 2 and 3 take
                // the negation of safeUnbox(bool), so they show in the opposite state.
                f = ViewDataBinding.safeUnbox(bool) ^ true;
            } else {
                f = false;
                bool = null;
            }
            if ((j & 416) != 0) {
                LiveData<Drawable> liveData7 = viewModel != null ? viewModel.secondaryBadge : null;
                updateLiveDataRegistration(5, liveData7);
                if (liveData7 != null) {
                    drawable5 = liveData7.getValue();
                } else {
                    drawable5 = null;
                }
            } else {
                drawable5 = null;
            }
            if ((j & 448) != 0) {
                LiveData<Drawable> liveData;
                if (viewModel != null) {
                    liveData = viewModel.secondaryIcon;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    drawable6 = liveData.getValue();
                } else {
                    drawable6 = null;
                }
            } else {
                drawable6 = null;
            }
        } else {
            // No bit is set, so every setter below is skipped as well, because each mask lies
            // within 511.
            drawable6 = null;
            drawable3 = null;
            drawable4 = null;
            drawable5 = null;
            f = false;
            i = 0;
            bool = null;
            i2 = 0;
        }
        // Setters test the same masks as the reads, so a value is applied only in a pass that also
        // read it; a secondary colour change (j = 8) reaches only statusText.setTextColor.
        if ((j & 416) != 0) {
            this.statusText.setBackground(drawable5);
        }
        if ((j & 448) != 0) {
            BindingAdapters.setDrawable(this.statusText, drawable6);
        }
        if ((j & 392) != 0) {
            this.statusText.setTextColor(i2);
        }
        if ((j & 386) != 0) {
            this.countText.setBackground(drawable4);
        }
        if ((j & 385) != 0) {
            BindingAdapters.setDrawable(this.countText, drawable3);
        }
        if ((j & 388) != 0) {
            this.countText.setTextColor(i);
        }
        if ((j & 400) != 0) {
            // All three calls use the pending-events value read in this same pass, so the barcode
            // view and the other two views switch together.
            ViewExtensionKt.viewGone(this.barcodeView, bool, false);
            ViewExtensionKt.viewVisible(this.mboundView2, f, false);
            ViewExtensionKt.viewVisible(this.mboundView3, f, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already passes every mask in
            // executeBindings.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observed LiveData changes, with the id it was registered
        // under; returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePrimaryIcon(fieldId);
            case 1:
                return onChangePrimaryBadge(fieldId);
            case 2:
                return onChangePrimaryColor(fieldId);
            case 3:
                return onChangeSecondaryColor(fieldId);
            case 4:
                return onChangePendingEvents(fieldId);
            case 5:
                return onChangeSecondaryBadge(fieldId);
            case 6:
                // LiveData changes arrive with fieldId 0; any other id is ignored and no rebind
                // follows.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 6 pairs with mask 448, which updates the statusText drawable from
                    // secondaryIcon.
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangePrimaryIcon(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 reaches only the countText drawable, through mask 385; the sibling handlers
            // below set bits 1 to 5 in the same way.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangePrimaryBadge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePrimaryColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSecondaryColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePendingEvents(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSecondaryBadge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 334 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (variableId == 334) {
            setViewModel((ProductStockViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ProductStockViewModel viewModel) {
        // The field is set before the bit, so the next executeBindings reads the new model and
        // re-registers all seven LiveData against it.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 7 is in every mask, so all seven values are re-read even if none of them
            // changed.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(334);
        requestRebind();
    }
}
