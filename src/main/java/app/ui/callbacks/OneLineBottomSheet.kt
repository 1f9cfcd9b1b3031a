package app.ui.callbacks

import app.database.ConsumerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseDialogFragment
import callbacks.SharedCallbacks
import defaults.DefaultHandlers
import app.serialnumber.FragmentActionHandler
import app.sales.productedit.ProductEditHolder
import livedata.LiveDataValueSource
import app.recycler.MultiTypeListAdapter
import com.velsalia.mobile.component.databinding.BottomSheetOneLineBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.preventAutoKeyboard
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setMarginBottomView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.core.content.ContextCompat

/**
 * Bottom sheet showing a one-line list under a header and an optional search bar. The config
 * fields are read once in onViewCreated, so set them before the sheet is shown.
 */
class OneLineBottomSheet<T : Any> : BaseDialogFragment() {

    /**
     * This only applies in portrait: 1 wraps content and 2 is full height. Any other value leaves
     * the dialog size unchanged. In landscape the sheet is always 80 percent.
     */
    var sheetMode: Int = 1
    var textInput: String = ""
    @JvmField var hasRightButton: Boolean = false
    @JvmField var hasAddButton: Boolean = false
    @JvmField var onClearCallback: (() -> Unit)? = null

    /** The Java openers set the clear action through this; their actions may return any value. */
    fun setOnClearCallback(callback: (() -> Any?)?) {
        onClearCallback = callback?.let { action -> { action(); Unit } }
    }
    var onDestroyCallback: (() -> Unit)? = null
    @JvmField var oneLineAdapter: MultiTypeListAdapter? = null

    val isCancelableByTouch: Boolean = true
    var rightButtonIcon: Drawable? = null
    var isSearchHidden: Boolean = true
    var isLoading: Boolean = false
    var bottomMargin: Int = 0
    var itemName: String = "item"

    init {
        // The looked-up drawable is not kept.
        context?.let { ContextCompat.getDrawable(it, 2131231401) }
    }

    val disposables = CompositeDisposable()
    var stateHolder: ProductEditHolder? = null

