/*
 * Binds a TextInfoModel to the info layout by passing its items to the recycler list's
 * TextInfoAdapter. setInfo and invalidateAll set bits 1 and 2 in mDirtyFlags, and executeBindings
 * clears them and submits the items again when either bit is set. Nothing inside the model is
 * observed, so changes to its items appear only after setInfo is called again.
 */
package com.velsalia.mobile.alpha.report.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.component.AppBarWithOneButton
import app.textinfo.TextInfoAdapter
import textinfo.TextInfoModel

open class ActivityReportInfoBindingImpl : ActivityReportInfoBinding {

	companion object {
		/**
		 * Slot numbers for the views that the constructor looks up in the bindings array.
		 */
		val sViewsWithIds = SparseIntArray().apply {
			put(R.id.scrollView, 2)
			put(R.id.title, 3)
			put(R.id.free_space, 4)
			put(R.id.label_0, 5)
			put(R.id.barrier_0, 6)
			put(R.id.label_1, 7)
			put(R.id.barrier_1, 8)
			put(R.id.value_1, 9)
			put(R.id.label_2, 10)
			put(R.id.barrier_2, 11)
			put(R.id.value_2, 12)
			put(R.id.label_3, 13)
			put(R.id.free_space_2, 14)
			put(R.id.label_4, 15)
			put(R.id.barrier_4, 16)
			put(R.id.label_5, 17)
			put(R.id.value_5, 18)
			put(R.id.barrier_5, 19)
			put(R.id.label_6, 20)
			put(R.id.value_6, 21)
			put(R.id.barrier_6, 22)
			put(R.id.label_7, 23)
			put(R.id.value_7, 24)
			put(R.id.barrier_7, 25)
			put(R.id.label_8, 26)
		}
	}

	var mDirtyFlags = -1L

	/**
	 * Allocates 27 view slots.
	 */
	constructor(view: View) : this(view, mapBindings(null, view, 27, null, sViewsWithIds))

	private constructor(view: View, bindings: Array<out Any?>) : super(
		null,
		view,
		bindings[1] as RecyclerView,
		bindings[16] as AppCompatTextView,
		bindings[19] as AppCompatTextView,
		bindings[22] as AppCompatTextView,
		bindings[25] as AppCompatTextView,
		bindings[6] as AppCompatTextView,
		bindings[9] as AppCompatTextView,
		bindings[12] as AppCompatTextView,
		bindings[2] as AppBarWithOneButton
	) {
		(bindings[0] as ConstraintLayout).setTag((null))

		infoRecyclerView.setTag((null))

		setRootTag((view))
		invalidateAll()
	}

	override fun executeBindings() {
		val dirtyFlags: Long
		var infoGetItems: MutableList<Any>? = null
		var info: TextInfoModel? = null
		// Reads and clears the flags under the lock, so a setInfo call made during this pass
		// causes another pass.
		synchronized((this@ActivityReportInfoBindingImpl)) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = (0.toLong())
		}
		info = mInfo

		// 3 covers both bits. With a null info, infoGetItems stays null and the adapter receives
		// null.
		if ((((dirtyFlags and (3.toLong())) != (0.toLong()))) && ((info) != (null))) {
			// read info.items
			infoGetItems = info.items
		}

		if (((3.toLong()) and (dirtyFlags)) != (0.toLong())) {
			// The adapter must already be a TextInfoAdapter when the first bind runs, or this cast
			// throws.
			val adapter = infoRecyclerView.adapter
			(adapter as TextInfoAdapter).submitList(infoGetItems)
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized((this@ActivityReportInfoBindingImpl)) {
			if (((mDirtyFlags) != (0.toLong()))) {
				return (true)
			}
		}
		return (false)
	}

	override fun invalidateAll() {
		synchronized((this@ActivityReportInfoBindingImpl)) {
			mDirtyFlags = (2.toLong())
		}
		requestRebind()
	}

	/**
	 * Always returns false, because no field of the model is registered for change tracking.
	 */
	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	/**
	 * Only id 128 is accepted, and it is routed to setInfo.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet: Boolean = true
		when (variableId) {
			128 -> {
				setInfo((variable as TextInfoModel?))
				variableSet = (true)
				return (variableSet)
			}
		}
		variableSet = (false)
		return (variableSet)
	}

	override fun setInfo(Info: TextInfoModel?) {
		mInfo = Info
		synchronized((this@ActivityReportInfoBindingImpl)) {
			mDirtyFlags = mDirtyFlags or (1.toLong())
		}
		notifyPropertyChanged((128))
		requestRebind()
	}
}
