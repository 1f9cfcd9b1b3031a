/*
 * Keeps the dashboard screen's views in step with a DashboardViewModel through seventeen LiveData
 * registrations, with emptyState registered twice. Each registered source owns one bit of
 * mDirtyFlags, from 0x1 through 0x10000; setViewModel owns 0x20000 and invalidateAll owns 0x40000.
 * The onChange methods and onFieldChange set these bits when a LiveData reports a change, and
 * requestRebind later runs executeBindings. executeBindings snapshots and clears the bits, then
 * re-reads and re-registers only the sources whose own bit or either shared bit is set. It writes
 * only to the views tied to those sources: lists go to RecyclerView adapters, flags become
 * visibilities, and colours and drawables go to labels and backgrounds.
 */
package com.velsalia.mobile.dashboard.databinding

import dashboard.adapter.SalesPurchaseAdapter
import dashboard.adapter.WidgetMenuAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.component.SwipeRefresh
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.dashboard.newdata.DashboardMenuAdapter
import dashboard.SliderMenuAdapter as MenuSliderAdapter
import app.amount.DashboardViewModel

/**
 * The private constructor takes the 32-slot array from mapBindings. The index chosen for each
 * argument decides which view fills that parameter of ActivityDashboardBinding. init casts
 * bindings[0] and bindings[11] to non-null types, so it throws if either slot is empty.
 */
class ActivityDashboardBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>
) : ActivityDashboardBinding(
    null,
    root,
    bindings[17] as FloatingActionButton?,
    bindings[14] as AppCompatTextView?,
    bindings[13] as View?,
    bindings[2] as AppCompatTextView?,
    bindings[22] as AppCompatImageView?,
    bindings[1] as AppCompatTextView?,
    bindings[23] as AppCompatImageView?,
    bindings[16] as AppCompatTextView?,
    bindings[15] as View?,
    bindings[3] as ConstraintLayout?,
    bindings[8] as ConstraintLayout?,
    bindings[29] as CardView?,
    bindings[18] as AppCompatEditText?,
    bindings[26] as NestedScrollView?,
    bindings[12] as RecyclerView?,
    bindings[10] as RecyclerView?,
    bindings[5] as RecyclerView?,
    bindings[7] as RecyclerView?,
    bindings[6] as RecyclerView?,
    bindings[24] as SwipeRefresh?,
    bindings[9] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?
)
{
    /**
     * mapBindings fills a 32-slot array from the view tree under root and uses sViewsWithIds to
     * place the views it finds by id.
     */
    constructor(root: View)
            : this(root, ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds))

    /**
     * Starts with every bit set, but init's invalidateAll overwrites it with only 0x40000 before
     * any binding runs. Every read and write happens under synchronized(this), so a bit set while
     * executeBindings takes its snapshot is not lost.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The Group from slot 11 is held here rather than passed to the superclass. executeBindings
     * drives it from the enabled flag in the same block as fab.
     */
    @JvmField
    val viewVisibilityGroup: Group

    /**
     * Clears the tag of each bound view, ties the root to this binding with setRootTag, and calls
     * invalidateAll so that the first executeBindings pass treats every source as dirty.
     */
    init {
        this.fab.setTag(null)
        this.secondLabel.setTag(null)
        this.divider.setTag(null)
        this.subtitleText.setTag(null)
        this.titleText.setTag(null)
        this.firstLabel.setTag(null)
        this.separator.setTag(null)
        this.headerLayout.setTag(null)
        this.contentLayout.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        viewVisibilityGroup = bindings[11] as Group
        viewVisibilityGroup.setTag(null)
        this.listReceivables.setTag(null)
        this.listOverdue.setTag(null)
        this.listOwing.setTag(null)
        this.listPurchases.setTag(null)
        this.listSales.setTag(null)
        this.footerText.setTag(null)
        this.emptyText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reached through onFieldChange for local id 11 (chartSalesLive). fieldId 0 means the LiveData
     * value itself changed; only then is bit 0x800 set and true returned, so listSales is rebound.
     * Any other fieldId leaves the flags alone and returns false.
     */
    fun onChangeSalesPurchaseItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Local id 3 (secondStatusColor): bit 0x8 makes the next pass re-read the colour and apply it
     * to secondLabel's text.
     */
    fun onChangeSubtitleColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Local id 4 (tertiaryIcon): bit 0x10 makes the next pass set the drawable as separator's
     * background.
     */
    fun onChangeBackgroundDrawable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Local id 5 (primaryIcon): bit 0x20 refreshes firstLabel's text drawable.
     */
    fun onChangeIconDrawable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Local id 2 (firstStatusColor): bit 0x4 refreshes firstLabel's text colour.
     */
    fun onChangeTitleColor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Local id 6 (branchSelectedText): bit 0x40 rewrites titleText.
     */
    fun onChangeTitleText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Local id 1: bit 0x2 re-reads widgetMenuList and resubmits it to listOwing's adapter.
     */
    fun onChangeWidgetMenuList(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Applies all pending changes in one pass. Worked example: a new primaryIcon value sets only
     * 0x20. The outer 0x7ffff test passes, and only the 0x60020 block reads a real value while
     * every other local gets a placeholder. Only firstLabel's drawable is written, because each
     * view write repeats the mask of the value it uses. After setViewModel or invalidateAll,
     * 0x20000 or 0x40000 matches every mask, so all values are re-read and all views are written.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // Snapshot and clear under the lock. A change signalled while this pass runs sets a fresh
        // bit, which stays pending for another pass instead of being wiped.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once. A null view model makes every source below null, so strings, drawables and
        // lists become null, and flags and colours become false and 0 after safeUnbox.
        val viewModel: DashboardViewModel? = this.viewModel
        val fabTintColor: Int
        val quaternaryIcon: Drawable?
        val titleColor: Int
        val subtitleColor: Int
        val menuVisibility: Int
        val tintDrawable: Drawable?
        val subtitleTextValue: String?
        val salesPurchaseItems: List<Nothing>?
        val menuSliderItems: List<Nothing>?
        val buttonStateVisibility: Int
        val widgetMenuList: List<Nothing>?
        val enabled: Boolean
        val visibilityFlagVisibility: Int
        val emptyFlag: Boolean?
        val enabledFlag: Boolean?
        val iconDrawable: Drawable?
        val backgroundDrawable: Drawable?
        val titleTextValue: String?
        val menuItems: List<Nothing>?
        val buttonStateInverseVisibility: Int
        // When none of the low 19 bits is set there is nothing to read or write; the else branch
        // only gives every val a definite value.
        if ((0x7ffffL and dirtyFlags) != 0L) {
            val buttonStateFlags = dirtyFlags and 0x60001L
            if (buttonStateFlags != 0L) {
                // The index passed to updateLiveDataRegistration must match the onFieldChange case
                // that sets this block's bit (0 → onChangeButtonState → 0x1). Passing null drops
                // the observer on the previous view model's LiveData.
                val buttonStateLive = if ((viewModel != null)) viewModel.menuLiveItems else null
                updateLiveDataRegistration(0, buttonStateLive)
                // safeUnbox turns a null or unset value into false, so until menuLiveItems has a
                // value, headerLayout is gone and contentLayout is shown.
                val buttonState = ViewDataBinding.safeUnbox(buttonStateLive?.value as Boolean?)
                if (buttonStateFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (buttonState) 71303168L else 35651584L)
                }
                // 0 and 8 are View.VISIBLE and View.GONE. headerLayout and contentLayout always get
                // opposite visibilities.
                buttonStateVisibility = if (buttonState) 0 else 8
                buttonStateInverseVisibility = if (buttonState) 8 else 0
            }
            else {
                buttonStateVisibility = 0
                buttonStateInverseVisibility = 0
            }
            if ((dirtyFlags and 0x60002L) != 0L) {
                val widgetMenuListLive = if ((viewModel != null)) viewModel.widgetMenuList else null
                updateLiveDataRegistration(1, widgetMenuListLive)
                widgetMenuList = widgetMenuListLive?.value as List<Nothing>?
            }
            else {
                widgetMenuList = null
            }
            if ((dirtyFlags and 0x60004L) != 0L) {
                // A null colour unboxes to 0, which setTextColor applies as fully transparent
                // ARGB. The same holds for secondStatusColor below.
                val titleColorLive = if ((viewModel != null)) viewModel.firstStatusColor else null
                updateLiveDataRegistration(2, titleColorLive)
                titleColor = ViewDataBinding.safeUnbox(titleColorLive?.value as Int?)
            }
            else {
                titleColor = 0
            }
            if ((dirtyFlags and 0x60008L) != 0L) {
                val subtitleColorLive = if ((viewModel != null)) viewModel.secondStatusColor else null
                updateLiveDataRegistration(3, subtitleColorLive)
                subtitleColor = ViewDataBinding.safeUnbox(subtitleColorLive?.value as Int?)
            }
            else {
                subtitleColor = 0
            }
            if ((dirtyFlags and 0x60010L) != 0L) {
                val backgroundDrawableLive = if ((viewModel != null)) viewModel.tertiaryIcon else null
                updateLiveDataRegistration(4, backgroundDrawableLive)
                backgroundDrawable = backgroundDrawableLive?.value as Drawable?
            }
            else {
                backgroundDrawable = null
            }
            if ((dirtyFlags and 0x60020L) != 0L) {
                val iconDrawableLive = if ((viewModel != null)) viewModel.primaryIcon else null
                updateLiveDataRegistration(5, iconDrawableLive)
                iconDrawable = iconDrawableLive?.value as Drawable?
            }
            else {
                iconDrawable = null
            }
            if ((dirtyFlags and 0x60040L) != 0L) {
                val titleTextLive = if ((viewModel != null)) viewModel.branchSelectedText else null
                updateLiveDataRegistration(6, titleTextLive)
                titleTextValue = titleTextLive?.value as String?
            }
            else {
                titleTextValue = null
            }
            // Bit 0x80 reads emptyState for emptyText. The same LiveData is registered again under
            // id 13 for listPurchases, so one change fires both callbacks and sets both 0x80 and
            // 0x2000.
            val visibilityFlagFlags = dirtyFlags and 0x60080L
            if (visibilityFlagFlags != 0L) {
                val visibilityFlagLive = if ((viewModel != null)) viewModel.emptyState else null
                updateLiveDataRegistration(7, visibilityFlagLive)
                val visibilityFlag = ViewDataBinding.safeUnbox(visibilityFlagLive?.value as Boolean?)
                if (visibilityFlagFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visibilityFlag) 16777216L else 8388608L)
                }
                // emptyText is shown only when visibilityFlag is true. A null value counts as false
                // and hides it.
                visibilityFlagVisibility = if (!visibilityFlag) 8 else 0
            }
            else {
                visibilityFlagVisibility = 0
            }
            // enabledFlag keeps the raw nullable value for the Group, while enabled is its unboxed
            // form for fab, with null becoming false.
            val enabledFlagFlags = dirtyFlags and 0x60100L
            if (enabledFlagFlags != 0L) {
                // The licence check's answer (null until it comes, false when it fails): only an
                // accessible database lets the user add data.
                val enabledFlagLive = if ((viewModel != null)) viewModel.accessibleUntilData else null
                updateLiveDataRegistration(8, enabledFlagLive)
                enabledFlag = enabledFlagLive?.value as Boolean?
                enabled = ViewDataBinding.safeUnbox(enabledFlag)
                if (enabledFlagFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (enabled) 268435456L else 134217728L)
                }
                // Chooses between two colour resources by enabled; a null or false flag takes the
                // second. The resolved colour becomes fab's background tint below.
                fabTintColor = ViewDataBinding.getColorFromResource(fab, if (enabled) 2131099704 else 2131099997)
            }
            else {
                fabTintColor = 0
                enabledFlag = null
                enabled = false
            }
            if ((dirtyFlags and 0x60200L) != 0L) {
                val tintDrawableLive = if ((viewModel != null)) viewModel.secondaryIcon else null
                updateLiveDataRegistration(9, tintDrawableLive)
                tintDrawable = tintDrawableLive?.value as Drawable?
            }
            else {
                tintDrawable = null
            }
            if ((dirtyFlags and 0x60400L) != 0L) {
                val subtitleTextLive = if ((viewModel != null)) viewModel.companyMutable else null
                updateLiveDataRegistration(10, subtitleTextLive)
                subtitleTextValue = subtitleTextLive?.value as String?
            }
            else {
                subtitleTextValue = null
            }
            if ((dirtyFlags and 0x60800L) != 0L) {
                val salesPurchaseItemsLive = if ((viewModel != null)) viewModel.chartSalesLive else null
                updateLiveDataRegistration(11, salesPurchaseItemsLive)
                salesPurchaseItems = salesPurchaseItemsLive?.value as List<Nothing>?
            }
            else {
                salesPurchaseItems = null
            }
            if ((dirtyFlags and 0x61000L) != 0L) {
                val menuItemsLive = if ((viewModel != null)) viewModel.menuAccessLive else null
                updateLiveDataRegistration(12, menuItemsLive)
                menuItems = menuItemsLive?.value as List<Nothing>?
            }
            else {
                menuItems = null
            }
            // Kept nullable because viewVisible receives it without conversion.
            if ((dirtyFlags and 0x62000L) != 0L) {
                val emptyFlagLive = if ((viewModel != null)) viewModel.emptyState else null
                updateLiveDataRegistration(13, emptyFlagLive)
                emptyFlag = emptyFlagLive?.value as Boolean?
            }
            else {
                emptyFlag = null
            }
            if ((dirtyFlags and 0x64000L) != 0L) {
                val menuSliderItemsLive = if ((viewModel != null)) viewModel.menuFinalLive else null
                updateLiveDataRegistration(14, menuSliderItemsLive)
                menuSliderItems = menuSliderItemsLive?.value as List<Nothing>?
            }
            else {
                menuSliderItems = null
            }
            val menuVisibleFlags = dirtyFlags and 0x68000L
            if (menuVisibleFlags != 0L) {
                val menuVisibleLive = if ((viewModel != null)) viewModel.menuVisibilityLive else null
                updateLiveDataRegistration(15, menuVisibleLive)
                val menuVisible = ViewDataBinding.safeUnbox(menuVisibleLive?.value as Boolean?)
                if (menuVisibleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (menuVisible) 1048576L else 524288L)
                }
                // footerText is gone unless menuVisible is true. Null counts as false.
                menuVisibility = if (menuVisible) 0 else 8
            }
            else {
                menuVisibility = 0
            }
            // The last source uses bit 0x10000, so its mask 0x70000 is that bit plus the two
            // shared bits, unlike the 0x6xxxx pattern above.
            if ((dirtyFlags and 0x70000L) != 0L) {
                val quaternaryIconLive = if ((viewModel != null)) viewModel.quaternaryIcon else null
                updateLiveDataRegistration(16, quaternaryIconLive)
                quaternaryIcon = quaternaryIconLive?.value as Drawable?
            }
            else {
                quaternaryIcon = null
            }
        }
        else {
            quaternaryIcon = null
            tintDrawable = null
            subtitleTextValue = null
            menuItems = null
            enabled = false
            iconDrawable = null
            backgroundDrawable = null
            subtitleColor = 0
            buttonStateVisibility = 0
            titleTextValue = null
            enabledFlag = null
            buttonStateInverseVisibility = 0
            titleColor = 0
            visibilityFlagVisibility = 0
            salesPurchaseItems = null
            emptyFlag = null
            widgetMenuList = null
            menuSliderItems = null
            fabTintColor = 0
            menuVisibility = 0
        }
        // From here on, each block writes only when its mask matches the one used to compute its
        // value, so a placeholder from an untouched source never reaches a view.
        if ((dirtyFlags and 0x60100L) != 0L) {
            // The background tint is set only on API 21 and above; fab's enabled state and the
            // Group are updated on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                fab.setBackgroundTintList(ColorStateList.valueOf(fabTintColor))
            }
            fab.setEnabled(enabled)
            // Receives the nullable enabledFlag, not the unboxed enabled, along with false.
            viewVisibilityGroup.viewVisible(enabledFlag, false)
        }
        if ((dirtyFlags and 0x60200L) != 0L) {
            BindingAdapters.setTextDrawable(secondLabel, tintDrawable)
        }
        if ((dirtyFlags and 0x60008L) != 0L) {
            secondLabel.setTextColor(subtitleColor)
        }
        if ((0x70000L and dirtyFlags) != 0L) {
            // A null quaternaryIcon clears divider's background.
            divider.setBackground(quaternaryIcon)
        }
        if ((dirtyFlags and 0x60400L) != 0L) {
            BindingAdapters.setTextValue(subtitleText, subtitleTextValue)
        }
        if ((dirtyFlags and 0x60040L) != 0L) {
            BindingAdapters.setTextValue(titleText, titleTextValue)
        }
        if ((dirtyFlags and 0x60020L) != 0L) {
            BindingAdapters.setTextDrawable(firstLabel, iconDrawable)
        }
        if ((dirtyFlags and 0x60004L) != 0L) {
            firstLabel.setTextColor(titleColor)
        }
        if ((dirtyFlags and 0x60010L) != 0L) {
            separator.setBackground(backgroundDrawable)
        }
        if ((dirtyFlags and 0x60001L) != 0L) {
            headerLayout.setVisibility(buttonStateVisibility)
            contentLayout.setVisibility(buttonStateInverseVisibility)
        }
        // A null list is skipped. So is an adapter that is not a DashboardMenuAdapter, without
        // error, which means items arriving before that adapter is attached are dropped until
        // menuAccessLive changes again or everything is invalidated.
        if ((dirtyFlags and 0x61000L) != 0L) {
            val recyclerView = listReceivables
            if (menuItems != null) {
                val adapter = recyclerView.adapter
                val menuAdapter = if (adapter is DashboardMenuAdapter) adapter else null
                menuAdapter?.submitList(menuItems)
            }
        }
        // This cast throws if listOverdue has no MenuSliderAdapter when bindings run.
        // Unlike the other lists, a null list is passed through rather than skipped.
        if ((0x64000L and dirtyFlags) != 0L) {
            val recyclerView = listOverdue
            (recyclerView.adapter as MenuSliderAdapter).submitList(menuSliderItems)
        }
        // The null check comes before the cast, so the WidgetMenuAdapter cast runs only once
        // widgetMenuList has a value.
        if ((dirtyFlags and 0x60002L) != 0L) {
            val recyclerView = listOwing
            if (widgetMenuList != null) {
                (recyclerView.adapter as WidgetMenuAdapter).submitList(widgetMenuList)
            }
        }
        // Worked case: emptyState true gives emptyText visibility 0 and passes true to
        // listPurchases.viewVisible; false gives 8 and passes false.
        if ((0x62000L and dirtyFlags) != 0L) {
            listPurchases.viewVisible(emptyFlag, false)
        }
        // As with listOwing, the SalesPurchaseAdapter cast runs only for a non-null list.
        if ((dirtyFlags and 0x60800L) != 0L) {
            val recyclerView = listSales
            if (salesPurchaseItems != null) {
                (recyclerView.adapter as SalesPurchaseAdapter).submitList(salesPurchaseItems)
            }
        }
        if ((0x68000L and dirtyFlags) != 0L) {
            footerText.setVisibility(menuVisibility)
        }
        if ((dirtyFlags and 0x60080L) != 0L) {
            emptyText.setVisibility(visibilityFlagVisibility)
        }
    }

    /**
     * True while any bit is set, for example from construction until the first pass, since init
     * leaves 0x40000.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags rather than ORing them. 0x40000 is in every block's mask, so no bit it
     * overwrites would have selected anything extra.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 262144L
        }
        requestRebind()
    }

    /**
     * Dispatches a LiveData callback by the local id that executeBindings used in
     * updateLiveDataRegistration, and each case sets exactly one bit. The casts only check the
     * type and throw if obj is of another class. Unknown ids return false, meaning no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> {
                obj as LiveData<*>
                onChangeButtonState(fieldId)
            }
            1 -> {
                obj as LiveData<*>
                onChangeWidgetMenuList(fieldId)
            }
            2 -> {
                obj as MutableLiveData<*>
                onChangeTitleColor(fieldId)
            }
            3 -> {
                obj as MutableLiveData<*>
                onChangeSubtitleColor(fieldId)
            }
            4 -> {
                obj as MutableLiveData<*>
                onChangeBackgroundDrawable(fieldId)
            }
            5 -> {
                obj as MutableLiveData<*>
                onChangeIconDrawable(fieldId)
            }
            6 -> {
                obj as MutableLiveData<*>
                onChangeTitleText(fieldId)
            }
            7 -> {
                obj as MutableLiveData<*>
                onChangeVisibilityFlag(fieldId)
            }
            8 -> {
                obj as LiveData<*>
                onChangeEnabledFlag(fieldId)
            }
            9 -> {
                obj as LiveData<*>
                onChangeTintDrawable(fieldId)
            }
            10 -> {
                obj as LiveData<*>
                onChangeSubtitleText(fieldId)
            }
            11 -> {
                obj as LiveData<*>
                onChangeSalesPurchaseItems(fieldId)
            }
            12 -> {
                obj as LiveData<*>
                onChangeMenuItems(fieldId)
            }
            13 -> {
                obj as LiveData<*>
                onChangeEmptyFlag(fieldId)
            }
            14 -> {
                obj as LiveData<*>
                onChangeMenuSliderItems(fieldId)
            }
            15 -> {
                obj as MutableLiveData<*>
                onChangeMenuVisible(fieldId)
            }
            // Handled inline with the same rule as the onChange methods: fieldId 0 sets 0x10000
            // and yields true, and anything else yields false.
            16 -> {
                obj as MutableLiveData<*>
                // quaternary icon changed
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10000L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Only variable id 207 is accepted, and it goes to setViewModel; any other id returns false
     * and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            207 -> {
                setViewModel(variable as DashboardViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x20000 is in every mask, so the next pass re-reads all sources from the new view model
     * and moves every registration to its LiveData. notifyPropertyChanged(207) reports the
     * variable change, and requestRebind schedules executeBindings.
     */
    override fun setViewModel(ViewModel: DashboardViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    /**
     * Local id 10 (companyMutable): bit 0x400 rewrites subtitleText.
     */
    fun onChangeSubtitleText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Local id 0 (menuLiveItems): bit 0x1 re-derives the opposite visibilities of headerLayout and
     * contentLayout.
     */
    fun onChangeButtonState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Local id 8: bit 0x100 updates fab's tint, fab's enabled state and the Group together.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Local id 7: bit 0x80 updates only emptyText's visibility; listPurchases follows through id
     * 13.
     */
    fun onChangeVisibilityFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Local id 15 (menuVisibilityLive): bit 0x8000 toggles footerText.
     */
    fun onChangeMenuVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Local id 9 (secondaryIcon): bit 0x200 resets secondLabel's text drawable.
     */
    fun onChangeTintDrawable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Local id 12 (menuAccessLive): bit 0x1000 resubmits listReceivables' items.
     */
    fun onChangeMenuItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Local id 14 (menuFinalLive): bit 0x4000 resubmits listOverdue's items.
     */
    fun onChangeMenuSliderItems(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Local id 13: bit 0x2000 updates listPurchases from the second emptyState registration.
     */
    fun onChangeEmptyFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    companion object {
        // view ids of unbound views mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Indices 18 to 31 fill the slots after 0 to 17 within the 32 passed to mapBindings. Slots
         * 18, 22, 23, 24, 26 and 29 are handed to the superclass constructor.
         */
        init {
            sViewsWithIds.put(2131363141, 18)
            sViewsWithIds.put(2131362675, 19)
            sViewsWithIds.put(2131362614, 20)
            sViewsWithIds.put(2131365233, 21)
            sViewsWithIds.put(2131362338, 22)
            sViewsWithIds.put(2131362340, 23)
            sViewsWithIds.put(2131365087, 24)
            sViewsWithIds.put(2131364398, 25)
            sViewsWithIds.put(2131364399, 26)
            sViewsWithIds.put(2131365310, 27)
            sViewsWithIds.put(2131365208, 28)
            sViewsWithIds.put(2131362730, 29)
            sViewsWithIds.put(2131362727, 30)
            sViewsWithIds.put(2131363424, 31)
        }
    }
}
