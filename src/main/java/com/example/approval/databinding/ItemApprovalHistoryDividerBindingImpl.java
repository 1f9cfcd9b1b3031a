/*
 * Binds one approval-history row, made of a status image, a title text, a message text and a
 * divider, to a single ApprovalHistoryModel. setHistoryModel, or x() with id 70, stores the model
 * and raises dirty bit 0x1. m(), called from the constructor, sets bit 0x2 to force a first full
 * bind. g() takes and clears the pending bits under the object lock and reads the model once. If
 * either bit was set, it then pushes the title, message, message colour, message visibility and
 * status drawable to the views. mDirtyFlags is the state shared by the setter, k() and g(), and
 * each of those methods touches it only while holding the lock.
 */
package com.example.approval.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemApprovalHistoryDividerBindingImpl extends ItemApprovalHistoryDividerBinding  {

    /**
     * Maps layout IDs to slots in the bindings array; only the divider is located by ID, at slot
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemApprovalHistoryDividerBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
        // the image and the two texts cast in the private constructor, and slot 4 is the divider
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemApprovalHistoryDividerBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        // The 0 passed here fits q(), which observes no fields and returns false for every
        // callback.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags on the mapped views and the root once mapBindings has finished reading
        // them.
        this.titleText.setTag(null);
        this.readableMessageText.setTag(null);
        this.statusImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set every dirty bit, and replaces them with just
        // 0x2.
        m();
    }

    @Override
    public void m() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setHistoryModel((com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryModel(@Nullable com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel HistoryModel) {
        // The model is stored before bit 0x1 is raised, so when g() sees the bit it also sees this
        // model, because it reads this.historyModel after taking its snapshot.
        this.historyModel = HistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(70);
        t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass raises a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyModelDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxHistoryModelRejectedTypeViewColorGrayAdababRedAccurateF44336 = 0;
        Drawable statusImageAndroidGetContextGetDrawableHistoryModelDrawableImageHistory = null;
        boolean historyModelRejectedType = false;
        boolean historyModelVisibleReasonMessage = false;
        java.lang.String historyModelReadableMessage = null;
        com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel historyModel = this.historyModel;
        int androidxDatabindingViewDataBindingSafeUnboxHistoryModelVisibleReasonMessageVISIBLEGONE = 0;

        // Mask 0x3 covers a model change (0x1) and a full rebind (0x2); with neither set, the pass
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: null texts and drawable, and
                // rejectedType and visibleReasonMessage both false.
                if (historyModel != null) {
                    // read historyModel.drawableImageHistory
                    statusImageAndroidGetContextGetDrawableHistoryModelDrawableImageHistory = historyModel.getDrawableImageHistory();
                    // read historyModel.description
                    historyModelDescription = historyModel.getDescription();
                    // read historyModel.readableMessage
                    historyModelReadableMessage = historyModel.getReadableMessage();
                    // read historyModel.rejectedType
                    historyModelRejectedType = historyModel.getRejectedType();
                    // read historyModel.visibleReasonMessage
                    historyModelVisibleReasonMessage = historyModel.isVisibleReasonMessage();
                }
            // mark which branch of each conditional was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(historyModelRejectedType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(historyModelVisibleReasonMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The colour is resolved through readableMessageText: rejected entries get
                // red_accurate_F44336, all others get gray_ADABAB, so a null model shows gray.
                androidxDatabindingViewDataBindingSafeUnboxHistoryModelRejectedTypeViewColorGrayAdababRedAccurateF44336 = ViewDataBinding.getColorFromResource(this.readableMessageText, historyModelRejectedType ? R.color.red_accurate_F44336 : R.color.gray_ADABAB);
                // Example: visibleReasonMessage true gives View.VISIBLE; false, or a null model,
                // gives View.GONE, which hides the message and frees its space.
                androidxDatabindingViewDataBindingSafeUnboxHistoryModelVisibleReasonMessageVISIBLEGONE = historyModelVisibleReasonMessage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null texts from a null model are still passed on, and a TextView given null shows
            // empty text.
            TextViewBindingAdapter.setText(this.titleText, historyModelDescription);
            TextViewBindingAdapter.setText(this.readableMessageText, historyModelReadableMessage);
            this.readableMessageText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxHistoryModelRejectedTypeViewColorGrayAdababRedAccurateF44336);
            this.readableMessageText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHistoryModelVisibleReasonMessageVISIBLEGONE);
            // A null drawable clears the status image.
            this.statusImage.setImageDrawable(statusImageAndroidGetContextGetDrawableHistoryModelDrawableImageHistory);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
