/*
 * Concrete scanner binding that pushes seven LiveData values from a ScannerViewModel onto the
 * title text, the subtitle text, the barcode view, a divider and a status label. A long dirty mask
 * drives everything: bits 0x1 to 0x40 each mark one changed LiveData, 0x80 marks a new view model
 * and 0x100 a full invalidate. onFieldChange and setViewModel set bits and the library then calls
 * executeBindings. That method snapshots and clears the mask, re-reads and re-registers only the
 * LiveData whose masks overlap the snapshot, and applies just those values to the views.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import scanner.callbacks.ScannerViewModel;

public class ActivityScannerComponentBindingImpl extends ActivityScannerComponentBinding {

    /**
     * Maps ids to slots 6, 7 and 8; slots 1 to 5 are absent from this table, and the constructor
     * clears the tags on those views after mapping.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit layout: 0x1 subtitle drawable, 0x2 subtitle background, 0x4 subtitle text colour, 0x8
     * title text colour, 0x10 barcode hidden, 0x20 title background, 0x40 title drawable, 0x80
     * view model, 0x100 invalidate all; the starting value -1 sets them all.
     */
    public long mDirtyFlags = -1L;

    /**
     * Its visibility follows showStatus, the negation of the barcodeHidden value.
     */
    public final View divider;

    public final AppCompatTextView statusLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365827, 6);
        sViewsWithIds.put(2131363141, 7);
        sViewsWithIds.put(2131362769, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock, so a change that arrives during
            // the rest of this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScannerViewModel scannerViewModel = this.mViewModel;
        Drawable subtitleDrawableValue;
        Drawable subtitleBackgroundValue;
        Boolean barcodeHiddenValue;
        Drawable titleDrawableValue;
        boolean showStatus;
        Drawable titleBackgroundValue;
        int titleTextColorValue;
        int subtitleTextColorValue;
        // 0x1ff covers all nine bits; when none is set, no LiveData is read and every value keeps
        // its default.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each mask is one field bit plus 0x80 and 0x100, so a new view model or invalidateAll
            // re-reads every field while a single LiveData change re-reads only its own. Example:
            // a snapshot of 0x1 passes 0x181 but fails 0x182, so only the subtitle drawable is
            // read.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.subtitleDrawable : null;
                // Registering under slot 0 replaces any earlier LiveData held there with the
                // current one, or drops it when null, so later changes reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, liveData);
                subtitleDrawableValue = liveData != null ? (Drawable) liveData.getValue() : null;
            } else {
                subtitleDrawableValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.subtitleBackground : null;
                updateLiveDataRegistration(1, liveData);
                subtitleBackgroundValue = liveData != null ? (Drawable) liveData.getValue() : null;
            } else {
                subtitleBackgroundValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.subtitleTextColor : null;
                updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a null Integer into 0, so a missing colour yields 0.
                subtitleTextColorValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                subtitleTextColorValue = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.titleTextColor : null;
                updateLiveDataRegistration(3, liveData);
                titleTextColorValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                titleTextColorValue = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.barcodeHidden : null;
                updateLiveDataRegistration(4, liveData);
                barcodeHiddenValue = liveData != null ? (Boolean) liveData.getValue() : null;
                // A null barcodeHidden unboxes to false, which makes showStatus true.
                showStatus = !ViewDataBinding.safeUnbox(barcodeHiddenValue);
            } else {
                showStatus = false;
                barcodeHiddenValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.titleBackground : null;
                updateLiveDataRegistration(5, liveData);
                titleBackgroundValue = liveData != null ? (Drawable) liveData.getValue() : null;
            } else {
                titleBackgroundValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData liveData = scannerViewModel != null ? scannerViewModel.titleDrawable : null;
                updateLiveDataRegistration(6, liveData);
                titleDrawableValue = liveData != null ? (Drawable) liveData.getValue() : null;
            } else {
                titleDrawableValue = null;
            }
        } else {
            titleDrawableValue = null;
            subtitleDrawableValue = null;
            subtitleBackgroundValue = null;
            titleBackgroundValue = null;
            showStatus = false;
            subtitleTextColorValue = 0;
            barcodeHiddenValue = null;
            titleTextColorValue = 0;
        }
        // Setters run only for bits in the snapshot, so a view is left untouched when its value
        // was not flagged.
        if ((0x1a0L & dirtyFlags) != 0L) {
            this.titleText.setBackground(titleBackgroundValue);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            BindingAdapters.applyDrawable(this.titleText, titleDrawableValue);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            this.titleText.setTextColor(titleTextColorValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.subtitleText.setBackground(subtitleBackgroundValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.applyDrawable(this.subtitleText, subtitleDrawableValue);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            this.subtitleText.setTextColor(subtitleTextColorValue);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // The barcode view receives the raw Boolean, which may be null, while the divider and
            // the label receive its unboxed negation.
            ViewExtensionKt.viewGone(this.barcodeView, barcodeHiddenValue, false);
            ViewExtensionKt.viewVisible(this.divider, showStatus, false);
            ViewExtensionKt.viewVisible(this.statusLabel, showStatus, false);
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
            // The mask is assigned, not ORed: 0x100 alone already selects every branch in
            // executeBindings, so earlier bits add nothing.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by registration slot. fieldId 0 means the LiveData value itself changed, and
        // any other id is ignored.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                // Slot 0 was registered with subtitleDrawable, so the bit this sets, 0x1,
                // reapplies the subtitle drawable.
                return onChangeTitle(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                // Slot 1 is subtitleBackground and maps to bit 0x2.
                return onChangeSecondaryBackground(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                // Slot 2 is subtitleTextColor and maps to bit 0x4.
                return onChangeSecondaryTextColor(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                // Slot 3 is titleTextColor and maps to bit 0x8.
                return onChangeTextColor(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                // Slot 4 is barcodeHidden and maps to bit 0x10, which drives the barcode view, the
                // divider and the status label.
                return onChangeVisibility(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                // Slot 5 is titleBackground and maps to bit 0x20.
                return onChangeBackground(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                // Slot 6 is titleDrawable, handled inline here, and sets bit 0x40.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Returning true tells the library that a rebind is needed; false leaves the change unhandled.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondaryBackground(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSecondaryTextColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTextColor(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeVisibility(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeBackground(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // 334 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (334 == variableId) {
            setViewModel((ScannerViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(ScannerViewModel scannerViewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model. A null model makes every value fall back to null, 0 or false.
        this.mViewModel = scannerViewModel;
        synchronized (this) {
            // 0x80 is in every field mask, so all seven LiveData are re-registered against the new
            // model.
            mDirtyFlags |= 128;
        }
        // Notifies property 334, the same id that setVariable accepts.
        notifyPropertyChanged(334);
        requestRebind();
    }

    public ActivityScannerComponentBindingImpl(View view) {
        // Nine slots, 0 to 8: the root, five views that are not in the id table, and three
        // id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ActivityScannerComponentBindingImpl(View view, Object[] bindings) {
        // Slots 5, 4, 1, 7 and 6 map to title, subtitle, barcode view, input field and app bar, so
        // the parameter order differs from the slot order.
        super(null, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (DecoratedBarcodeView) bindings[1], (AppCompatEditText) bindings[7], (AppBarBasic) bindings[6]);
        AppCompatTextView titleView = (AppCompatTextView) bindings[5];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[4];
        DecoratedBarcodeView scannerView = (DecoratedBarcodeView) bindings[1];
        ConstraintLayout functionLayout = (ConstraintLayout) bindings[8];
        // Tags are cleared only on views from slots 0 to 5; the id-mapped slots 6 to 8 keep
        // theirs.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.barcodeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are stored only in this subclass, because executeBindings toggles their
        // visibility.
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.statusLabel = (AppCompatTextView) bindings[3];
        this.statusLabel.setTag(null);
        setRootTag(view);
        // Sets the mask to 0x100 and schedules a full pass. If no view model is set by then, that
        // pass applies null, 0 and false values.
        invalidateAll();
    }
}
