/*
 * Binds the report menu layout to a ReportMenuViewModel. The loading state switches the top layout
 * against the list and title, and the reportFilter list is passed to the menu adapter. Changes are
 * recorded as bits in mDirtyFlags under a lock, and executeBindings takes and clears them,
 * updating only the views whose bits are set. Bit 1 marks an isLoading change, 2 a reportFilter
 * change, 4 a new view model and 8 a full invalidation.
 */
package com.velsalia.mobile.alpha.report.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.component.AppBarWithOneButton
import app.report.menu2.ReportMenuAdapter
import app.report.menu2.ReportMenuItem
import app.report.menu.ReportMenuViewModel

open class ActivityReportBindingImpl : ActivityReportBinding {

	companion object {
		/**
		 * Maps view ids to their slots in the bindings array, for views that the constructor
		 * reaches by id.
		 */
		val sViewsWithIds = SparseIntArray().apply {
			put(R.id.top_layout, 4)
			put(R.id.menu_button, 5)
			put(R.id.filter_select, 6)
			put(R.id.scroll_view, 7)
			put(R.id.title_text, 8)
			put(R.id.title_separator, 9)
			put(R.id.bottom_layout, 10)
		}
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 8.
	 */
	var mDirtyFlags = -1L

	constructor(view: View) : this(view, mapBindings(null, view, 11, null, sViewsWithIds))

	private constructor(view: View, bindings: Array<out Any?>) : super(
		null,
		view,
		bindings[2] as ConstraintLayout,
		bindings[6] as ConstraintLayout,
		bindings[3] as RecyclerView,
		bindings[1] as AppCompatTextView,
		bindings[10] as AppCompatTextView,
		bindings[4] as AppBarWithOneButton
	) {
		topLayout.setTag((null))
		(bindings[0] as ConstraintLayout).setTag((null))
		recyclerView.setTag((null))
		titleText.setTag((null))
		setRootTag((view))
		invalidateAll()
	}

	override fun executeBindings() {
		var dirtyFlags: Long
		var reportFilter: MutableLiveData<List<Any>>? = null
		var reportFilterValue: List<Any>? = null
		// Reads and clears the flags under the lock, so a change that arrives during this pass
		// sets fresh bits and causes another pass instead of being lost.
		synchronized((this@ActivityReportBindingImpl)) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = (0.toLong())
		}
		val viewModel: ReportMenuViewModel? = this.viewModel
		var viewModelIsLoadingViewVISIBLEViewGONE: Int = 0
		var viewModelIsLoadingViewGONEViewVISIBLE: Int = 0
		if ((((dirtyFlags and (15.toLong())) != (0.toLong())))) {
			// 13 is bits 1, 4 and 8: a loading change, a new view model or an invalidation.
			if (((dirtyFlags and (13.toLong())) != (0.toLong()))) {
				var liveData: LiveData<Boolean>? = null
				if ((viewModel != null)) {
					liveData = viewModel.isLoading
				}
				// Registers isLoading in slot 0 so that its changes come back through
				// onFieldChange. A null model drops the registration.
				updateLiveDataRegistration((0), (liveData))
				// A null model or a null value unboxes to false, so the top layout is hidden and
				// the list and title are shown. A value of true gives the opposite.
				val viewModelIsLoadingBoolean: Boolean = safeUnbox(liveData?.value)
				if ((viewModelIsLoadingBoolean)) {
					dirtyFlags = dirtyFlags or (160.toLong())
				} else {
					dirtyFlags = dirtyFlags or (80.toLong())
				}
				viewModelIsLoadingViewVISIBLEViewGONE = (if ((viewModelIsLoadingBoolean)) View.VISIBLE else View.GONE)
				viewModelIsLoadingViewGONEViewVISIBLE = (if ((viewModelIsLoadingBoolean)) View.GONE else View.VISIBLE)
			}
			// 14 is bits 2, 4 and 8.
			if (((dirtyFlags and (14.toLong())) != (0.toLong()))) {
				if ((viewModel != null)) {
					reportFilter = viewModel.reportFilter
				}
				updateLiveDataRegistration((1), (reportFilter))
				if ((reportFilter != null)) {
					reportFilterValue = reportFilter.value
				}
			}
		}
		if (((((13.toLong()) and (dirtyFlags)) != (0.toLong())))) {
			topLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE)
			recyclerView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE)
			titleText.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE)
		}
		if (((((14.toLong()) and (dirtyFlags)) != (0.toLong())))) {
			// The adapter must already be a ReportMenuAdapter before the first bind, or this cast
			// throws. With no view model the list receives null.
			val adapter = recyclerView.adapter
			@Suppress("UNCHECKED_CAST")
			(adapter as ReportMenuAdapter).submitList(reportFilterValue as List<ReportMenuItem>?)
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized((this@ActivityReportBindingImpl)) {
			if (((mDirtyFlags) != (0.toLong()))) {
				return (true)
			}
		}
		return (false)
	}

	/**
	 * Overwrites any pending bits with 8, which falls in both 13 and 14, so the next pass
	 * refreshes every view.
	 */
	override fun invalidateAll() {
		synchronized((this@ActivityReportBindingImpl)) {
			mDirtyFlags = (8.toLong())
		}
		requestRebind()
	}

	/**
	 * Slot 0 is isLoading and slot 1 is reportFilter. A fieldId of 0 means the value itself
	 * changed, and returning true requests a rebind.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return (onChangeViewModelIsLoading((fieldId)))
			}
			1 -> {
				if ((fieldId == 0)) {
					synchronized((this@ActivityReportBindingImpl)) {
						mDirtyFlags = mDirtyFlags or (2.toLong())
					}
					return (true)
				}
				return (false)
			}
		}
		return false
	}

	fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
		if ((fieldId == 0)) {
			synchronized((this@ActivityReportBindingImpl)) {
				mDirtyFlags = mDirtyFlags or (1.toLong())
			}
			return (true)
		}
		return (false)
	}

	/**
	 * Only id 129 is accepted, and it is routed to setViewModel. Any other id returns false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		when (variableId) {
			129 -> {
				setViewModel((variable as ReportMenuViewModel?))
				variableSet = (true)
				return (variableSet)
			}
		}
		variableSet = (false)
		return (variableSet)
	}

	/**
	 * Bit 4 lies in both 13 and 14, so a new model refreshes the visibility and the list together.
	 */
	override fun setViewModel(ViewModel: ReportMenuViewModel?) {
		this.viewModel = ViewModel
		synchronized((this@ActivityReportBindingImpl)) {
			mDirtyFlags = mDirtyFlags or (4.toLong())
		}
		notifyPropertyChanged((129))
		requestRebind()
	}
}
