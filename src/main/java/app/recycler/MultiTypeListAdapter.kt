/*
 * One RecyclerView adapter serves six unrelated lists, chosen by adapterType, which each
 * constructor fixes: 0 approval pager pages, 1 recent search strings, 2 warehouse rows, 3
 * id-and-name rows, 4 bottom-sheet one-line rows, 5 greeting choices. The three untyped fields
 * hold different things per type, so every read casts them by adapterType, and getItemCount,
 * onCreateViewHolder and onBindViewHolder branch the same way. addItems and replaceItems change a
 * backing list in place, then call notifyDataSetChanged. For the pager, observers added in a bind
 * are kept per holder in pagerObservers and removed on that holder's next bind.
 */
package app.recycler

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemLastSearchProductStockBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.settings.databinding.ItemGreetingUserSettingBinding
import app.productstock2.LastSearchItemClickListener
import app.productstock.input.ActionLambda
import app.ui.callbacks.BottomSheetItemDelegate
import app.ui.callbacks.ListOneLineHolder
import app.dispatch10.ApprovalDetailActionHandler
import app.ui.base.ErrorDialogDisplayer
import app.dispatch10.ActionEventHandler
import app.dispatch10.ApprovalViewModel
import app.dispatch10.ApprovalDetailHandler
import app.dispatch10.CancelResultHandler
import app.dispatch10.FunctionObserver
import warehouse.ui.ProductWarehouseListUiModel
import app.productunit3.OtherItemViewHolder
import app.greeting.GreetingUserSettingViewHolder
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.OneLineBottomSheet
import app.ui.callbacks.FullOneLineBottomSheet
import app.productstock2.ProductStockLastSearchViewHolder
import app.productstock2.WarehouseViewHolder
import app.salesorder3.SavedStateSupport
import content.ColorResources

class MultiTypeListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three fields change role with adapterType. This one is the ViewModel for type 0, the
     * search strings for type 1, the row callback for type 2, a string for types 3 and 5 (the
     * selected greeting for 5), and the item delegate for type 4. lastSearchAdapter and
     * lastSelectedListener likewise hold lists, callbacks, the activity or the content-description
     * prefix, as each constructor assigns.
     */
    val multiTypeListAdapter: Any?
    val lastSearchAdapter: Any?
    var lastSelectedListener: Any? = null

    /**
     * Only the constructors assign it here; any value outside 0 to 4 is counted, created and bound
     * as the greeting list of type 5.
     */
    var adapterType: Int = 0

    /**
     * Maps each pager holder to a lambda that detaches the four LiveData observers added in its
     * last bind. Rebinding a recycled page therefore leaves no observers of the previous bind
     * active.
     */
    private val pagerObservers = HashMap<RecyclerView.ViewHolder, () -> Unit>()

    /**
     * Type 3: lastSearchAdapter is the caller's list of id-and-name rows itself, so replaceItems
     * later changes that same list object.
     */
    constructor(
        multiTypeListAdapter: String?,
        lastSearchAdapter: ArrayList<GenericIdAndNameModel>?
    ) {
        adapterType = 3
        this.multiTypeListAdapter = multiTypeListAdapter
        this.lastSearchAdapter = lastSearchAdapter
    }

    /**
     * Type 0: every page shares this ViewModel, and the activity serves both as the lifecycle
     * owner for its LiveData observers and as the ErrorDialogDisplayer. The page list starts empty
     * and grows through addItems. The bind casts owner to a non-null FragmentActivity.
     */
    constructor(
        viewModel: ApprovalViewModel,
        owner: FragmentActivity?
    ) {
        adapterType = 0
        multiTypeListAdapter = viewModel
        lastSearchAdapter = owner
        lastSelectedListener = ArrayList<Any?>()
    }

    /**
     * Type 1: the search strings are the items; a row's tap hands its string to listenerClick and
     * its close icon to listenerDeleteSearch.
     */
    constructor(
        listLastSearch: ArrayList<String>,
        listenerClick: (String) -> Unit,
        listenerDeleteSearch: (String) -> Unit
    ) {
        multiTypeListAdapter = listLastSearch
        lastSearchAdapter = listenerClick
        lastSelectedListener = listenerDeleteSearch
        adapterType = 1
    }

    /**
     * Type 2: warehouse rows live in lastSelectedListener and are filled by replaceItems; listener
     * is the screen's row callback and memuId the screen that opened the search.
     */
    constructor(
        listener: Any?,
        memuId: String?
    ) {
        this.multiTypeListAdapter = listener
        this.lastSearchAdapter = memuId
        this.lastSelectedListener = ArrayList<Any?>()
        adapterType = 2
    }

    /**
     * Type 5: greetingList holds the rows; selectedGreeting is handed to each holder to mark the
     * chosen one, and listener gets the greeting a row's click picks.
     */
    constructor(greetingList: List<String>, selectedGreeting: String?, listener: (String) -> Unit) {
        adapterType = 5
        this.lastSelectedListener = greetingList
        this.multiTypeListAdapter = selectedGreeting
        this.lastSearchAdapter = listener
    }

    /**
     * Same as the three-argument form, with "item" as the content-description prefix.
     */
    constructor(dataList: List<Any?>, itemDelegate: BottomSheetItemDelegate?) : this(dataList, itemDelegate, "item")

    /**
     * Type 4: dataList holds the rows, itemDelegate names the bottom sheet that decides selection
     * and row binding, and contentDesc prefixes each row's content description.
     */
    constructor(dataList: List<Any?>, itemDelegate: BottomSheetItemDelegate?, contentDesc: String) {
        adapterType = 4
        lastSelectedListener = dataList
        multiTypeListAdapter = itemDelegate
        this.lastSearchAdapter = contentDesc
    }

    /** Type 0: the approval pager's pages (one approval each), added after those already there. */
    fun addItems(list: List<Any?>) {
        (lastSelectedListener as MutableList<Any?>).addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Type 2 replaces its rows in lastSelectedListener; every other type clears and refills
     * lastSearchAdapter, the row list of type 3.
     */
    fun replaceItems(list: List<Any?>) {
        when (adapterType) {
            2 -> {
                (lastSelectedListener as MutableList<Any?>).clear()
                (lastSelectedListener as MutableList<Any?>).addAll(list)
            }

            else -> {
                (lastSearchAdapter as ArrayList<Any?>).clear()
                (lastSearchAdapter as ArrayList<Any?>).addAll(list)
            }
        }
        // A full refresh: every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    /**
     * Each type counts the list it binds from: lastSelectedListener for 0, 2, 4 and 5, the search
     * strings for 1, and the id-and-name list for 3.
     */
    override fun getItemCount(): Int {
        return when (adapterType) {
            0 -> (lastSelectedListener as List<*>).size
            1 -> (multiTypeListAdapter as ArrayList<*>).size
            3 -> (lastSearchAdapter as ArrayList<*>).size
            4 -> (lastSelectedListener as List<*>).size
            2 -> (lastSelectedListener as List<*>).size
            else -> (lastSelectedListener as List<*>).size
        }
    }

    /**
     * p1 is the adapter position. Each branch reads the row at p1 from its type's list, except
     * type 0, where every page binds the same ViewModel taken from the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p1: Int) {
        when (adapterType) {
            0 -> {
                val item = (holder as ApprovalPagerDetailHolder)
                val owner = lastSearchAdapter as FragmentActivity
                // The holder received the adapter's ViewModel at creation, so all pages share one
                // ViewModel and its LiveData.
                val viewModel = item.viewModel
                item.binding.viewModel = viewModel
                item.binding.executePendingBindings()
                // Child adapters are rebuilt on every bind, and each gets a handler built on this
                // ViewModel, so taps in the history, attachment and product lists all go back to
                // it.
                item.binding.historyList.adapter = ApprovalHeaderAdapter2(owner as ErrorDialogDisplayer) {
                    ApprovalDetailActionHandler(viewModel, 2).invoke()
                }
                item.binding.attachmentsList.adapter = ApprovalDetailAdapter(ApprovalDetailHandler(viewModel, 6))
                item.binding.productsList.adapter = AttachmentAdapter(
                    AttachmentLoadAction(viewModel, item)
                )
                // LiveData observers need a lifecycle owner: the pager's activity.
                run {
                    // Detaches the observers from this holder's previous bind before adding new
                    // ones; without this, each rebind would add another set and one LiveData
                    // change would update the page several times.
                    pagerObservers.remove(item)?.invoke()
                    // The loading flag toggles the shimmer (kind 0) and the refresh event resets
                    // the seek bar (kind 1), per PagerDetailBindingAction.
                    val loadingObserver = FunctionObserver(1, PagerDetailBindingAction(item.binding, 0))
                    val actionObserver = FunctionObserver(1, ActionEventHandler(item.binding, item, viewModel))
                    val cancelObserver = FunctionObserver(1, CancelResultHandler(item.binding, viewModel))
                    val refreshObserver = FunctionObserver(1, PagerDetailBindingAction(item.binding, 1))
                    viewModel.loading.observe(
                        owner,
                        loadingObserver
                    )
                    viewModel.actionEvent.observe(
                        owner,
                        actionObserver
                    )
                    viewModel.cancelResult.observe(
                        owner,
                        cancelObserver
                    )
                    viewModel.refreshEventView.observe(
                        owner,
                        refreshObserver
                    )
                    // Stored after observing, so the next bind of this holder removes exactly
                    // these four observer instances.
                    pagerObservers[item] = {
                        viewModel.loading.removeObserver(loadingObserver)
                        viewModel.actionEvent.removeObserver(actionObserver)
                        viewModel.cancelResult.removeObserver(cancelObserver)
                        viewModel.refreshEventView.removeObserver(refreshObserver)
                    }
                }
                // The header's collapse button flips the page's full/short header (actionEvent).
                item.binding.productImage.clicks { ApprovalDetailActionHandler(viewModel, 1).invoke() }
                // The reject and approve handlers are created anew on each bind and tied to this
                // holder.
                val rejectAction =
                    SeekBarActionHandler(item, 1)
                val approveAction =
                    SeekBarActionHandler(item, 2)
                val seekBar = item.binding.approveSeekBar
                seekBar.rejectAction = rejectAction
                seekBar.approveAction = approveAction
                val seekBarBinding = seekBar.binding
                // The seek bar's own drag helper is attached again as the change listener on every
                // bind.
                seekBarBinding.seekBar.setOnSeekBarChangeListener(seekBar.dragHelper)
                seekBarBinding.mainContainer.background.alpha = 0
                // The label backgrounds depend on the app language.
                val language = Constants.LANGUAGE
                // "en" and "zh" each have their own label background; any other language value
                // falls to the third resource, and the approve side follows the same rule.
                val rejectBackground = when (language) {
                    "en" -> 2131231577
                    "zh" -> 2131231578
                    else -> 2131231576
                }
                val approveBackground = when (language) {
                    "en" -> 2131231798
                    "zh" -> 2131231799
                    else -> 2131231797
                }
                seekBarBinding.leftGroup.setBackgroundResource(rejectBackground)
                seekBarBinding.rightGroup.setBackgroundResource(approveBackground)
            }

            1 -> {
                val item = (holder as ProductStockLastSearchViewHolder)
                // position holds the search string at p1, not an index; both the row tap and the
                // icon tap pass that string on.
                val position = (multiTypeListAdapter as ArrayList<String>)[p1]
                @Suppress("UNCHECKED_CAST")
                val listenerClick = lastSearchAdapter as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val listenerDeleteSearch = lastSelectedListener as (String) -> Unit
                item.binding.setQuery(position)
                item.binding.executePendingBindings()
                item.binding.root.clicks { listenerClick(position) }
                item.binding.iconView.clicks { listenerDeleteSearch(position) }
            }
            2 -> {
                val viewholder = holder as WarehouseViewHolder
                // flagFromActivity is the memuId given at construction.
                val model = (lastSelectedListener as List<ProductWarehouseListUiModel>)[p1]
                val flagFromActivity = lastSearchAdapter as String
                viewholder.binding.setVariable(361, model)
                viewholder.binding.executePendingBindings()
                // Suspended warehouses get a suffix unless the search came from the product stock
                // input screen; suspended is force-unwrapped, so a null value throws here.
                if (model.suspended!! && flagFromActivity != "from_product_stock_input") {
                    val word = "Non Aktif"
                    val spannable = SpannableString(word)
                    // The word has nine characters, so length minus 9 is 0 and both spans cover
                    // all of it: 0.8 times the text size and a color from resources.
                    spannable.setSpan(RelativeSizeSpan(0.8f), spannable.length - 9, spannable.length, 0)
                    spannable.setSpan(ForegroundColorSpan(ColorResources.getColor(app().context, 2131100724)), spannable.length - 9, spannable.length, 33)
                    // Follows the name in the headline, which the binding above set afresh for this row.
                    viewholder.binding.listItem.binding.fourthTextView.append(TextUtils.concat(" ", spannable))
                }
            }
            3 -> {
                val holder = (holder as OtherItemViewHolder)
                val item = (lastSearchAdapter as ArrayList<GenericIdAndNameModel>)[p1]
                holder.binding.setVariable(108, item)
                holder.binding.executePendingBindings()
            }
            4 -> {
                val listOneLineHolder = (holder as ListOneLineHolder)
                val item = (lastSelectedListener as List<*>)[p1]
                // The row view is looked up by id; if the layout lacks it, the bind throws instead
                // of leaving an unbound row.
                listOneLineHolder.view.findViewById<ListOneLine>(2131364050)?.also { view ->
                    val itemDelegate = multiTypeListAdapter as BottomSheetItemDelegate
                    // The icon is enabled only when the sheet allows dismissal
                    // (isCancelableByTouch for kind 0, isCancelable otherwise) and its
                    // itemCheckIsSelected predicate accepts the item. Kind 0 means a
                    // OneLineBottomSheet and any other kind a FullOneLineBottomSheet.
                    view.setEnabledIcon(when (itemDelegate.kind) {
                        0 -> {
                            val thisRef = (itemDelegate.sheet as OneLineBottomSheet<*>)
                            if (!thisRef.isCancelableByTouch) false else thisRef.itemCheckIsSelected.test(item)
                        }
                        else -> {
                            val thisRef = (itemDelegate.sheet as FullOneLineBottomSheet<*>)
                            if (!thisRef.isCancelable) false else thisRef.itemCheckIsSelected.test(item)
                        }
                    })
                    when(itemDelegate.kind) {
                        // The chosen sheet's itemBindDelegate fills the row, selected by the same
                        // kind test as the icon state.
                        0 -> ((itemDelegate.sheet as OneLineBottomSheet<*>).itemBindDelegate.bind(view, item))
                        else -> ((itemDelegate.sheet as FullOneLineBottomSheet<*>).itemBindDelegate.bind(view, item))
                    }
                    // The click listener is built per bind with this adapter, the row's position
                    // and its item.
                    view.setOnClickListener(ItemClickListener(this@MultiTypeListAdapter, p1, 0, item)
                    )
                    // With contentDesc "item", the row at position 3 is described as "item3".
                    view.binding.rootView.contentDescription = (lastSearchAdapter as String) + p1
                } ?: throw RuntimeException("Cannot find ViewHolder Item View")
            }
            else -> {
                // Type 5, and any other value of adapterType, binds a greeting row.
                val item = (holder as GreetingUserSettingViewHolder)
                val greetingList = (lastSelectedListener as List<*>)[p1] as String
                @Suppress("UNCHECKED_CAST")
                val listener = lastSearchAdapter as (String) -> Unit
                item.binding.greetingView.setTextItem(greetingList)
                item.binding.greetingView.clicks { listener(greetingList) }
                val imageView = item.binding.greetingView.findViewById<ImageView>(2131364194)
                // The mark icon is set on every bind; it is shown only when this row's string
                // equals the holder's itemSelected, the selectedGreeting given at creation.
                imageView.setImageResource(2131231341)
                if (greetingList == item.itemSelected)
                    imageView.visible() else imageView.gone()
            }
        }
    }

    /**
     * viewType is ignored: every row of one adapter uses the layout of its adapterType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (adapterType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate =
                    ItemApprovalPagerDetailBinding.inflate(inflater, parent, false)
                // The ViewModel handed to each pager holder is the one the bind later reads back
                // from it.
                return ApprovalPagerDetailHolder(inflate, multiTypeListAdapter as ApprovalViewModel)
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate = ItemLastSearchProductStockBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return ProductStockLastSearchViewHolder(inflate)
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate = ItemWarehouseBinding.inflate(inflater, parent, false)
                return WarehouseViewHolder(inflate)
            }
            3 -> {
                val binding = ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The type 3 constructor leaves lastSelectedListener null, so it must be assigned
                // before the first row is created, or this throws.
                val listener = lastSelectedListener as SavedStateSupport?
                    ?: throw UninitializedPropertyAccessException("lateinit property lastSelectedListener has not been initialized")
                return OtherItemViewHolder(binding, listener)
            }
            4 -> {
                // The raw view is wrapped without a binding; the bind finds the ListOneLine inside
                // it by id.
                val view = LayoutInflater.from(parent.context).inflate(2131559193, parent, false)
                return ListOneLineHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val inflate =
                    ItemGreetingUserSettingBinding.inflate(inflater, parent, false)
                // Each greeting holder gets the selected greeting so the bind can mark the
                // matching row.
                return GreetingUserSettingViewHolder(
                    inflate,
                    multiTypeListAdapter as String?
                )
            }
        }
    }
}
