/*
 * Binds the customer-credits layout to CustomerDetailViewModel, showing a credit total, a currency
 * label and a button whose text depends on the sign of the total. Changes set bits in dirtyFlags
 * under a lock: 0x1 when the creditState LiveData changes, 0x2 when a view model is set, and 0x4
 * on a full invalidation. requestRebind leads to executeBindings, which takes and clears the
 * flags, re-registers the LiveData, updates the three text views and then binds the stub's
 * inflated binding, if there is one.
 */
package com.velsalia.mobile.alpha.customer.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import app.customer.detail.CustomerDetailViewModel
import java.math.BigDecimal

open class FragmentPageCustomerCreditsBindingImpl : FragmentPageCustomerCreditsBinding {
	@JvmField
	var dirtyFlags = -0x1L
	
	/**
	 * mapBindings fills 9 slots; the ids in viewsWithIds map to slots 4 to 8, and the private
	 * constructor casts the slots by index.
	 */
	constructor(view: View) : this(
		view, ViewDataBinding.mapBindings(null, view, 9, null, viewsWithIds)
	)
	
	private constructor(view: View, os: Array<Any?>) : super(
		view,
		os[3] as AppCompatButton,
		os[1] as AppCompatTextView,
		os[2] as AppCompatTextView,
		os[5] as Group,
		ViewStubProxy(os[8] as ViewStub),
		os[4] as RecyclerView,
		null
	) {
		button.tag = null
		stub.setContainingBinding(this)
		(os[0] as ConstraintLayout).tag = null
		titleText.tag = null
		summaryText.tag = null
		setRootTag(view)
		// Sets the full-invalidation bit, so the first pass binds every view.
		invalidateAll()
	}
	
	public final override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return dirtyFlags != 0L
		}
	}
	
	public final override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L
		}
		requestRebind()
	}
	
	public final override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			// Slot 0 is the creditState LiveData that executeBindings registers.
			0 -> return onChangeCreditState(fieldId, changed as LiveData<*>?)
		}
		return false
	}
	
	private fun onChangeCreditState(fieldId: Int, creditState: LiveData<*>?): Boolean {
		// Any fieldId other than 0 is ignored and the views are left as they are.
		if (fieldId != 0) {
			return false
		}
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x1L
		}
		return true
	}
	
	public final override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var handled = false
		when (variableId) {
			// Only variable id 357 is handled; any other id returns false.
			357 -> {
				setViewModel(variable as CustomerDetailViewModel?)
				handled = true
			}
		}
		return handled
	}
	
	public final override fun setViewModel(viewModel: CustomerDetailViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x2L
		}
		notifyPropertyChanged(357)
		requestRebind()
	}
	
	public final override fun executeBindings() {
		var flags: Long
		synchronized(this) {
			flags = dirtyFlags
			dirtyFlags = 0L
		}
		val viewModel = this.viewModel
		var buttonText: String? = null
		var totalLabelText: String? = null
		var totalAmountText: String? = null
		// Any of the three dirty bits triggers a recompute. With a null view model, state or
		// summary, the label and amount stay null.
		if (flags and 0x7L != 0L) {
			val creditState = viewModel?.creditState
			updateLiveDataRegistration(0, creditState)
			val state = creditState?.value
			val summary = state?.summary
			var isNotNegative = false
			if (summary != null) {
				// Zero counts as not negative: a total of 0 takes the first string resource, and
				// -5 takes the second.
				isNotNegative = summary.total >= BigDecimal.ZERO
				totalAmountText = summary.total.formatCurrency()
				totalLabelText = "Total (${summary.currency})"
			}
			run {
				if (flags and 0x7L != 0L) {
					flags = flags or if (isNotNegative) 0x10L else 0x8L
				}
			}
			buttonText = button.resources.getString(if (isNotNegative) 2132019570 else 2132019326)
		}
		if (flags and 0x7L != 0L) {
			TextViewBindingAdapter.setText(button, buttonText)
			TextViewBindingAdapter.setText(titleText, totalLabelText)
			TextViewBindingAdapter.setText(summaryText, totalAmountText)
		}
		// This runs whatever the flags are, passing bindings on to the stub once it has been
		// inflated.
		val stubBinding = stub.binding
		if (stubBinding != null) {
			executeBindingsOn(stubBinding)
		}
	}
	
	companion object {
		/**
		 * Maps layout view ids to their slot indexes in the array that mapBindings fills.
		 */
		@JvmField
		val viewsWithIds = SparseIntArray()
		
		init {
			viewsWithIds.put(2131364644, 4)
			viewsWithIds.put(2131365932, 5)
			viewsWithIds.put(2131362962, 6)
			viewsWithIds.put(2131365933, 7)
			viewsWithIds.put(2131362859, 8)
		}
	}
}
