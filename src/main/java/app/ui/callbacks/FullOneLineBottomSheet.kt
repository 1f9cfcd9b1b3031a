/*
 * A full-height bottom sheet that lists items one line each, with an optional search bar. An
 * opener first calls observe or observeWith, which store the list supplier, a LiveDataValueSource,
 * the row binder and the selection matcher. onViewCreated then subscribes to the supplied list
 * with two OneLineListCallback handlers (codes 0 and 1). That subscription is added to
 * disposables, which onDestroyView clears.
 */
package app.ui.callbacks

import app.database.ConsumerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseDialogFragment
import callbacks.SharedCallbacks
import livedata.LiveDataValueSource
import app.recycler.MultiTypeListAdapter
import touch.TouchHandlers
import com.velsalia.mobile.component.databinding.BottomSheetFullOneLineBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.preventAutoKeyboard
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.setMarginBottomView
import com.velsalia.mobile.core.utlis.extension.visible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.core.content.ContextCompat

class FullOneLineBottomSheet<T> : BaseDialogFragment() {
    @JvmField var oneLineAdapter: MultiTypeListAdapter? = null
    var textInput = ""
    @JvmField var hasRightIcon = false
    var hasHint = false
    var hintText = ""
    /**
     * The search bar stays hidden unless this is set to false before the view is created.
     */
    @JvmField var isSearchHidden = true
    val isCancelableByTouch = true

    init {
        // The looked-up drawable is not kept.
        context?.let { ContextCompat.getDrawable(it, 2131231401) }
    }

    val disposables = CompositeDisposable()
    /**
     * In portrait, mode 1 sizes the sheet to full height in onStart.
     */
    val sheetMode = 1
    lateinit var binding: BottomSheetFullOneLineBinding
    /**
     * When this is null, onViewCreated makes no subscription and no list is loaded.
     */
    var dataSource: ListSupplier? = null
    var dataLoader: ValueConsumer? = null
    /** How a row shows its item, and whether a row shows as the chosen one (the adapter reads both). */
    lateinit var itemBindDelegate: ItemBinder
    /**
     * Both lateinit fields are set only by observe. Reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemCheckIsSelected: ValueMatcher
    @JvmField var items: List<*>? = null
    @JvmField var helper: SearchFilter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetFullOneLineBinding.inflate(inflater, container, false).apply {
            // Touches on the root go to TouchHandlers with code 3.
            root.setOnTouchListener(TouchHandlers(this@FullOneLineBottomSheet, 3))
        }
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.preventAutoKeyboard()
        // Landscape overrides sheetMode: the return skips the mode sizing.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
            return
        }
        when (sheetMode) {
            1 -> Utils.setupFullHeightBottomSheet(dialog, activity)
            2 -> Utils.setup80PercentBottomSheet(dialog, activity)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated instance closes at once rather than showing without what the opener set in
        // its fields.
        savedInstanceState?.let { dismiss() }

        binding.header.run {
            // Only a non-blank title replaces the header's own text.
            if (this@FullOneLineBottomSheet.textInput.isNotBlank()) textInput = this@FullOneLineBottomSheet.textInput
            if (hasRightIcon) {
                this.binding.headerBasicButtonCloseRight.visible()
                this.binding.headerBasicButtonCloseRight.setImageDrawable(context.getCompatDrawable(2131231802))
            }
            listener = SearchBarCallback(this@FullOneLineBottomSheet, 1)
        }

        if (0.isNotZero()) {
            binding.recyclerView.setMarginBottomView(0)
        }
        binding.searchBar.run {
            // The hint applies only when hasHint is set, so an empty hintText doesn't wipe the
            // bar's hint.
            if (hasHint) setHint(hintText)
            if (isSearchHidden.not()) {
                isVisible = true
                setCancelButtoVisibility(false)
            }
            // The controller gets the bar, the root view and the sheet.
            listener = SearchBarController(this, view, this@FullOneLineBottomSheet)
        }

        // Subscribes to the list source; the subscription is tracked in disposables.
        dataSource?.supply()?.let { source ->
            val observer = ConsumerSingleObserver(
                ConsumerAdapter(21, OneLineListCallback(this, 0)),
                ConsumerAdapter(22, OneLineListCallback(this, 1)),
            )
            source.subscribe(observer)
            // Tracking the observer lets onDestroyView's clear dispose it, so the list callbacks
            // don't run after the view is gone.
            disposables.add(observer)
        }
    }

    fun observeWith(
        liveData: MutableLiveData<*>,
        fetchList: () -> Any?,
        success: ItemBinder?,
    ) {
        // fetchList is wrapped as the ListSupplier. Passing null as the matcher makes observe use
        // its default.
        observe(liveData, ResultSupplier(1, fetchList), success, null)
    }

    fun observe(
        liveData: MutableLiveData<*>,
        extractlist: ListSupplier?,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) {
        val flow = LiveDataValueSource(liveData, 1)
        // Without a matcher, rows are marked as chosen by LiveDataEqualityMatcher over the same
        // liveData.
        val failureMatcher = failure ?: LiveDataEqualityMatcher(liveData, 1)
        dataSource = extractlist
        dataLoader = flow
        // SharedCallbacks(12) is the binder used when none is given.
        itemBindDelegate = success ?: SharedCallbacks(12)
        itemCheckIsSelected = failureMatcher
    }

    fun setTitle(
        titleRes: Int,
        context: Context?,
    ) {
        // With a null context the title is read through the app's context instead.
        this.textInput = context?.getString(titleRes) ?: app().context.getString(titleRes)
    }

    /** The title from a string resource, under the name most openers call (as setTitle). */
    fun setTextFromResource(
        titleRes: Int,
        context: Context?,
    ) = setTitle(titleRes, context)

    companion object {
        /** observeWith in the static form Java openers call (EditDatabaseDialogLauncher). */
        @JvmStatic
        fun observeWith(sheet: FullOneLineBottomSheet<*>, liveData: MutableLiveData<*>, fetchList: () -> Any?, success: ItemBinder?) =
            sheet.observeWith(liveData, fetchList, success)
    }
}
