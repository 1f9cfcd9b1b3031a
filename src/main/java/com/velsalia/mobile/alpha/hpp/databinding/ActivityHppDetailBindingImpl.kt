/*
 * Binds the detail screen to an HppDetailViewModel. The view model's state LiveData fills three
 * text views and the title colour, and its itemsState LiveData feeds the list adapter.
 * setViewModel and the LiveData callbacks in onFieldChange set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and reruns only the
 * blocks whose masks they hit. Every read and write of dirtyFlags is synchronized on this
 * instance, so a change that arrives during a pass sets fresh bits for the next pass.
 */
package com.velsalia.mobile.alpha.hpp.databinding

import app.diffutil.HppDetailAdapter as HppListChildAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.hpp.R
import com.velsalia.mobile.component.AppBarBasic
import app.hpp.detail.HppDetailViewModel

class ActivityHppDetailBindingImpl private constructor(view: View?,
os: Array<Any?>) :
ActivityHppDetailBinding(
        null,
view,
os[2] as RecyclerView,
os[3] as AppCompatTextView,
os[1] as AppCompatTextView,
os[4] as AppCompatTextView,
os[5] as AppBarBasic
) {
    /**
     * Bit 0x1 marks a state change, 0x2 an itemsState change, 0x4 a new view model and 0x8 a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until init
     * resets it to 0x8.
     */
    var dirtyFlags: Long=-1L


    /**
     * Maps the inflated tree into seven slots. Views are found by their layout tags, and the two
     * ids listed in sViewsWithIds are found by id.
     */
    constructor(view: View?): this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    init{
        (os[0] as ConstraintLayout).apply {
            // The tag used to find this view during mapping is cleared once the view is found.
            tag=null
        }
        recyclerView.apply {
            tag=null
        }
        titleText.apply {
            tag=null
        }
        subtitleText.apply {
            tag=null
        }
        statusText.apply {
            tag=null
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
            // Marks everything dirty and schedules the first pass, so the views are filled before
            // any LiveData reports a change.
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
        dirtyFlags=8L
    }
            requestRebind()
    }

    /**
     * Slot 0 is the state LiveData and slot 1 is the itemsState LiveData, matching the ids given
     * to updateLiveDataRegistration in executeBindings. Only fieldId 0, a new value, marks
     * anything dirty.
     */
    override fun onFieldChange(localFieldId:Int, observable:Any?, fieldId:Int):Boolean{
            when(localFieldId){
        0 ->return onChangeViewModelValue(fieldId)
        1 ->{
            if(fieldId==0){
                synchronized(this){
                    dirtyFlags=dirtyFlags or 0x2L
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
            // Only variable id 233 is accepted, and it is taken as the view model; any other id
            // returns false.
            if(233==variableId){
            setViewModel(variable as HppDetailViewModel?)
        }
        else{
            variableSet=false
        }
            return variableSet
    }

        override fun setViewModel(viewModel: HppDetailViewModel?) {
        this.mViewModel=viewModel
        synchronized(this){
            // Bit 0x4 is in both the state mask and the list mask, so a new view model reruns
            // every block and moves the observers onto its LiveData.
            dirtyFlags=dirtyFlags or 0x4L
        }
        notifyPropertyChanged(233)
            requestRebind()
    }

    fun onChangeViewModelValue(fieldId:Int):Boolean{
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

    override fun executeBindings(){
        // Example: only state changes, so flags is 0x1. 0x1 and 0xd is nonzero while 0x1 and 0xe
        // is zero, so the texts and colour are rewritten and the list is left untouched.
        var dirtyFlags=0L
        synchronized(this){
            dirtyFlags=this.dirtyFlags
            this.dirtyFlags=0L
        }

        val viewModel=this.mViewModel
        var androidxDatabindingViewDataBindingSafeUnboxViewModelValueStateColor=0
        var viewModelTotalPercentageValue:String?=null
        var viewModelProductName:String?=null
        var viewModelTotalPercentage:String?=null

                if(0L!=dirtyFlags and 0xdL){

                        // read viewModel.state
                        val viewModelState=viewModel?.state

                            // Re-registering on every pass through this block keeps the observer
                            // on whatever LiveData the current view model holds, or on none when
                            // viewModel is null.
                            updateLiveDataRegistration(0, viewModelState)

                        // read viewModel.state.value
                        val viewModelStateValue=viewModelState?.value

                            // When the state value is null, the locals keep their defaults, so the
                            // three texts are set from null and the title colour becomes 0.
                            if(viewModelStateValue!=null){
                        androidxDatabindingViewDataBindingSafeUnboxViewModelValueStateColor=viewModelStateValue.statusColor
                        viewModelTotalPercentageValue=viewModelStateValue.total
                        viewModelProductName=viewModelStateValue.productName
                        viewModelTotalPercentage=viewModelStateValue.totalPercentage
                    }
                }

                val viewModelValueListValue=if(0L!=dirtyFlags and 0xeL){

                        // read viewModel.itemsState
                        val viewModelList=viewModel?.itemsState

                            updateLiveDataRegistration(1, viewModelList)

                        // read viewModel.itemsState.value
                        viewModelList?.value
                    }
                    else{
                        null
                    }

                        if(0L!=dirtyFlags and 0xeL){
                            // A null list leaves the adapter's current list in place. The cast
                            // requires the RecyclerView to already hold an HppListChildAdapter
                            // before the first pass.
                            if(viewModelValueListValue!=null){
                            (recyclerView.adapter as HppListChildAdapter).submitList(viewModelValueListValue)
                        }
                    }
                        if(0L!=dirtyFlags and 0xdL){
                        BindingAdapters.setText(this.titleText, viewModelTotalPercentageValue)
                            this.titleText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelValueStateColor)
                            BindingAdapters.setText(this.subtitleText, viewModelProductName)
                            BindingAdapters.setText(this.statusText, viewModelTotalPercentage)
                    }
    }
    companion object{

            /**
             * Lists views looked up by id rather than by tag: ivClose goes to slot 5, which is the
             * AppBarBasic handed to the base class, and tvToolbar goes to slot 6.
             */
            val sViewsWithIds:SparseIntArray

        init{
        sViewsWithIds=SparseIntArray()
        sViewsWithIds.put(R.id.ivClose,5)
                sViewsWithIds.put(R.id.tvToolbar,6)
    }
    }
}
