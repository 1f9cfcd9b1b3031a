/*
 * Binds one project list row by pushing a ProjectModelUi's icon, name and subheadline into a
 * ListTwoLineWithInitName view. Setting the model, either directly or through setVariable, sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits and, if
 * either bit is set, reads the model and calls the view's three apply methods.
 */
package com.velsalia.mobile.alpha.project.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

public class ItemProjectBindingImpl extends ItemProjectBinding {

    // Bit 0x1: project model changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemProjectBindingImpl(View root) {
        // mapBindings collects the two views of the layout: index 0 is the root ConstraintLayout
        // and index 1 is the list item, which is how the private constructor casts them.
        this(null, root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemProjectBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ListTwoLineWithInitName) bindings[1]);
        listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last and sets bit 0x2, so the first executeBindings fills the row with defaults
        // (icon 0, null texts) even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public final void setProjectModel(ProjectModelUi Project) {
        this.projectModel = Project;
        // The flag update is locked because executeBindings reads and clears the same field under
        // this monitor. For example, after construction the bits are 0x2, and this makes them 0x3.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Only variable id 85 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (85 == variableId) {
            setProjectModel((ProjectModelUi) obj);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a model set while binding is
            // running sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectModelUi projectModel = this.projectModel;
        java.lang.String projectModelName = null;
        int projectModelIconProject = 0;
        java.lang.String projectModelSubheadlineProject = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults are kept, and icon 0 with a null name and
                // subheadline are still passed to the list item.
                if (projectModel != null) {
                    // read projectModel.IconProject
                    projectModelIconProject = projectModel.getIconProject();
                    // read projectModel.Name
                    projectModelName = projectModel.getName();
                    // read projectModel.SubheadlineProject
                    projectModelSubheadlineProject = projectModel.getSubheadlineProject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.listItem, projectModelIconProject);
            ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.listItem, projectModelName);
            ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.listItem, projectModelSubheadlineProject);
        }
    }
}
