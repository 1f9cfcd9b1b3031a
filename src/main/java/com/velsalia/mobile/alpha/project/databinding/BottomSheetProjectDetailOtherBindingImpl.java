/*
 * Shows a project's suspended state in the bottom sheet's title: it observes projectDetail.detail,
 * reads the suspended flag of its ProjectDetailUi value, and sets titleText's start drawable and
 * text to one of two resource pairs. Any of the three dirty bits recomputes both outputs together.
 * The other views are only collected and handed to the base class.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.project.ProjectDetailViewModel;

import project.model.ProjectDetailUi;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import androidx.appcompat.content.res.AppCompatResources;

public class BottomSheetProjectDetailOtherBindingImpl extends BottomSheetProjectDetailOtherBinding {

    // View ids without a binding expression, mapped to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131363647, 2);
        viewIdToIndex.put(2131363459, 3);
        viewIdToIndex.put(2131362299, 4);
        viewIdToIndex.put(2131362968, 5);
        viewIdToIndex.put(2131362274, 6);
        viewIdToIndex.put(2131362972, 7);
    }

    // 0x1: projectDetail.detail changed, 0x2: projectDetail changed, 0x4: full rebind.
    public long dirtyFlags = -1L;

    /**
     * Maps the layout into an 8-slot array: slots 0 and 1 are the tagged root and title text,
     * slots 2 to 7 come from viewIdToIndex.
     */
    public BottomSheetProjectDetailOtherBindingImpl(View decorView) {
        this(decorView, ViewDataBinding.mapBindings(null, decorView, 8, null, viewIdToIndex));
    }

    /**
     * Views reach the base constructor by slot (1 title, 6 value, 4 label, 3 header) with a null
     * binding component; the other looked-up views are not kept.
     */
    private BottomSheetProjectDetailOtherBindingImpl(View decorView, Object[] bindings) {
        super(decorView, (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (HeaderBasic) bindings[3]
                , null
        );
        final View view4 = (View) bindings[5];

        final View view3 = (View) bindings[7];

        final AppCompatImageView view2 = (AppCompatImageView) bindings[2];

        // Only the title and root have binding tags to clear, since titleText is the one view
        // executeBindings writes.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(decorView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProjectDetailViewModel projectDetail = this.projectDetail;
        // All three bits lead to the same work, so one combined test decides whether anything is
        // recomputed.
        long changedFlags = dirtyFlags & 0x7L;
        String projectDetailDetailDetailValueDetailSuspendedTitleTextAndroidStringDetailSuspendedSuspendedUnsuspend = null;
        Drawable titleTextJavaLangObjectNullTitleTextAndroidDrawableImageCircle = null;
        if (changedFlags != 0) {
            MutableLiveData projectDetailDetail = null;
            if (projectDetail != null) {
                projectDetailDetail = projectDetail.detail;
            }
            // Watches detail as local field 0, or stops watching when projectDetail or detail is
            // null, so onFieldChange case 0 follows the current view model.
            updateLiveDataRegistration(0, projectDetailDetail);

            ProjectDetailUi projectDetailDetailValue = null;
            if (projectDetailDetail != null) {
                projectDetailDetailValue = (ProjectDetailUi) projectDetailDetail.getValue();
            }

            // safeUnbox yields false when the view model, detail, its value or suspended is null,
            // so a sheet shown before detail has a value gets the false-branch drawable and
            // string.
            boolean androidxDatabindingViewDataBindingSafeUnboxProjectDetailDetailDetailValueDetailSuspended = ViewDataBinding.safeUnbox(projectDetailDetailValue != null ? projectDetailDetailValue.suspended : null);
            if (changedFlags != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxProjectDetailDetailDetailValueDetailSuspended) {
                    dirtyFlags |= 0x50L;
                }
                else {
                    dirtyFlags |= 0x28L;
                }
            }

            // The drawable and the string are chosen by the same flag, so they match: true takes
            // the first id of each pair, false the second.
            titleTextJavaLangObjectNullTitleTextAndroidDrawableImageCircle = AppCompatResources.getDrawable(titleText.getContext(), androidxDatabindingViewDataBindingSafeUnboxProjectDetailDetailDetailValueDetailSuspended ? 2131231390 : 2131231387);

            Resources resources;
            int stringId;
            if (androidxDatabindingViewDataBindingSafeUnboxProjectDetailDetailDetailValueDetailSuspended) {
                resources = titleText.getResources();
                stringId = 2132018607;
            } else {
                resources = titleText.getResources();
                stringId = 2132020620;
            }
            projectDetailDetailDetailValueDetailSuspendedTitleTextAndroidStringDetailSuspendedSuspendedUnsuspend = resources.getString(stringId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleTextJavaLangObjectNullTitleTextAndroidDrawableImageCircle);
            TextViewBindingAdapter.setText(this.titleText, projectDetailDetailDetailValueDetailSuspendedTitleTextAndroidStringDetailSuspendedSuspendedUnsuspend);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with 0x4, which still passes the 0x7 test, so the next pass recomputes
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only field 0 is observed; state 0 sets 0x1 and returns true so a rebind is scheduled, while
     * other states or ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int state) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) variable;
                if (state == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (357 == variableId) {
            setProjectDetail((ProjectDetailViewModel) variable);
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setProjectDetail(ProjectDetailViewModel ProjectDetail) {
        // Sets 0x2 so the next pass re-reads detail from the new view model and moves the observer
        // to it, then notifies listeners of id 357 and schedules the rebind.
        this.projectDetail = ProjectDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }
}