    lateinit var binding: BottomSheetOneLineBinding
    var dataSource: ListSupplier? = null
    var dataLoader: ValueConsumer? = null
    /** How a row shows its item, and whether a row shows as the chosen one (the adapter reads both). */
    lateinit var itemBindDelegate: ItemBinder
    lateinit var itemCheckIsSelected: ValueMatcher
    var items: List<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetOneLineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // onDestroyCallback runs before disposables.clear(), so the callback sees the sheet before its
        // subscriptions are torn down.
        onDestroyCallback?.invoke()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            preventAutoKeyboard()
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, activity)
            } else when (sheetMode) {
                1 -> Utils.setWrapContent(this, requireActivity())
                2 -> Utils.setupFullHeightBottomSheet(this, activity)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // A restored instance is dismissed at once. Its lambdas, handlers and data source live
        // only in fields and are not put in the bundle.
        savedInstanceState?.let { dismiss() }

        binding.header.run {
            // A blank title leaves the header's own text in place.
            if (this@OneLineBottomSheet.textInput.isNotBlank()) textInput = this@OneLineBottomSheet.textInput
            if (hasRightButton) setRightButton(rightButtonIcon)
            if (hasAddButton) {
                setAddButtonVisibile(OneLineSheetAction(this@OneLineBottomSheet, 0))
            }

            listener = FragmentActionHandler(this@OneLineBottomSheet, 12)

            actionCallback = OwnerHolder(this@OneLineBottomSheet)
        }

        binding.searchBar.apply {
            if (isSearchHidden.not()) {
                isVisible = true
                setCancelButtoVisibility(false)
            }

            listener = SearchListener2(this, view, this@OneLineBottomSheet, this@OneLineBottomSheet.binding)
        }

        // A zero margin keeps the margin from the layout.
        if (bottomMargin.isNotZero()) {
            binding.recyclerView.setMarginBottomView(bottomMargin)
        }

        // Subscribes to the list source; the subscription is tracked in disposables.
        dataSource?.supply()?.let { source ->
            val observer = ConsumerSingleObserver(
                ConsumerAdapter(17, SheetCallbacks(this, 0)),
                ConsumerAdapter(18, SheetCallbacks(this, 1)),
            )
            source.subscribe(observer)
            disposables.add(observer)
        }
    }

    /**
     * A null success falls back to SharedCallbacks(11) once setDataSource runs.
     */
    fun observeWith(
        liveData: MutableLiveData<*>,
        fetchList: () -> Any?,
        success: ItemBinder?,
    ) {
        observe(liveData, ResultSupplier(0, fetchList), success, null)
    }

    fun observeList(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
    ) {
        observe(liveData, ListProvider(1, itemList), SharedCallbacks(10), null)
    }

    /** callback maps a row to the text it shows (TextItemBinder reads its answer as a String). */
    fun observeListWithClick(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        callback: (T) -> Any?,
    ) {
        observe(liveData, ListProvider(2, itemList), TextItemBinder(1, callback), null)
    }

    fun observeItemList(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) {
        observe(liveData, ListProvider(3, itemList), success, failure)
    }

    /**
     * A null failure gets a LiveDataFailureMatcher on the same liveData. It never reaches
     * setDataSource as null.
     */
    fun observe(
        liveData: MutableLiveData<*>,
        extractList: ListSupplier?,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) = setDataSource(
        LiveDataValueSource(liveData, 0),
        extractList,
        success,
        failure ?: LiveDataEqualityMatcher(liveData, 0),
    )

    /**
     * A non-null id of 0 returns early, with no button and onClearCallback unchanged. A null id
     * still shows the button.
     */
    fun showClearButton(
        id: Long?,
        onClear: (() -> Unit)?,
    ) {
        if (id != null && id.orZero() == 0L) {
            return
        }
        // This only sets fields, so it takes effect only if called before onViewCreated reads
        // hasRightButton.
        showRightButton(ContextCompat.getDrawable(app().context, 2131231772))
        onClearCallback = onClear
    }

    fun setDataList(
        flow: ValueConsumer?,
        dataList: List<*>,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) {
        setDataSource(flow, ListProvider(4, dataList), success, failure)
    }

    fun setDataSource(
        flow: ValueConsumer?,
        extractList: ListSupplier?,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) {
        this.dataSource = extractList
        this.dataLoader = flow
        // Defaults are filled in here, so successHandler and failureHandler are never null after
        // this call.
        this.itemBindDelegate = success ?: SharedCallbacks(11)
        this.itemCheckIsSelected = failure ?: DefaultHandlers(1)
    }

    fun showRightButton(icon: Drawable?) {
        hasRightButton = true
        rightButtonIcon = icon
    }

    fun setTitle(
        titleRes: Int,
        context: Context?,
    ) {
        // With a null context, the application context resolves the string.
        textInput = context?.getString(titleRes) ?: app().context.getString(titleRes)
    }

    /** The title from a string resource, under the name most openers call (as setTitle). */
    fun setTextFromResource(
        titleRes: Int,
        context: Context?,
    ) = setTitle(titleRes, context)

    /** observeListWithClick under the name the selection openers call: mapper gives a row's text. */
    fun bindItems(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        mapper: (T) -> Any?,
    ) = observeListWithClick(liveData, itemList, mapper)

    /** setItems with a text mapper: the picked row goes to onSelected, which writes it back. */
    fun bindItemsWithListener(
        liveData: MutableLiveData<*>,
        itemList: List<T>,
        mapper: (T) -> Any?,
        onSelected: (T) -> Unit,
    ) = setItems(liveData, itemList, { item: T -> mapper(item)?.toString() }, onSelected)

    /** The same as observeItemList, under the name part of the openers call. */
    fun observeWithHandlers(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) = observeItemList(liveData, itemList, success, failure)

    fun setItems(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) = observeItemList(liveData, itemList, success, failure)

    /**
     * Rows show text(item); the row that equals liveData's value shows as chosen; a picked row goes
     * to onPick (which sets what it needs) and the sheet closes.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(
        liveData: MutableLiveData<*>,
        itemList: List<T>,
        text: (T) -> String?,
        onPick: (T) -> Unit,
    ) = setDataSource(
        ValueConsumer { onPick(it as T) },
        ListProvider(4, itemList),
        TextItemBinder(0) { item: Any? -> text(item as T) },
        LiveDataEqualityMatcher(liveData, 0),
    )

    /** observeWithHandlers under the name the requisition input's pickers call it. */
    fun setData(
        liveData: MutableLiveData<*>,
        itemList: List<*>,
        success: ItemBinder?,
        failure: ValueMatcher?,
    ) = observeWithHandlers(liveData, itemList, success, failure)

    /** The header's right button with that icon, under the name the department picker calls. */
    fun setRightButton(icon: Drawable?) = showRightButton(icon)

    /** Rows show label(item); the rows isSelected marks show as chosen (the product detail's warehouse list). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("observeWithLabels")
    fun observeWithHandlers(
        liveData: MutableLiveData<*>,
        itemList: List<T>,
        isSelected: (T) -> Boolean,
        label: (T) -> String?,
    ) = observeItemList(liveData, itemList, TextItemBinder(0) { item: Any? -> label(item as T) }, ValueMatcher { isSelected(it as T) })

    /** The clear button under the name the purchase order input's warehouse sheet calls it: shown while [id] names a row, [onClear] runs on its tap. */
    fun setRightButtonAction(id: Long?, onClear: (() -> Unit)?) = showClearButton(id, onClear)
}
