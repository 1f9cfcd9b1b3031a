/*
 * Implements the branch profit-loss detail sheet binding: it observes the view model's filterFlow
 * live data and writes its string value as the header title. Setting the model, invalidating, or a
 * filterFlow change sets a dirty bit and requests a rebind. executeBindings then takes the bits,
 * and since all three share one mask, it re-reads the title on any of them.
 */
package com.velsalia.mobile.alpha.report.databinding;

import androidx.lifecycle.MediatorLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import binding.TextBindingAdapter;

import app.report3.ProfitLossViewModel;

public class BottomSheetDetailReportByBranchProfitLossBindingImpl extends BottomSheetDetailReportByBranchProfitLossBinding 
{

	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	// bit 0x1: filter live data, 0x2: view model variable, 0x4: rebind all
	public long dirtyFlags = -1L;

	static
	{
		// Views found by plain id go to slots 2 and 3; slots 0 and 1 are located by binding tag.
		VIEWS_WITH_IDS.put(2131363648, 2);
		VIEWS_WITH_IDS.put(2131364749, 3);
	}

	public BottomSheetDetailReportByBranchProfitLossBindingImpl(View root) 
	{
		this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
	}

	private BottomSheetDetailReportByBranchProfitLossBindingImpl(View root, Object[] bindings) 
	{
		super(null, root, (HeaderBasic) bindings[1], (RecyclerView) bindings[3]);
		
		this.header.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		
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
		
		ProfitLossViewModel viewModel = this.viewModel;
		// 0x7 covers all three bits, so a filterFlow change (0x1) alone still re-registers and
		// re-reads the title.
		long headerFlags = flags & 0x7L;
		String headerText = null;
		
		if (headerFlags != 0L) {
			MediatorLiveData filterFlow;
			if (viewModel != null) {
				filterFlow = viewModel.filterFlow;
			} else {
				filterFlow = null;
			}
			// Registering under local id 0 routes later changes to onFieldChange, which sets bit
			// 0x1.
			updateLiveDataRegistration(0, filterFlow);
			if (filterFlow != null) {
				headerText = (String) filterFlow.getValue();
			}
		}
		
		if (headerFlags != 0L) {
			TextBindingAdapter.setTitle(this.header, headerText);
		}
	}

	@Override
	public final boolean hasPendingBindings() 
	{
		synchronized (this)
		{
			// There are no child bindings here, so only this object's bits matter.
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
			this.dirtyFlags = 0x4L;
		}
		
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean handled;
		// 120 is the view model's variable id.
		if (120 == variableId) {
			this.setViewModel((ProfitLossViewModel) variable);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void setViewModel(ProfitLossViewModel viewModel)
	{
		this.viewModel = viewModel;
		synchronized (this)
		{
			this.dirtyFlags |= 0x2L;
		}
		
		this.notifyPropertyChanged(120);
		this.requestRebind();
	}
}
