/*
 * Implements the cost filter sheet binding by showing one compound drawable on each of the three
 * option text views, each read from its own live-data field of the CostReportViewModel. A
 * live-data change marks one bit, a new model marks 0x8 and invalidateAll marks 0x10.
 * executeBindings takes the bits under the lock and updates only the text views whose bit, or the
 * model or full-rebind bit, is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.report2.CostReportViewModel;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetFilterCostBindingImpl extends BottomSheetFilterCostBinding 
{

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	// bits 0x1-0x4: the three drawable live data, 0x8: view model variable, 0x10: rebind all
	public long dirtyFlags = -1L;

	static
	{
		// Slots 4 to 7 are found by plain id; slots 0 to 3 are found by binding tag.
		VIEWS_WITH_IDS.put(2131363648, 4);
		VIEWS_WITH_IDS.put(2131363471, 5);
		VIEWS_WITH_IDS.put(2131364163, 6);
		VIEWS_WITH_IDS.put(2131364165, 7);
	}

	public BottomSheetFilterCostBindingImpl(View root) 
	{
		this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEWS_WITH_IDS));
	}

	private BottomSheetFilterCostBindingImpl(View root, Object[] bindings) 
	{
		// Slot 3 becomes firstText, and slots 1 and 2 become secondText and thirdText; the binding
		// component is passed last as null.
		super(root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[2], (HeaderBasic) bindings[5], null);
		
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() 
	{
		long flags;
		synchronized (this)
		{
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		CostReportViewModel viewModel = this.viewModel;
		Drawable firstDrawable = null;
		Drawable secondDrawable = null;
		Drawable thirdDrawable = null;
		
		// Each inner mask is its own bit ORed with 0x18: 0x19 for the first, 0x1a for the second,
		// 0x1c for the third. For example, onFieldChange(2, x, 0) sets 0x4, which only 0x1c
		// matches, so only thirdText is updated.
		if ((flags & 0x1fL) != 0L) {
			if ((flags & 0x19L) != 0L) {
				MutableLiveData activeIconLive;
				if (viewModel != null) {
					activeIconLive = viewModel.activeIconLive;
				} else {
					activeIconLive = null;
				}
				// Slot 0 here matches local id 0 in onFieldChange, which sets bit 0x1.
				updateLiveDataRegistration(0, activeIconLive);
				if (activeIconLive != null) {
					firstDrawable = (Drawable) activeIconLive.getValue();
				}
			}
			if ((flags & 0x1aL) != 0L) {
				MutableLiveData visibility;
				if (viewModel != null) {
					visibility = viewModel.visibility;
				} else {
					visibility = null;
				}
				updateLiveDataRegistration(1, visibility);
				if (visibility != null) {
					secondDrawable = (Drawable) visibility.getValue();
				}
			}
			if ((flags & 0x1cL) != 0L) {
				MutableLiveData errorMessage;
				if (viewModel != null) {
					errorMessage = viewModel.errorMessage;
				} else {
					errorMessage = null;
				}
				updateLiveDataRegistration(2, errorMessage);
				if (errorMessage != null) {
					thirdDrawable = (Drawable) errorMessage.getValue();
				}
			}
		}
		
		// A null model or unset value passes null to the adapter.
		if ((flags & 0x19L) != 0L) {
			BindingAdapters.setCompoundDrawable(this.firstText, firstDrawable);
		}
		if ((flags & 0x1aL) != 0L) {
			BindingAdapters.setCompoundDrawable(this.secondText, secondDrawable);
		}
		if ((flags & 0x1cL) != 0L) {
			BindingAdapters.setCompoundDrawable(this.thirdText, thirdDrawable);
		}
	}

	@Override
	public final boolean hasPendingBindings() 
	{
		synchronized (this)
		{
			if (dirtyFlags == 0L) 
			{
				return false;
			}
		}
		
		return true;
	}

	@Override
	public final void invalidateAll() 
	{
		synchronized (this)
		{
			this.dirtyFlags = 0x10L;
		}
		
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		// Local id 0 maps to bit 0x1, 1 to 0x2 and 2 to 0x4; only fieldId 0, the whole-object
		// change, marks a bit, and other ids return false.
		if (localFieldId != 0) {
			boolean changed = true;
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					return false;
				}
				if (fieldId == 0) {
					synchronized (this)
					{
						this.dirtyFlags |= 0x4L;
					}
				} else {
					changed = false;
				}
				return changed;
			}
			return onChangeSecondLiveData(fieldId);
		}
		return onChangeFirstLiveData(fieldId);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean handled;
		// 17 is the view model's variable id.
		if (17 == variableId) {
			this.setViewModel((CostReportViewModel) variable);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void setViewModel(CostReportViewModel viewModel)
	{
		this.viewModel = viewModel;
		synchronized (this)
		{
			this.dirtyFlags |= 0x8L;
		}
		
		this.notifyPropertyChanged(17);
		this.requestRebind();
	}

	public final boolean onChangeFirstLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeSecondLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
}
