/*
 * Keeps a product-stock bottom sheet's header and product-name text in step with a
 * ProductDetailViewModel. setModel or invalidateAll sets dirty bits and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads the model's
 * otherLabel and loadingStateOut LiveData, observes them in slots 0 and 1, and writes only the
 * views whose inputs changed. When an observed value changes, onFieldChange sets that slot's bit,
 * so the next pass redoes only that part. The bits are 1 for otherLabel, 2 for loadingStateOut, 4
 * for the model and 8 for a full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.ViewAndDataHelper;
import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import app.productdetail.ProductDetailViewModel;

import productstock.ProductStockDetail;

public class BottomSheetOtherOptionsProductStockDetailNewBindingImpl extends BottomSheetOtherOptionsProductStockDetailNewBinding {
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 3 to 9 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131362490, 4);
        sViewsWithIds.put(2131364163, 5);
        sViewsWithIds.put(2131362383, 6);
        sViewsWithIds.put(2131364165, 7);
        sViewsWithIds.put(2131362382, 8);
        sViewsWithIds.put(2131364166, 9);
    }

    public BottomSheetOtherOptionsProductStockDetailNewBindingImpl(View root) {
        // Ten slots, with index 0 holding the root layout; the array is indexed by slot, not by
        // view order.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private BottomSheetOtherOptionsProductStockDetailNewBindingImpl(View root, Object[] bindings) {
        // Slots 2, 8, 6, 4 and 1 become the base-class view fields; slots 3, 5, 7 and 9 are looked
        // up but not kept.
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (HeaderBasic) bindings[1]
            );
        this.productNameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from the root later.
        setRootTag(root);
        // Schedules the first full pass, so the views are written once even before a model is set;
        // with a null model, the label and detail both read as null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a change flagged while this pass
        // runs is kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel model = mModel;
        ProductStockDetail detail = null;
        Drawable suspendedDrawable = null;
        String otherLabelValue;
        String suspendedText;
        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((0xfL & dirtyFlags) != 0L) {
            boolean suspended = false;
            // 0xd means otherLabel, model or full invalidation. After only a loadingStateOut
            // change the bits are 2, and 2 & 0xd is 0, so the label is not reread.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData otherLabel;
                if (model != null) {
                    otherLabel = model.otherLabel;
                } else {
                    otherLabel = null;
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // slot 0 changes come back through onFieldChange to onChangeModelOtherLabel.
                updateLiveDataRegistration(0, otherLabel);
                if (otherLabel != null) {
                    otherLabelValue = (String) otherLabel.getValue();
                } else {
                    otherLabelValue = null;
                }
            } else {
                otherLabelValue = null;
            }
            // 0xe means loadingStateOut, model or full invalidation; e.g. after only an otherLabel
            // change the bits are 1 and 1 & 0xe is 0.
            long detailDirty = dirtyFlags & 0xeL;
            if (detailDirty != 0L) {
                LiveData loadingStateOut;
                if (model != null) {
                    loadingStateOut = model.loadingStateOut;
                } else {
                    loadingStateOut = null;
                }
                // Slot 1 changes reach onFieldChange, which sets bit 2.
                updateLiveDataRegistration(1, loadingStateOut);
                if (loadingStateOut != null) {
                    detail = (ProductStockDetail) loadingStateOut.getValue();
                }
                // A null model, LiveData or value leaves suspended false, so the not-suspended
                // drawable and string are shown.
                if (detail != null) {
                    suspended = detail.suspended;
                }
                if (detailDirty != 0L) {
                    dirtyFlags |= suspended ? 160L : 80L;
                }
                // The same flag picks both the drawable and the string, taken from the text view's
                // own context and resources.
                suspendedDrawable = ViewAndDataHelper.loadDrawable(productNameText.getContext(), suspended ? 2131231390 : 2131231387);
                suspendedText = productNameText.getResources().getString(suspended ? 2132017194 : 2132020482);
            } else {
                suspendedText = null;
            }
        } else {
            suspendedText = null;
            otherLabelValue = null;
        }
        // Writing only under the mask that recomputed these values keeps their null placeholders
        // from clearing the view when only the label changed.
        if ((0xeL & dirtyFlags) != 0L) {
            BindingAdapters.setDrawable(this.productNameText, suspendedDrawable);
            BindingAdapters.setText(this.productNameText, suspendedText);
        }
        // Uses the same mask as the read above, so the header only gets a freshly read label.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The sheet's title is the options label.
            this.header.setTextInputText(otherLabelValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every branch of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is otherLabel and slot 1 is loadingStateOut; any other slot is not tracked and
        // returns false. Only field id 0 marks a change.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData loadingStateOut = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData otherLabel = (LiveData) object;
        return onChangeModelOtherLabel(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only this variable id is accepted; false tells the caller the layout has no such
        // variable.
        if (255 == variableId) {
            setModel((ProductDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(ProductDetailViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 4 falls in both 0xd and 0xe, so a new model rereads both LiveData values and
            // rewrites every bound view.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    /**
     * Returning true reports that a rebind is needed; it is reached from onFieldChange for slot 0.
     */
    public final boolean onChangeModelOtherLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
