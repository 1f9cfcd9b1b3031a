/*
 * Binds the views of the serial-number scanner screen to a SerialNumberViewModel. The binding
 * watches seventeen LiveData sources of the view model under local field ids 0 to 16, and a change
 * in one source sets one bit in mDirtyFlags. setViewModel sets bit 17 and invalidateAll sets bit
 * 18, and every update block tests both of these bits, so either call forces a full refresh.
 * executeBindings takes and clears the flags under the lock. It then re-reads and re-registers
 * only the sources whose bits are set and pushes their values into the text, colour, drawable,
 * background and visibility of the views. The lock guards only the flags; the view writes happen
 * outside it.
 */
package com.velsalia.mobile.component.databinding;

import analytics.Analytics;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldQuantity;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.serialnumber3.SerialNumberViewModel;

/**
 * Keeps the two views that the base binding has no field for, and runs the flag-driven refresh for
 * the scanner layout.
 */
public class FragmentSerialNumberScannerBindingImpl extends FragmentSerialNumberScannerBinding {

    /**
     * Maps the resource id of each view that has no binding tag to its slot in the bindings array,
     * which are slots 15 to 26. mapBindings fills the slots below 15 from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365827, 15);
        sViewsWithIds.put(2131363424, 16);
        sViewsWithIds.put(2131362770, 17);
        sViewsWithIds.put(2131363141, 18);
        sViewsWithIds.put(2131362769, 19);
        sViewsWithIds.put(2131362962, 20);
        sViewsWithIds.put(2131362658, 21);
        sViewsWithIds.put(2131363179, 22);
        sViewsWithIds.put(2131362538, 23);
        sViewsWithIds.put(2131362986, 24);
        sViewsWithIds.put(2131363707, 25);
        sViewsWithIds.put(2131361994, 26);
    }
    /**
     * These are the views in slots 2 and 3. Only their visibility is bound, and both follow the
     * unboxed inverse of isScanTypeSelected.
     */
    public final View mboundView2;
    public final AppCompatImageView mboundView3;

