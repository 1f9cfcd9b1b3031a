/*
 * Declares the binding for one prepaid list row, a ListTwoLineWithChecklist bound to a
 * PrepaidModel. bind attaches to an already inflated root by layout id. The subclass implements
 * setPrepaid, while getPrepaid returns the public prepaid field.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithChecklist;
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel;

import app.databinding.internal.c_2;

public abstract class ItemPrepaidListBinding extends ViewDataBinding {
    public static final int NONE;
    public PrepaidModel prepaid;
    public final ListTwoLineWithChecklist listView;

    static {
        NONE = 0;
    }

    public ItemPrepaidListBinding(Object bindingComponent, View root, ListTwoLineWithChecklist listView) {
        // Zero observable fields means edits inside PrepaidModel are not tracked; a rebind follows
        // only from setPrepaid.
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public static ItemPrepaidListBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPrepaidListBinding) ViewDataBinding.bind(null, root, 2131559215);
    }

    protected PrepaidModel mPrepaid;

    public PrepaidModel getPrepaid() {
        return prepaid;
    }

    /**
     * setVariable in the concrete class routes through this setter, so both entry points share the
     * same dirty-marking path.
     */
    public abstract void setPrepaid(PrepaidModel prepaid);

}
