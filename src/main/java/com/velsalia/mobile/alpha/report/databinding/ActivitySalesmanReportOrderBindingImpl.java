/*
 * Keeps the views of a salesman order report screen in step with a SalesmanReportOrderViewModel
 * through Android data binding. Setting the model, invalidating, or a change in one of five
 * observed live-data fields sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the sources whose bits are set, and pushes the values
 * to the filter selector, scroll view and subtitle. Three included layouts (graph, custom,
 * shimmer) are child bindings that receive the same model and lifecycle owner and are executed
 * after the parent on every pass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.google.android.material.tabs.TabLayout;

public class ActivitySalesmanReportOrderBindingImpl extends ActivitySalesmanReportOrderBinding 
{

	/**
	 * Describes the 14 binding slots: the include at slot 4 holds the graph and custom layouts in
	 * slots 6 and 7, and the one at slot 5 holds the shimmer layout in slot 8.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
	public static final SparseIntArray VIEWS_WITH_IDS;

	// one bit per observed binding or live data, plus the model variable (0x100) and "rebind all" (0x200)
	public long dirtyFlags = -1L;

	static
	{
		String[] graphCustomLayouts = {"layout_salesman_sales_order_graph", "layout_salesman_sales_order_custom"};
		INCLUDED_LAYOUTS.setIncludes(4, graphCustomLayouts, new int[] {6, 7}, new int[] {2131559429, 2131559428});
		String[] shimmerLayouts = {"shimmer_salesman_sales_order_report"};
		INCLUDED_LAYOUTS.setIncludes(5, shimmerLayouts, new int[] {8}, new int[] {2131559600});
		
		// Views with plain ids, found by id rather than by binding tag, are mapped to slots 9 to
		// 13.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131366114, 13);
		VIEWS_WITH_IDS.put(2131365878, 9);
		VIEWS_WITH_IDS.put(2131365101, 11);
		VIEWS_WITH_IDS.put(2131362534, 10);
		VIEWS_WITH_IDS.put(2131362962, 12);
	}

	public ActivitySalesmanReportOrderBindingImpl(View root) 
	{
		// mapBindings walks the view tree once and returns an array indexed by slot, which the
		// private constructor casts into the typed fields.
		this(root, ViewDataBinding.mapBindings(null, root, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}

	private ActivitySalesmanReportOrderBindingImpl(View root, Object[] bindings) 
	{
		super(null, root, (FilterSelectBasic) bindings[3], (LayoutSalesmanSalesOrderGraphBinding) bindings[6],
				(LayoutSalesmanSalesOrderCustomBinding) bindings[7], (NestedScrollView) bindings[1],
				(ShimmerSalesmanSalesOrderReportBinding) bindings[8], (TabLayout) bindings[11],
				(AppCompatTextView) bindings[2], (AppBarWithOneButton) bindings[9], (ViewPager2) bindings[13]);
		
		// Clears the binding tags on the mapped views now that they have been located.
		this.filterSelect.setTag(null);
		// Each included binding is linked as a child only if its include was present in the
		// inflated layout.
		if (this.layoutGraph != null) {
			setContainedBinding(this.layoutGraph);
		}
		if (this.layoutCustom != null) {
			setContainedBinding(this.layoutCustom);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[4]).setTag(null);
		((ConstraintLayout) bindings[5]).setTag(null);
		this.scrollView.setTag(null);
		if (this.layoutShimmer != null) {
			setContainedBinding(this.layoutShimmer);
		}
		this.subtitleText.setTag(null);
		
		this.setRootTag(root);
		// Sets the full-rebind bit so the first executeBindings pass fills every view.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() 
	{
		long flags;
		// Flags are copied and reset under the lock, so a change that arrives while views are
		// being written sets a new bit and triggers another pass instead of being lost.
		synchronized (this)
		{
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		SalesmanReportOrderViewModel viewModel = this.mModel;
		int scrollVisibility = 0;
		Drawable leftDrawable = null;
		Drawable rightDrawable = null;
		String filterText = null;
		String subtitle = null;
		
		// 0x3f8 covers the five live-data bits (0x8 to 0x80) plus the model and full-rebind bits;
		// each inner test uses its own bit ORed with 0x300, so a new model or invalidateAll
		// re-reads every source.
		if ((flags & 0x3f8L) != 0L) {
			if ((flags & 0x308L) != 0L) {
				MutableLiveData companyName;
				if (viewModel != null) {
					companyName = viewModel.companyName;
				} else {
					companyName = null;
				}
				// Registers the observer under local id 3, which onFieldChange maps back to bit
				// 0x8; with a null model the subtitle stays null.
				updateLiveDataRegistration(3, companyName);
				if (companyName != null) {
					subtitle = (String) companyName.getValue();
				}
			}
			if ((flags & 0x310L) != 0L) {
				MediatorLiveData refreshTrigger;
				if (viewModel != null) {
					refreshTrigger = viewModel.refreshTrigger;
				} else {
					refreshTrigger = null;
				}
				updateLiveDataRegistration(4, refreshTrigger);
				if (refreshTrigger != null) {
					filterText = (String) refreshTrigger.getValue();
				}
			}
			if ((flags & 0x320L) != 0L) {
				MutableLiveData expandIconDrawable;
				if (viewModel != null) {
					expandIconDrawable = viewModel.expandIconDrawable;
				} else {
					expandIconDrawable = null;
				}
				updateLiveDataRegistration(5, expandIconDrawable);
				if (expandIconDrawable != null) {
					rightDrawable = (Drawable) expandIconDrawable.getValue();
				}
			}
			long visibilityFlags = flags & 0x340L;
			if (visibilityFlags != 0L) {
				MutableLiveData loading;
				if (viewModel != null) {
					loading = viewModel.loading;
				} else {
					loading = null;
				}
				updateLiveDataRegistration(6, loading);
				// safeUnbox turns a null model, null live data or unset value into false, so the
				// content stays visible unless loading is explicitly true.
				boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
				if (visibilityFlags != 0L) {
					flags |= isLoading ? 0x800L : 0x400L;
				}
				// the content is hidden while loading
				if (isLoading) {
					scrollVisibility = View.GONE;
				}
			}
			if ((flags & 0x380L) != 0L) {
				MutableLiveData expandIconState;
				if (viewModel != null) {
					expandIconState = viewModel.expandIconState;
				} else {
					expandIconState = null;
				}
				updateLiveDataRegistration(7, expandIconState);
				if (expandIconState != null) {
					leftDrawable = (Drawable) expandIconState.getValue();
				}
			}
		}
		
		// Each view setter below runs only when its own source bit or one of 0x300 is set; with a
		// null model the setters receive null values.
		if ((flags & 0x380L) != 0L) {
			com.bumptech.glide.f_2.f0(this.filterSelect, leftDrawable);
		}
		if ((flags & 0x320L) != 0L) {
			com.bumptech.glide.f_2.i0(this.filterSelect, rightDrawable);
		}
		if ((flags & 0x310L) != 0L) {
			com.bumptech.glide.f_2.j0(this.filterSelect, filterText);
		}
		// The included layouts receive the model only when it is replaced or everything is
		// invalidated, not on a live-data change.
		if ((flags & 0x300L) != 0L) {
			this.layoutGraph.setViewModel(viewModel);
			this.layoutCustom.setViewModel(viewModel);
			this.layoutShimmer.setViewModel(viewModel);
		}
		if ((flags & 0x340L) != 0L) {
			// Writing VISIBLE (0) when not loading undoes an earlier GONE; for example, loading
			// going true then false writes 8 and then 0.
			this.scrollView.setVisibility(scrollVisibility);
		}
		if ((flags & 0x308L) != 0L) {
			BindingAdapters.setSubtitle(this.subtitleText, subtitle);
		}
		// Child bindings run after the parent on every pass, whatever the flags.
		executeBindingsOn(this.layoutGraph);
		executeBindingsOn(this.layoutCustom);
		executeBindingsOn(this.layoutShimmer);
	}

	@Override
	public final boolean hasPendingBindings() 
	{
		synchronized (this)
		{
			// This object's own dirty bits are checked under the lock first; otherwise any child
			// with pending work counts.
			if (dirtyFlags != 0L) 
			{
				return true;
			}
		}
		
		if (this.layoutGraph.hasPendingBindings()) 
		{
			return true;
		}
		if (this.layoutCustom.hasPendingBindings()) 
		{
			return true;
		}
		if (this.layoutShimmer.hasPendingBindings()) 
		{
			return true;
		}
		
		return false;
	}

	@Override
	public final void invalidateAll() 
	{
		synchronized (this)
		{
			// Assigning rather than ORing drops the finer bits, since 0x200 already matches every
			// mask in executeBindings.
			this.dirtyFlags = 0x200L;
		}
		
		layoutGraph.invalidateAll();
		layoutCustom.invalidateAll();
		layoutShimmer.invalidateAll();
		
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		// Local ids 0 to 2 are the included bindings and 3 to 7 the model's live data; only
		// fieldId 0, the whole-object change, marks a bit, and any other id returns false.
		switch (localFieldId) {
			case 0: 
				return onChangeCustomBinding(fieldId);
			case 1: 
				return onChangeGraphBinding(fieldId);
			case 2: 
				return onChangeShimmerBinding(fieldId);
			case 3: 
				return onChangeFilterLiveData(fieldId);
			case 4: 
				return onChangeSalesOrderLiveData(fieldId);
			case 5: 
				return onChangeImageLiveData(fieldId);
			case 6: 
				return onChangeVisibilityLiveData(fieldId);
			case 7: 
			{
				boolean changed = false;
				if (fieldId == 0) {
					synchronized (this)
					{
						this.dirtyFlags |= 0x80L;
						changed = true;
					}
				}
				return changed;
			}
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner)
	{
		super.setLifecycleOwner(owner);
		this.layoutGraph.setLifecycleOwner(owner);
		this.layoutCustom.setLifecycleOwner(owner);
		this.layoutShimmer.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean handled;
		// 141 is the model's variable id; any other id is reported as unhandled.
		if (141 == variableId) {
			this.setModel((SalesmanReportOrderViewModel) variable);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void setModel(SalesmanReportOrderViewModel model)
	{
		this.mModel = model;
		synchronized (this)
		{
			// Setting 0x100 before requesting a rebind makes the next pass re-register and re-read
			// all five live-data fields and pass the model to the included layouts.
			this.dirtyFlags |= 0x100L;
		}
		
		this.notifyPropertyChanged(141);
		this.requestRebind();
	}

	/**
	 * Bits 0x1, 0x2 and 0x4 for the included bindings appear in no mask in executeBindings; they
	 * only keep hasPendingBindings true until the next pass, which runs the children.
	 */
	public final boolean onChangeGraphBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeCustomBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps live-data slot 3 to bit 0x8, which drives the subtitle.
	 */
	public final boolean onChangeFilterLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps live-data slot 4 to bit 0x10, which drives the filter selector text.
	 */
	public final boolean onChangeSalesOrderLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps live-data slot 6 to bit 0x40, which drives the scroll view visibility.
	 */
	public final boolean onChangeVisibilityLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps live-data slot 5 to bit 0x20, which drives the filter selector's right drawable.
	 */
	public final boolean onChangeImageLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeShimmerBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized (this)
			{
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}
}
