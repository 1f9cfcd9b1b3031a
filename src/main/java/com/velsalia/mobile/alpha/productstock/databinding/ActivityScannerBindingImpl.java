/*
 * Drives the barcode scanner screen from a ProductScannerViewModel. Each of the cancel and flash
 * buttons gets a background drawable, an icon drawable and a text color, and a busy flag toggles
 * the scanner view, scan bar and scan hint. Each of the seven LiveData fields owns one dirty bit
 * and one observer slot, and setViewModel and full invalidation add 0x80 and 0x100. Setters and
 * observer callbacks only set bits and request a rebind. executeBindings takes and clears the
 * bits, reads only the LiveData whose bits are set, and writes only the views those values feed.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.dispatch11.ProductScannerViewModel;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    /**
     * Maps three view ids to slots 6, 7 and 8 for mapBindings. The toolbar and the picking field
     * are taken from slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 2 and 3 hold views with no base-class field. They are kept here so the busy flag can
     * toggle them.
     */
    public final View scanBar;
    public final AppCompatTextView scanHint;

    static {
        sViewsWithIds.put(2131365827, 6);
        sViewsWithIds.put(2131363141, 7);
        sViewsWithIds.put(2131362769, 8);
    }

    public ActivityScannerBindingImpl(View root) {
        // mapBindings returns nine slots: 0 to 5 are found through binding tags and 6 to 8 through
        // the id table.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ActivityScannerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (DecoratedBarcodeView) bindings[1]
            , (AppCompatEditText) bindings[7]
            , (AppBarBasic) bindings[6]
            );
        ConstraintLayout scanLayout = (ConstraintLayout) bindings[8];
        this.cancelButton.setTag(null);
        this.flashButton.setTag(null);
        this.pickScannerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scanBar = (View) bindings[2];
        this.scanBar.setTag(null);
        this.scanHint = (AppCompatTextView) bindings[3];
        this.scanHint.setTag(null);
        setRootTag(root);
        // Sets only 0x100. Every mask in executeBindings includes that bit, so the first pass
        // reads all seven LiveData fields and writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits without losing any update,
                // since 0x100 alone selects every branch.
                mDirtyFlags = 0x100L;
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
        // Only id 334 sets the view model. Any other id returns false and changes nothing.
        if (334 == variableId) {
            setViewModel((ProductScannerViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProductScannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of all seven branch masks, so swapping the view model re-registers
            // every observer slot. A null view model registers null in each slot, so icons become
            // null, colors become 0 and busy becomes false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(334);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot numbers match the updateLiveDataRegistration calls: 0 primaryIcon, 1 tertiaryIcon,
        // 2 primaryColor, 3 secondaryColor, 4 isBusy, 5 quaternaryIcon and 6 secondaryIcon. Each
        // slot sets bit 1 << slot only when fieldId is 0, for example slot 6 sets 0x40. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                {
                    MutableLiveData primaryIconObservable = (MutableLiveData) object;
                    return onChangeViewModelPrimaryIcon(fieldId);
                }
            case 1 :
                {
                    MutableLiveData tertiaryIconObservable = (MutableLiveData) object;
                    return onChangeViewModelTertiaryIcon(fieldId);
                }
            case 2 :
                {
                    MutableLiveData primaryColorObservable = (MutableLiveData) object;
                    return onChangeViewModelPrimaryColor(fieldId);
                }
            case 3 :
                {
                    MutableLiveData secondaryColorObservable = (MutableLiveData) object;
                    return onChangeViewModelSecondaryColor(fieldId);
                }
            case 4 :
                {
                    MutableLiveData loadingObservable = (MutableLiveData) object;
                    return onChangeLoading(fieldId);
                }
            case 5 :
                {
                    MutableLiveData quaternaryIconObservable = (MutableLiveData) object;
                    return onChangeViewModelQuaternaryIcon(fieldId);
                }
            case 6 :
                {
                    MutableLiveData secondaryIconObservable = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x40L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelPrimaryIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTertiaryIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPrimaryColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSecondaryColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelQuaternaryIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A LiveData change that lands while
            // views are being written sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductScannerViewModel viewModel = this.mViewModel;
        Drawable viewModelPrimaryIconGetValue;
        Drawable viewModelTertiaryIconGetValue;
        Boolean viewModelLoadingGetValue;
        Drawable viewModelSecondaryIconGetValue;
        boolean androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading;
        Drawable viewModelQuaternaryIconGetValue;
        int viewModelSecondaryColorGetValue;
        int viewModelPrimaryColorGetValue;

        // 0x1ff is the union of all nine bits. Each field's mask below is its own bit plus 0x180.
        // For example, primaryColor uses 0x184, so a secondaryColor change (0x8) leaves the flash
        // button's color untouched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                MutableLiveData viewModelPrimaryIcon;
                if (viewModel != null) {
                    viewModelPrimaryIcon = viewModel.primaryIcon;
                } else {
                    viewModelPrimaryIcon = null;
                }
                updateLiveDataRegistration(0, viewModelPrimaryIcon);
                if (viewModelPrimaryIcon != null) {
                    viewModelPrimaryIconGetValue = (Drawable) viewModelPrimaryIcon.getValue();
                } else {
                    viewModelPrimaryIconGetValue = null;
                }
            } else {
                viewModelPrimaryIconGetValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData viewModelTertiaryIcon1;
                if (viewModel != null) {
                    viewModelTertiaryIcon1 = viewModel.tertiaryIcon;
                } else {
                    viewModelTertiaryIcon1 = null;
                }
                updateLiveDataRegistration(1, viewModelTertiaryIcon1);
                if (viewModelTertiaryIcon1 != null) {
                    viewModelTertiaryIconGetValue = (Drawable) viewModelTertiaryIcon1.getValue();
                } else {
                    viewModelTertiaryIconGetValue = null;
                }
            } else {
                viewModelTertiaryIconGetValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData viewModelPrimaryColor;
                if (viewModel != null) {
                    viewModelPrimaryColor = viewModel.primaryColor;
                } else {
                    viewModelPrimaryColor = null;
                }
                updateLiveDataRegistration(2, viewModelPrimaryColor);
                // safeUnbox turns a null Integer into 0, and setTextColor treats 0 as a fully
                // transparent color.
                viewModelPrimaryColorGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryColor != null ? (Integer) viewModelPrimaryColor.getValue() : null);
            } else {
                viewModelPrimaryColorGetValue = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData viewModelSecondaryColor;
                if (viewModel != null) {
                    viewModelSecondaryColor = viewModel.secondaryColor;
                } else {
                    viewModelSecondaryColor = null;
                }
                updateLiveDataRegistration(3, viewModelSecondaryColor);
                viewModelSecondaryColorGetValue = ViewDataBinding.safeUnbox(viewModelSecondaryColor != null ? (Integer) viewModelSecondaryColor.getValue() : null);
            } else {
                viewModelSecondaryColorGetValue = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MutableLiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isBusy;
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                } else {
                    viewModelLoadingGetValue = null;
                }
                // The busy flag is inverted here: null or false gives true. That value is what
                // viewVisible receives for scanBar and scanHint.
                androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            } else {
                // These defaults are never written to views, because the write block below tests
                // the same 0x190 mask.
                androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading = false;
                viewModelLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                MutableLiveData viewModelQuaternaryIcon;
                if (viewModel != null) {
                    viewModelQuaternaryIcon = viewModel.quaternaryIcon;
                } else {
                    viewModelQuaternaryIcon = null;
                }
                updateLiveDataRegistration(5, viewModelQuaternaryIcon);
                if (viewModelQuaternaryIcon != null) {
                    viewModelQuaternaryIconGetValue = (Drawable) viewModelQuaternaryIcon.getValue();
                } else {
                    viewModelQuaternaryIconGetValue = null;
                }
            } else {
                viewModelQuaternaryIconGetValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData viewModelSecondaryIcon;
                if (viewModel != null) {
                    viewModelSecondaryIcon = viewModel.secondaryIcon;
                } else {
                    viewModelSecondaryIcon = null;
                }
                updateLiveDataRegistration(6, viewModelSecondaryIcon);
                if (viewModelSecondaryIcon != null) {
                    viewModelSecondaryIconGetValue = (Drawable) viewModelSecondaryIcon.getValue();
                } else {
                    viewModelSecondaryIconGetValue = null;
                }
            } else {
                viewModelSecondaryIconGetValue = null;
            }
        } else {
            viewModelSecondaryIconGetValue = null;
            viewModelPrimaryIconGetValue = null;
            viewModelTertiaryIconGetValue = null;
            viewModelQuaternaryIconGetValue = null;
            androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading = false;
            viewModelPrimaryColorGetValue = 0;
            viewModelLoadingGetValue = null;
            viewModelSecondaryColorGetValue = 0;
        }
        // Each write block reuses its read mask exactly, so a view is touched only when its source
        // or the view model changes, or on full invalidation. cancelButton takes quaternaryIcon as
        // its background, secondaryIcon as its icon and secondaryColor as its text color.
        if ((0x1a0L & dirtyFlags) != 0L) {
            this.cancelButton.setBackground(viewModelQuaternaryIconGetValue);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            BindingAdapters.setIconDrawable(this.cancelButton, viewModelSecondaryIconGetValue);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            this.cancelButton.setTextColor(viewModelSecondaryColorGetValue);
        }
        // flashButton mirrors cancelButton, using tertiaryIcon, primaryIcon and primaryColor.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.flashButton.setBackground(viewModelTertiaryIconGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setIconDrawable(this.flashButton, viewModelPrimaryIconGetValue);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            this.flashButton.setTextColor(viewModelPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // pickScannerView receives the raw nullable Boolean, while the other two views receive
            // the inverted, unboxed value. A null busy value therefore reaches viewGone unchanged.
            ViewExtensionKt.viewGone(this.pickScannerView, viewModelLoadingGetValue, false);
            ViewExtensionKt.viewVisible(this.scanBar, androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading, false);
            ViewExtensionKt.viewVisible(this.scanHint, androidxDatabindingViewDataBindingmGetBooleanValueViewModelLoading, false);
        }
    }
}
