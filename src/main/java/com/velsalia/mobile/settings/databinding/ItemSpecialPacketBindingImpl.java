/*
 * Fills a PacketAgentModel's description, explanation and period date into three text views
 * through BindingAdapters.setText. setVariable sets bit 0, and invalidateAll sets bit 1, under the
 * object lock before requesting a rebind. executeBindings reads and clears the flags atomically,
 * then writes all three texts if either bit is set. The radio button is held but never bound here.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;

public class ItemSpecialPacketBindingImpl extends ItemSpecialPacketBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        // The radio button has no binding tag, so mapBindings finds it by this resource id and
        // stores it in slot 4.
        sViewsWithIds.put(2131364601, 4);
    }

    public ItemSpecialPacketBindingImpl(View root) {
        // The five slots are the root at 0, the three tagged text views at 1 to 3, and the radio
        // button at 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemSpecialPacketBindingImpl(View root, Object[] bindings) {
        // The radio button comes from slot 4, which the id map fills, while the three texts come
        // from tagged slots 1, 2 and 3 in that order.
        super(null, root, (AppCompatRadioButton) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        // Only the tagged views have their binding tags cleared; the id-located radio button had
        // none.
        this.packDescriptionText.setTag((Object) null);
        this.packExplanationText.setTag((Object) null);
        this.periodeDateText.setTag((Object) null);
        setRootTag(root);
        // Bit 1 ensures the first executeBindings writes all three texts, which are null until a
        // packet is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PacketAgentModel packet = this.packet;
        String periodeDate = null;
        String packExplanation = null;
        String packDescription = null;

        // Example: flags 0x3 with a null packet send null to all three views; with a packet set,
        // its period date, explanation and description are read.
        if ((dirtyFlags & 0x3) != 0) {
            if (packet != null) {
                periodeDate = packet.getPeriodeDate();
                packExplanation = packet.getPackExplanation();
                packDescription = packet.getPackDescription();
            } else {
                periodeDate = null;
                packExplanation = null;
                packDescription = null;
            }
        } else {
            periodeDate = null;
            packExplanation = null;
            packDescription = null;
        }
        String periodeDate1 = periodeDate;
        String packExplanation1 = packExplanation;
        String packDescription1 = packDescription;
        if ((dirtyFlags & 0x3) != 0) {

            // The three text views are always updated together on any dirty bit.
            BindingAdapters.setText(this.packDescriptionText, packDescription1);
            BindingAdapters.setText(this.packExplanationText, packExplanation1);
            BindingAdapters.setText(this.periodeDateText, periodeDate1);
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
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {

        return false;
    }

    @Override
    public final boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            // The cast throws ClassCastException for a non-PacketAgentModel value under id 81,
            // before the dirty bit is set.
            this.packet = (PacketAgentModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(81);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
