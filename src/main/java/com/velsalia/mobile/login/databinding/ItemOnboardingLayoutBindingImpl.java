/*
 * Fills the onboarding item's title and subtitle from an OnboardingPager. setVariable stores the
 * item and sets bit 1, and invalidateAll sets bit 2. When executeBindings sees either bit, it
 * reads headline and subheadLine and passes them to setText as string resource ids. No observable
 * fields are tracked, so onFieldChange never schedules work.
 */
package com.velsalia.mobile.login.databinding;

import app.onboarding2.OnboardingPager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.login.R;

public class ItemOnboardingLayoutBindingImpl extends ItemOnboardingLayoutBinding {

    public static final SparseIntArray viewIndexMap;
    public final AppCompatTextView subtitleView;
    public long dirtyFlags = -1L;

    public ItemOnboardingLayoutBindingImpl(View view) {
        // Five slots: 0 is the root, 1 the title and 2 the subtitle, all from tags. Slots 3 and 4
        // are found by the ids in viewIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    private ItemOnboardingLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        subtitleView = (AppCompatTextView) bindings[2];
        subtitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item, both values stay 0 and are still passed to setText.
        int _headline = 0;
        int _subheadLine = 0;
        // Mask 3 covers bit 1 (item set) and bit 2 (full invalidate). After invalidateAll the
        // flags are 2, and 2 & 3 = 2, so both texts are written.
        if ((dirtyFlags & 3) != 0) {
            OnboardingPager onboardingPager = item;
            if (onboardingPager != null) {
                _headline = onboardingPager.headline;
                _subheadLine = onboardingPager.subheadLine;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            subtitleView.setText(_subheadLine);
            titleView.setText(_headline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int index) {
        // No observable fields exist, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Only the item variable is accepted. notifyPropertyChanged informs listeners on this
        // binding, and requestRebind schedules the pass.
        if (351 == variableId) {
            item = (OnboardingPager) data;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(351);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.eventGroup, 3);
        viewIndexMap.put(R.id.firstGroup, 4);
    }
}