    public FragmentSerialNumberScannerBindingImpl(View root) {
        // Asks for 27 slots, one more than the highest index used here (26), so every index that
        // the private constructor reads exists.
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, sViewsWithIds));
    }
    private FragmentSerialNumberScannerBindingImpl(View root, Object[] bindings) {
        // Hands the typed views to the base class by slot. Slots 16, 17, 19, 20, 23 and 26 are
        // mapped but not passed on.
        super(null, root
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[21]
            , (DecoratedBarcodeView) bindings[1]
            , (View) bindings[11]
            , (AppCompatEditText) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (InputFieldQuantity) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (DropSelectBasic) bindings[7]
            , (AppBarBasic) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[9]
            , (View) bindings[24]
            , (View) bindings[25]
            );
        // Each bound view's tag is cleared once mapBindings has used it. The root instead receives
        // the binding itself through setRootTag.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.barcodeView.setTag(null);
        this.overlayView.setTag(null);
        this.quantityInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        this.errorText.setTag(null);
        this.unitDropdown.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.warningText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags and replaces that
        // value with 0x40000 alone. That bit is in every block mask, so the first pass still fills
        // all views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use. Any set bit means
        // executeBindings has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40000 is bit 18, which no listener sets. Every block mask includes it, so this
                // value alone makes the next pass rebind everything.
                mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. For id 344 the object is cast without a check, so an object of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // 344 is the id of the viewModel variable
        if (344 == variableId) {
            setViewModel((SerialNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SerialNumberViewModel ViewModel) {
        // The reference is stored before the flag is set, and outside the lock. Bit 17 (0x20000)
        // is in every block mask, so the next executeBindings re-reads all seventeen sources from
        // the new model and moves each listener registration onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the source. The ids 0 to
        // 16 here must match the ids passed to updateLiveDataRegistration, and each id maps to bit
        // 1 << id. Returning true reports that the binding is now dirty; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryTextColor(fieldId);
            case 1 :
                return onChangeViewModelQuantityValidSerialNumber(fieldId);
            case 2 :
                return onChangeViewModelKeywordSerialNumber(fieldId);
            case 3 :
                return onChangeViewModelIsError(fieldId);
            case 4 :
                return onChangeViewModelSecondaryTextColor(fieldId);
            case 5 :
                return onChangeViewModelSecondaryBackground(fieldId);
            case 6 :
                return onChangeViewModelPrimaryDrawable(fieldId);
            case 7 :
                return onChangeViewModelIsScanTypeSelected(fieldId);
            case 8 :
                return onChangeViewModelEtaErrorMessage(fieldId);
            case 9 :
                return onChangeViewModelIsAddQuantityEnable(fieldId);
            case 10 :
                return onChangeViewModelSecondaryDrawable(fieldId);
            case 11 :
                return onChangeViewModelPostInfo(fieldId);
            case 12 :
                return onChangeViewModelQuantityValid(fieldId);
            case 13 :
                return onChangeViewModelPrimaryBackground(fieldId);
            case 14 :
                return onChangeViewModelIsAddQuantityEnableWithToast(fieldId);
            case 15 :
                return onChangeViewModelIsCanBePosted(fieldId);
            case 16 :
                // Handled inline rather than through a helper, but with the same rule: fieldId 0
                // sets bit 16, the formattedDate bit.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each onChangeViewModel helper reacts only to fieldId 0, which is the value a LiveData change
     * reports. It ORs in its one bit under the lock so that concurrent changes add up, and for any
     * other fieldId it returns false without touching the flags.
     */
    public final boolean onChangeViewModelPrimaryTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 supplies only the text of errorText.
     */
    public final boolean onChangeViewModelQuantityValidSerialNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 supplies the text of labelText.
     */
    public final boolean onChangeViewModelKeywordSerialNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only the visibility of errorText, so the text and the visibility of that view
     * change independently.
     */
    public final boolean onChangeViewModelIsError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives three views at once: barcodeView, mboundView2 and mboundView3.
     */
    public final boolean onChangeViewModelIsScanTypeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEtaErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 shows or hides quantityInput and divider together.
     */
    public final boolean onChangeViewModelIsAddQuantityEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 sets the text of hintText, while its visibility comes from bit 15.
     */
    public final boolean onChangeViewModelPostInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuantityValid(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 feeds both the top label of quantityInput and the visibility of unitDropdown.
     */
    public final boolean onChangeViewModelIsAddQuantityEnableWithToast(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 shows or hides overlayView and hintText together.
     */
    public final boolean onChangeViewModelIsCanBePosted(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags in one locked step means that a change arriving while the
        // views are updated sets a fresh bit. The next pass then handles that change instead of
        // losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumberViewModel viewModel = mViewModel;
        // Each default below is written only by a view update that sits behind the same mask as
        // the block that would overwrite it. A view therefore never receives a default from a
        // block that was skipped.
        int viewModelPrimaryTextColorValue = 0;
        String viewModelQuantityValidSerialNumberValue = null;
        String viewModelKeywordSerialNumberValue = null;
        Boolean viewModelIsErrorValue = null;
        int viewModelSecondaryTextColorValue = 0;
        Drawable viewModelSecondaryBackgroundValue = null;
        Drawable viewModelPrimaryDrawableValue = null;
        Boolean viewModelIsScanTypeSelectedValue = null;
        boolean viewModelIsScanTypeNotSelected = false;
        String viewModelEtaErrorMessageValue = null;
        Boolean viewModelIsAddQuantityEnableValue = null;
        Drawable viewModelSecondaryDrawableValue = null;
        String viewModelPostInfoValue = null;
        String viewModelQuantityValidValue = null;
        Drawable viewModelPrimaryBackgroundValue = null;
        Boolean viewModelIsAddQuantityEnableWithToastValue = null;
        Boolean viewModelIsCanBePostedValue = null;
        String viewModelFormattedDateValue = null;

        // 0x7ffff covers bits 0 to 18, so any set flag enters here. With a null view model every
        // source is null, each registration slot is given null, and the defaults flow to the
        // views.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each block pairs its own bit with 0x60000 (bits 17 and 18). Example: isError changes
            // and onFieldChange sets 0x8. Only the 0x60008 block and the errorText visibility
            // update then run, and the other sixteen blocks are skipped.
            if ((dirtyFlags & 0x60001L) != 0) {
                MutableLiveData viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    viewModelPrimaryTextColor = viewModel.getGrayColor();
                }
                // The registration runs even when the source is null, so the listener from a
                // previous model is replaced. The id given here is the localFieldId that
                // onFieldChange later receives.
                updateLiveDataRegistration(0, viewModelPrimaryTextColor);
                // safeUnbox turns a null colour into 0, so a missing value makes the text colour
                // 0, which is fully transparent.
                viewModelPrimaryTextColorValue = ViewDataBinding.safeUnbox(viewModelPrimaryTextColor != null ? (Integer) viewModelPrimaryTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                CombinedLiveData.from viewModelQuantityValidSerialNumber = null;
                if (viewModel != null) {
                    viewModelQuantityValidSerialNumber = viewModel.quantityValid_serialNumber;
                }
                updateLiveDataRegistration(1, viewModelQuantityValidSerialNumber);
                if (viewModelQuantityValidSerialNumber != null) {
                    viewModelQuantityValidSerialNumberValue = (String) viewModelQuantityValidSerialNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                MutableLiveData viewModelKeywordSerialNumber = null;
                if (viewModel != null) {
                    viewModelKeywordSerialNumber = viewModel.getSerialNumber();
                }
                updateLiveDataRegistration(2, viewModelKeywordSerialNumber);
                if (viewModelKeywordSerialNumber != null) {
                    viewModelKeywordSerialNumberValue = (String) viewModelKeywordSerialNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData viewModelIsError = null;
                if (viewModel != null) {
                    viewModelIsError = viewModel.isError;
                }
                updateLiveDataRegistration(3, viewModelIsError);
                if (viewModelIsError != null) {
                    viewModelIsErrorValue = (Boolean) viewModelIsError.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                MutableLiveData viewModelSecondaryTextColor = null;
                if (viewModel != null) {
                    viewModelSecondaryTextColor = viewModel.getGreenColor();
                }
                updateLiveDataRegistration(4, viewModelSecondaryTextColor);
                // Same unboxing as the primary colour: a null value becomes colour 0.
                viewModelSecondaryTextColorValue = ViewDataBinding.safeUnbox(viewModelSecondaryTextColor != null ? (Integer) viewModelSecondaryTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                MutableLiveData viewModelSecondaryBackground = null;
                if (viewModel != null) {
                    viewModelSecondaryBackground = viewModel.getRfidRandomIcon();
                }
                updateLiveDataRegistration(5, viewModelSecondaryBackground);
                if (viewModelSecondaryBackground != null) {
                    viewModelSecondaryBackgroundValue = (Drawable) viewModelSecondaryBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                MutableLiveData viewModelPrimaryDrawable = null;
                if (viewModel != null) {
                    viewModelPrimaryDrawable = viewModel.getCameraIcon();
                }
                updateLiveDataRegistration(6, viewModelPrimaryDrawable);
                if (viewModelPrimaryDrawable != null) {
                    viewModelPrimaryDrawableValue = (Drawable) viewModelPrimaryDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                MutableLiveData viewModelIsScanTypeSelected = null;
                if (viewModel != null) {
                    viewModelIsScanTypeSelected = viewModel.isScanTypeSelected;
                }
                updateLiveDataRegistration(7, viewModelIsScanTypeSelected);
                if (viewModelIsScanTypeSelected != null) {
                    viewModelIsScanTypeSelectedValue = (Boolean) viewModelIsScanTypeSelected.getValue();
                }
                // safeUnbox maps null to false, so a missing value counts as not selected and the
                // inverse becomes true. barcodeView still receives the raw Boolean, null included.
                viewModelIsScanTypeNotSelected = !ViewDataBinding.safeUnbox(viewModelIsScanTypeSelectedValue);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                CombinedLiveData.from viewModelEtaErrorMessage = null;
                if (viewModel != null) {
                    viewModelEtaErrorMessage = viewModel.etaErrorMessage;
                }
                updateLiveDataRegistration(8, viewModelEtaErrorMessage);
                if (viewModelEtaErrorMessage != null) {
                    viewModelEtaErrorMessageValue = (String) viewModelEtaErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                CombinedLiveData.fromTwo viewModelIsAddQuantityEnable = null;
                if (viewModel != null) {
                    viewModelIsAddQuantityEnable = viewModel.getCanAddQty();
                }
                updateLiveDataRegistration(9, viewModelIsAddQuantityEnable);
                if (viewModelIsAddQuantityEnable != null) {
                    viewModelIsAddQuantityEnableValue = (Boolean) viewModelIsAddQuantityEnable.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                MutableLiveData viewModelSecondaryDrawable = null;
                if (viewModel != null) {
                    viewModelSecondaryDrawable = viewModel.getBarcodeIcon();
                }
                updateLiveDataRegistration(10, viewModelSecondaryDrawable);
                if (viewModelSecondaryDrawable != null) {
                    viewModelSecondaryDrawableValue = (Drawable) viewModelSecondaryDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                MutableLiveData viewModelPostInfo = null;
                if (viewModel != null) {
                    viewModelPostInfo = viewModel.postInfo;
                }
                updateLiveDataRegistration(11, viewModelPostInfo);
                if (viewModelPostInfo != null) {
                    viewModelPostInfoValue = (String) viewModelPostInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                CombinedLiveData.from viewModelQuantityValid = null;
                if (viewModel != null) {
                    viewModelQuantityValid = viewModel.quantityValid;
                }
                updateLiveDataRegistration(12, viewModelQuantityValid);
                if (viewModelQuantityValid != null) {
                    viewModelQuantityValidValue = (String) viewModelQuantityValid.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                MutableLiveData viewModelPrimaryBackground = null;
                if (viewModel != null) {
                    viewModelPrimaryBackground = viewModel.getRfidIcon();
                }
                updateLiveDataRegistration(13, viewModelPrimaryBackground);
                if (viewModelPrimaryBackground != null) {
                    viewModelPrimaryBackgroundValue = (Drawable) viewModelPrimaryBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                CombinedLiveData.fromTwo viewModelIsAddQuantityEnableWithToast = null;
                if (viewModel != null) {
                    viewModelIsAddQuantityEnableWithToast = viewModel.isAddQuantityEnableWithToast;
                }
                updateLiveDataRegistration(14, viewModelIsAddQuantityEnableWithToast);
                if (viewModelIsAddQuantityEnableWithToast != null) {
                    viewModelIsAddQuantityEnableWithToastValue = (Boolean) viewModelIsAddQuantityEnableWithToast.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                CombinedLiveData.from viewModelIsCanBePosted = null;
                if (viewModel != null) {
                    viewModelIsCanBePosted = viewModel.isCanBePosted;
                }
                updateLiveDataRegistration(15, viewModelIsCanBePosted);
                if (viewModelIsCanBePosted != null) {
                    viewModelIsCanBePostedValue = (Boolean) viewModelIsCanBePosted.getValue();
                }
            }
            // 0x70000 is bit 16 plus the shared 0x60000 pair. This source is read as a plain
            // LiveData rather than a MutableLiveData.
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData viewModelFormattedDate = null;
                if (viewModel != null) {
                    viewModelFormattedDate = viewModel.formattedDate;
                }
                updateLiveDataRegistration(16, viewModelFormattedDate);
                if (viewModelFormattedDate != null) {
                    viewModelFormattedDateValue = (String) viewModelFormattedDate.getValue();
                }
            }
        }
        // Each view write below uses the mask of the block that read its value. subtitleText and
        // titleText each take their background, drawable and text colour from three separate bits.
        if ((dirtyFlags & 0x60020L) != 0) {
            this.subtitleText.setBackground(viewModelSecondaryBackgroundValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            BindingAdapters.setDrawable(this.subtitleText, viewModelSecondaryDrawableValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.subtitleText.setTextColor(viewModelSecondaryTextColorValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.titleText.setBackground(viewModelPrimaryBackgroundValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            BindingAdapters.setDrawable(this.titleText, viewModelPrimaryDrawableValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.titleText.setTextColor(viewModelPrimaryTextColorValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // barcodeView gets the Boolean through viewGone, while mboundView2 and mboundView3 get
            // its unboxed inverse through viewVisible.
            ViewExtensionKt.viewGone(this.barcodeView, viewModelIsScanTypeSelectedValue, false);
            ViewExtensionKt.viewVisible(this.mboundView2, viewModelIsScanTypeNotSelected, false);
            ViewExtensionKt.viewVisible(this.mboundView3, viewModelIsScanTypeNotSelected, false);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            ViewExtensionKt.viewVisible(this.overlayView, viewModelIsCanBePostedValue, false);
            ViewExtensionKt.viewVisible(this.hintText, viewModelIsCanBePostedValue, false);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // setTopLabelView is skipped for a null value, but unitDropdown still receives the
            // Boolean even when it is null.
            if (viewModelIsAddQuantityEnableWithToastValue != null) {
                this.quantityInput.setTopLabelView(viewModelIsAddQuantityEnableWithToastValue);
            }
            ViewExtensionKt.viewVisible(this.unitDropdown, viewModelIsAddQuantityEnableWithToastValue, false);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ViewExtensionKt.viewVisible(this.quantityInput, viewModelIsAddQuantityEnableValue, false);
            ViewExtensionKt.viewVisible(this.divider, viewModelIsAddQuantityEnableValue, false);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            BindingAdapters.setText(this.statusText, viewModelQuantityValidValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // The text comes from bit 1 and the visibility from bit 3 below.
            BindingAdapters.setText(this.errorText, viewModelQuantityValidSerialNumberValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewExtensionKt.viewVisible(this.errorText, viewModelIsErrorValue, false);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // The text of unitDropdown comes from formattedDate through
            // Analytics.setDropSelectText, and its visibility is set under bit 14 above.
            Analytics.setDropSelectText(this.unitDropdown, viewModelFormattedDateValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            BindingAdapters.setText(this.labelText, viewModelKeywordSerialNumberValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            BindingAdapters.setText(this.hintText, viewModelPostInfoValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            BindingAdapters.setText(this.warningText, viewModelEtaErrorMessageValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryTextColor
        flag 1 (0x2L): viewModel.quantityValid_serialNumber
        flag 2 (0x4L): viewModel.keywordSerialNumber
        flag 3 (0x8L): viewModel.isError
        flag 4 (0x10L): viewModel.secondaryTextColor
        flag 5 (0x20L): viewModel.secondaryBackground
        flag 6 (0x40L): viewModel.primaryDrawable
        flag 7 (0x80L): viewModel.isScanTypeSelected
        flag 8 (0x100L): viewModel.etaErrorMessage
        flag 9 (0x200L): viewModel.isAddQuantityEnable
        flag 10 (0x400L): viewModel.secondaryDrawable
        flag 11 (0x800L): viewModel.postInfo
        flag 12 (0x1000L): viewModel.quantityValid
        flag 13 (0x2000L): viewModel.primaryBackground
        flag 14 (0x4000L): viewModel.isAddQuantityEnableWithToast
        flag 15 (0x8000L): viewModel.isCanBePosted
        flag 16 (0x10000L): viewModel.formattedDate
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
