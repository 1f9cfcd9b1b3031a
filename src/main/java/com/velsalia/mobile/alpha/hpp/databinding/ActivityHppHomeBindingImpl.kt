/*
 * Binds the home list screen to a CogsMonitoringViewModel. Four LiveData sources (widget title,
 * items, error flag and selected item) drive a drop-select label, the list adapter, a shimmer
 * placeholder, the swipe-refresh spinner and two text views. A swipe pull calls the view model's
 * loadCogsMonitoring. Each source has its own dirty bit set from onFieldChange, setViewModel sets
 * a shared bit, and invalidateAll sets a further bit that also attaches the refresh listener.
 * executeBindings swaps the bits out under the lock, re-registers observers in the blocks those
 * bits reach, and then writes only the affected views.
 */
package com.velsalia.mobile.alpha.hpp.databinding

import app.diffutil.HppListAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import callback.RefreshCallbackListener
import com.bumptech.glide.d_2
import com.velsalia.mobile.component.DropSelectWithButton
import com.velsalia.mobile.component.ShimmerListTwoLine
import com.velsalia.mobile.component.SwipeRefresh
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.hpp.CogsMonitoringViewModel
import app.paging.RefreshCallback

class ActivityHppHomeBindingImpl private constructor(view: View?,
os: Array<Any?>) :
ActivityHppHomeBinding(
        null,
view,
os[1] as DropSelectWithButton,
os[6] as RecyclerView,
os[2] as ShimmerListTwoLine,
os[5] as SwipeRefresh,
os[3] as AppCompatTextView,
os[4] as AppCompatTextView
), RefreshCallbackListener{
    /**
     * Bit 0x1 is widgetTitle, 0x2 items, 0x4 error, 0x8 selectedItem, 0x10 a new view model and
     * 0x20 a full invalidation. Every block mask includes 0x30, so either of the last two bits
     * reruns all blocks.
     */
    var dirtyFlags: Long=-1L


    /**
     * Uses seven slots with no includes and no id table, so every bound view is found by its
     * layout tag.
     */
    constructor(view: View?): this(view, ViewDataBinding.mapBindings(null, view, 7, null, null))

    /**
     * Built once in init and attached to swipeRefresh in executeBindings. It is handed this
     * binding, whose _internalCallbackOnRefresh does the reload.
     */
    val refreshListener: RefreshCallback

    init{
        dropSelect.apply {
            tag=null
        }
        (os[0] as ConstraintLayout).apply {
            tag=null
        }
        recyclerView.apply {
            tag=null
        }
        shimmerList.apply {
            tag=null
        }
        swipeRefresh.apply {
            tag=null
        }
        titleText.apply {
            tag=null
        }
        subtitleText.apply {
            tag=null
        }
        setRootTag(view)
            // Created before invalidateAll, so the full pass that invalidateAll schedules has a
            // listener to attach.
            refreshListener=RefreshCallback(1, 7, this)
            invalidateAll()
    }

    override fun hasPendingBindings(): Boolean{
        synchronized(this){
            if(dirtyFlags!=0L){
                return true
            }
        }
            return false
    }

    override fun invalidateAll(){
        synchronized(this){
        dirtyFlags=32L
    }
            requestRebind()
    }

    /**
     * Local ids 0 to 3 are the widgetTitle, items, error and selectedItem LiveData, in the order
     * they are registered in executeBindings. fieldId 0 signals a new value.
     */
    override fun onFieldChange(localFieldId:Int, observable:Any?, fieldId:Int):Boolean{
            when(localFieldId){
        0 ->return onChangeViewModelValueWidgetTitle(fieldId)
        1 ->return onChangeViewModelValueItems(fieldId)
        2 ->return onChangeViewModelValueError(fieldId)
        3 ->{
            if(fieldId==0){
                synchronized(this){
                    dirtyFlags=dirtyFlags or 0x8L
                }
                return true
            }
            return false
        }
    }
            return false
    }

    override fun setVariable(variableId:Int,variable:Any?):Boolean{
    var variableSet=true
            // Only id 232 is accepted, and it is taken as the view model; anything else returns
            // false.
            if(232==variableId){
            setViewModel(variable as CogsMonitoringViewModel?)
        }
        else{
            variableSet=false
        }
            return variableSet
    }

        override fun setViewModel(viewModel: CogsMonitoringViewModel?){
        this.mViewModel=viewModel
        synchronized(this){
            // Bit 0x10 hits every block mask, so a new view model re-reads all four LiveData and
            // re-registers the observers on its fields.
            dirtyFlags=dirtyFlags or 0x10L
        }
        notifyPropertyChanged(232)
            requestRebind()
    }

    // A pull on swipeRefresh reloads the list.
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        // With no view model set, the pull does nothing; sourceId is not consulted.
        mViewModel?.loadCogsMonitoring()
    }

    fun onChangeViewModelValueWidgetTitle(fieldId:Int):Boolean{
    when(fieldId){
        0->{
        synchronized(this){
            dirtyFlags=dirtyFlags or 0x1L
        }
            return true
        }
    }
            return false
    }

    fun onChangeViewModelValueItems(fieldId:Int):Boolean{
    when(fieldId){
        0->{
        synchronized(this){
            dirtyFlags=dirtyFlags or 0x2L
        }
            return true
        }
    }
            return false
    }

    fun onChangeViewModelValueError(fieldId:Int):Boolean{
    when(fieldId){
        0->{
        synchronized(this){
            dirtyFlags=dirtyFlags or 0x4L
        }
            return true
        }
    }
            return false
    }

    override fun executeBindings(){
        // Example: only error changes, so flags is 0x4. Against the masks 0x31, 0x32, 0x34, 0x38
        // and 0x20, only 0x34 gives a nonzero result. Visibility and the spinner update, while the
        // label, the list and the title text stay as they are.
        var dirtyFlags=0L
        synchronized(this){
            dirtyFlags=this.dirtyFlags
            this.dirtyFlags=0L
        }

        val viewModel=this.mViewModel

                // Unlike the other blocks, this one yields the LiveData itself rather than its
                // value, and the label write further down reads the value.
                val viewModelWidgetTitle=if(0L!=dirtyFlags and 0x31L){

                        // read viewModel.widgetTitle
                        val widgetTitle=viewModel?.widgetTitle

                            updateLiveDataRegistration(0, widgetTitle)

                        // the value is read here but the live data itself is bound
                        val viewModelWidgetTitleValue=widgetTitle?.value
                        widgetTitle
                    }
                    else{
                        null
                    }

                val viewModelItemsValue=if(0L!=dirtyFlags and 0x32L){

                        // read viewModel.items
                        val viewModelItems=viewModel?.items

                            updateLiveDataRegistration(1, viewModelItems)

                        // read viewModel.items.value
                        viewModelItems?.value
                    }
                    else{
                        null
                    }

            var viewModelErrorValue:Boolean?=null
            var androidxDatabindingViewDataBindingSafeUnboxViewModelValueError:Boolean=false
            var androidxDatabindingViewDataBindingSafeUnboxViewModelValueErrorViewVISIBLEViewGONE:Int=0
                        if(0L!=dirtyFlags and 0x34L){

                        // read viewModel.error
                        val viewModelError=viewModel?.error

                            updateLiveDataRegistration(2, viewModelError)

                        // read viewModel.error.value
                        viewModelErrorValue=viewModelError?.value

                            // A null error value unboxes to false, so a missing value counts as no
                            // error for the shimmer and the spinner.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelValueError=ViewDataBinding.safeUnbox(viewModelErrorValue)
                            if((dirtyFlags and 0x34L)!=0L){
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelValueError){
                        dirtyFlags=dirtyFlags or 0x80L
                        }
                        else{
                        dirtyFlags=dirtyFlags or 0x40L
                        }
                    }

                            // Example: when error is true, the shimmer is VISIBLE and the spinner
                            // turns on; when error is false or null, the shimmer is GONE and the
                            // spinner turns off.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelValueErrorViewVISIBLEViewGONE=if(androidxDatabindingViewDataBindingSafeUnboxViewModelValueError) View.VISIBLE else View.GONE
                    }

            var androidxDatabindingViewDataBindingSafeUnboxViewModelValueSelectedItemValueName:String?=null
                        if(0L!=dirtyFlags and 0x38L){

                        // read viewModel.selectedItem
                        val viewModelSelectedItem=viewModel?.selectedItem

                            updateLiveDataRegistration(3, viewModelSelectedItem)

                        // read viewModel.selectedItem.value
                        val viewModelSelectedItemValue=viewModelSelectedItem?.value

                            if(viewModelSelectedItemValue!=null){
                        androidxDatabindingViewDataBindingSafeUnboxViewModelValueSelectedItemValueName=viewModelSelectedItemValue.name
                    }
                }
                        if(0L!=dirtyFlags and 0x31L){
                            // A null view model, LiveData or title gives an empty label instead of
                            // null.
                            this.dropSelect.textDropSelectLabel = viewModelWidgetTitle?.value.orEmpty()
                    }
                        if(0L!=dirtyFlags and 0x32L){
                            // A null items value skips submitList and keeps the adapter's current
                            // list. The RecyclerView must already hold an HppListAdapter.
                            if(viewModelItemsValue!=null){
                            (recyclerView.adapter as HppListAdapter).submitList(viewModelItemsValue)
                        }
                    }
                        if(0L!=dirtyFlags and 0x34L){
                            // These viewVisible calls receive the raw nullable error value, while
                            // the shimmer and the spinner below use the unboxed one.
                            this.recyclerView.viewVisible(viewModelErrorValue, true)
                            this.shimmerList.visibility=androidxDatabindingViewDataBindingSafeUnboxViewModelValueErrorViewVISIBLEViewGONE
                            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelValueError)
                            this.titleText.viewVisible(viewModelErrorValue, true)
                            this.subtitleText.viewVisible(viewModelErrorValue, true)
                    }
                        // Only invalidateAll sets 0x20. The listener is therefore attached on the
                        // first pass and after any later full invalidation, not when the view
                        // model changes.
                        if(0L!=dirtyFlags and 0x20L){
                            swipeRefresh.setOnRefreshListener(this.refreshListener)
                    }
                        if(0L!=dirtyFlags and 0x38L){
                            // titleText takes its text from the selected item's name here and its
                            // visibility from the error block. A null selected item or value
                            // passes null text.
                            BindingAdapters.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelValueSelectedItemValueName)
                    }
    }
}
