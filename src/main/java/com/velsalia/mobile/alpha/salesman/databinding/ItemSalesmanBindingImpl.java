/*
 * Concrete binding for the salesman row. It maps the inflated layout into two slots, the root and
 * the list view, and copies an EmployeeUiModel into the list view's icon, initials, initials
 * colour, headline and subheadline. setSalesman and setVariable set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the bits under the object's lock and applies the
 * values. Bit 0x1 means the salesman changed and bit 0x2 means everything is invalid, and both
 * lead to the same full update of the row.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import app.employee.model.EmployeeUiModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.ListTwoLineWithInitName;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public class ItemSalesmanBindingImpl extends ItemSalesmanBinding 
{
    /**
     * Dirty-bit mask shared by the setter, invalidateAll, hasPendingBindings and executeBindings,
     * each of which touches it inside synchronized(this); the starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    /**
     * Constructor for {@link ViewDataBinding} based binding components.
     *
     * @param root The root view of the inflated layout. Variables will be bound and listeners
     *             added to this root view.
     */
    public ItemSalesmanBindingImpl(@NonNull final View root) {
    	// Slot 0 holds the root and slot 1 the list view; no id table is passed, so mapBindings
    	// fills both slots without an id lookup.
    	this(root, mapBindings(null, root, 2, null, null));
    }
    
    private ItemSalesmanBindingImpl(
    		View root,
    		Object[] bindings
    ) {
    	super(null, root, (ListTwoLineWithInitName) bindings[1]);
		listView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
    	setRootTag(root);
    	// Starts with the full-update bit, so the first executeBindings fills the row even if
    	// setSalesman is never called.
    	invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
    	
        long dirtyFlags;
        // Snapshot and clear under the lock, then work unlocked; a setter call during the update
        // sets its bit again and is handled by a later pass.
        synchronized(this) {
        	dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        int textColorInitNameViewColor = 0;
        int iconViewResource = 0;
        String titleStringString = null;
        String sortNamestring = null;
        String subtitleStringDisplayContact = null;
        // The field is read once, so the whole pass uses one model even if the setter runs
        // meanwhile.
        EmployeeUiModel salesmanCompat = this.salesman;
        
        if ((dirtyFlags & 0x3L) != 0) 
        {
            // A suspended salesman picks the first resource id of each colour and icon pair, and
            // any other salesman picks the second; for example suspended = true gives the first
            // colour and the first icon.
            if (salesmanCompat != null) {
                textColorInitNameViewColor = (salesmanCompat).suspended ? 2131099990 : 2131099701;
                iconViewResource = (salesmanCompat).suspended ? 2131231006 : 2131231005;
                titleStringString = StringsKt.trim((salesmanCompat).name).toString();
                
                sortNamestring = StringExtensionsKt.toSortName((salesmanCompat).name);
                subtitleStringDisplayContact = (salesmanCompat).displayContact;
            }
            else 
            {
                // With no model the three texts become null, and colour and icon stay at 0, so the
                // previous salesman's values are replaced rather than kept.
                titleStringString = null;
                subtitleStringDisplayContact = null;
                sortNamestring = null;
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) 
        {
            ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.listView, iconViewResource);
            ListTwoLineWithInitName.DataBindings.applyTextInitName(this.listView, sortNamestring);
            // Throws if listView is null, before the colour setter is called on the view directly
            // instead of through a DataBindings helper.
            Intrinsics.checkNotNullParameter(listView, "view");
            listView.setTextColorInitName(textColorInitNameViewColor);
            ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.listView, titleStringString);
            ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.listView, subtitleStringDisplayContact);
        }
        
    }
    
    @Override
    public final boolean hasPendingBindings() {
    	
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public final void invalidateAll() {
    	
        synchronized (this) {
            // Assigns rather than ORs, so afterwards the mask is exactly 0x2, which still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 74 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (74 == variableId) {
            setSalesman((EmployeeUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSalesman(@Nullable EmployeeUiModel salesman) {
        this.salesman = salesman;
        synchronized(this) {
            // Bit 0x1 is set under the lock before id 74 is announced and a rebind is requested;
            // since 0x1 & 0x3 = 1, the next pass applies the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

}
