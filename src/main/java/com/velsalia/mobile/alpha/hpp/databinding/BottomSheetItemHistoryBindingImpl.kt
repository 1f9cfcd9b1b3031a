/*
 * Binds the item history bottom sheet to a HistoryViewModel and carries an included shimmer layout
 * that has its own binding. Four LiveData sources feed it: historyList goes to the list adapter,
 * summary drives the visibility calls for the date, time and details group, trend fills nameText,
 * and item fills six text views and a status colour. Dirty bits from onFieldChange, setViewModel
 * and invalidateAll decide which blocks executeBindings reruns after it swaps them out under the
 * lock. The included shimmerBinding is kept in step: it is invalidated, given the lifecycle owner
 * and the view model, counted in hasPendingBindings, and executed at the end of each pass.
 */
package com.velsalia.mobile.alpha.hpp.databinding

import androidx.databinding.ViewDataBinding
import app.diffutil.HistoryListAdapter as HppHistoryListAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.velsalia.mobile.alpha.hpp.R
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.itemhistory.HistoryViewModel

class BottomSheetItemHistoryBindingImpl private constructor(view: View?,
os: Array<Any?>) :
BottomSheetItemHistoryBinding(
        null,
view,
os[10] as ConstraintLayout,
os[13] as HeaderBasic,
os[9] as RecyclerView,
os[8] as androidx.appcompat.widget.AppCompatTextView,
os[4] as androidx.appcompat.widget.AppCompatTextView,
os[1] as androidx.appcompat.widget.AppCompatTextView,
os[7] as androidx.appcompat.widget.AppCompatTextView,
os[6] as androidx.appcompat.widget.AppCompatTextView,
os[3] as androidx.appcompat.widget.AppCompatTextView,
os[5] as androidx.appcompat.widget.AppCompatTextView,
os[2] as Group
) {
    /**
     * Bit 0x1 is historyList, 0x2 summary, 0x4 trend, 0x8 item, 0x10 a new view model and 0x20 a
     * full invalidation. Every block mask includes 0x30.
     */
    var dirtyFlags: Long=-1L

    /**
     * This is the included shimmer layout's own binding, taken from slot 11 of the mapped array.
     */
    val shimmerBinding:ShimmerHistoryHppBinding



    /**
     * Maps nineteen slots, using sIncludes for the included layout and sViewsWithIds for the views
     * found by id.
     */
    constructor(view: View?): this(view, ViewDataBinding.mapBindings(null, view, 19, sIncludes, sViewsWithIds))

    init{
        container.apply {
            tag=null
        }
        (os[0] as androidx.appcompat.widget.LinearLayoutCompat).apply {
            tag=null
        }
        shimmerBinding= os[11] as ShimmerHistoryHppBinding
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(shimmerBinding)
        recyclerView.apply {
            tag=null
        }
        dateText.apply {
            tag=null
        }
        timeText.apply {
            tag=null
        }
        amountText.apply {
            tag=null
        }
        noteText.apply {
            tag=null
        }
        nameText.apply {
            tag=null
        }
        quantityText.apply {
            tag=null
        }
        unitText.apply {
            tag=null
        }
        detailsGroup.apply {
            tag=null
        }
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean{
        synchronized(this){
            if(dirtyFlags!=0L){
                return true
            }
        }

        // A pass is needed even when only the included layout has pending changes.
        if(shimmerBinding.hasPendingBindings()){
        return true
    }
        return false
    }

    override fun invalidateAll(){
        synchronized(this){
        dirtyFlags=32L
    }

        // Invalidates the included layout as well, so a full rebind refreshes both.
        shimmerBinding.invalidateAll()
            requestRebind()
    }

    /**
     * Local ids 0 to 3 are historyList, summary, trend and item, matching the registration ids in
     * executeBindings. Only fieldId 0 marks a change.
     */
    override fun onFieldChange(localFieldId:Int, observable:Any?, fieldId:Int):Boolean{
            when(localFieldId){
        0 ->return onChangeViewModelValueHistoryList(fieldId)
        1 ->return onChangeViewModelValueSummary(fieldId)
        2 ->return onChangeViewModelValueTrend(fieldId)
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


    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?){
            super.setLifecycleOwner(lifecycleOwner)
            // Gives the included binding the same owner, so its LiveData observers follow this
            // binding's lifecycle.
            shimmerBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId:Int,variable:Any?):Boolean{
    var variableSet=true
            // Only id 184 is accepted, and it is taken as the view model; any other id returns
            // false.
            if(184==variableId){
            setViewModel(variable as HistoryViewModel?)
        }
        else{
            variableSet=false
        }
            return variableSet
    }

        override fun setViewModel(viewModel: HistoryViewModel?){
        this.mViewModel=viewModel
        synchronized(this){
            // Bit 0x10 hits every block mask, including the 0x30 block that passes the view model
            // down to shimmerBinding.
            dirtyFlags=dirtyFlags or 0x10L
        }
        notifyPropertyChanged(184)
            requestRebind()
    }

    fun onChangeViewModelValueHistoryList(fieldId:Int):Boolean{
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

    fun onChangeViewModelValueSummary(fieldId:Int):Boolean{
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

    fun onChangeViewModelValueTrend(fieldId:Int):Boolean{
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
        // Example: only summary changes, so flags is 0x2. Only the mask 0x32 matches, so only the
        // three visibility calls run, followed by the included binding's pass.
        var dirtyFlags=0L
        synchronized(this){
            dirtyFlags=this.dirtyFlags
            this.dirtyFlags=0L
        }

        val viewModel=this.mViewModel

                val viewModelHistoryListValue=if(0L!=dirtyFlags and 0x31L){

                        // read viewModel.historyList
                        val viewModelHistoryList=viewModel?.historyList

                            updateLiveDataRegistration(0, viewModelHistoryList)

                        // read viewModel.historyList.value
                        viewModelHistoryList?.value
                    }
                    else{
                        null
                    }

            var viewModelSummaryValue:Boolean?=null
            var androidxDatabindingViewDataBindingSafeUnboxViewModelValueSummaryNot:Boolean=false
                        if(0L!=dirtyFlags and 0x32L){

                        // read viewModel.summary
                        val viewModelSummary=viewModel?.summary

                            updateLiveDataRegistration(1, viewModelSummary)

                        // read viewModel.summary.value
                        viewModelSummaryValue=viewModelSummary?.value

                            // The unboxed summary is negated: null or false gives true, and true
                            // gives false.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelValueSummaryNot=!ViewDataBinding.safeUnbox(viewModelSummaryValue)
                    }

            var viewModelTrendValue:String?=null
                        if(0L!=dirtyFlags and 0x34L){

                        // read viewModel.trend
                        val viewModelTrend=viewModel?.trend

                            updateLiveDataRegistration(2, viewModelTrend)

                        // read viewModel.trend.value
                        viewModelTrendValue=viewModelTrend?.value
                }

            var viewModelItemValuePurchaseCost:String?=null
            var androidxDatabindingViewDataBindingSafeUnboxViewModelValueItemValueStatusColor:Int=0
            var viewModelItemValueUnitPrice:String?=null
            var viewModelItemValueProductName:String?=null
            var viewModelItemValueCogsOfUnitSales:String?=null
            var viewModelItemValueCogsPercentage:String?=null
                        // The item value supplies five strings and a colour for the text views and
                        // the two coloured labels.
                        if(0L!=dirtyFlags and 0x38L){

                        // read viewModel.item
                        val viewModelItem=viewModel?.item

                            updateLiveDataRegistration(3, viewModelItem)

                        // read viewModel.item.value
                        val viewModelItemValue=viewModelItem?.value

                            // When the item value is null, the locals keep their defaults, so the
                            // texts are set from null and the colour becomes 0.
                            if(viewModelItemValue!=null){
                        viewModelItemValuePurchaseCost=viewModelItemValue.purchaseCost
                        viewModelItemValueCogsOfUnitSales=viewModelItemValue.cogsOfUnitSales
                        viewModelItemValueCogsPercentage=viewModelItemValue.cogsPersentage
                        viewModelItemValueProductName=viewModelItemValue.productName
                        viewModelItemValueUnitPrice=viewModelItemValue.unitPrice
                        androidxDatabindingViewDataBindingSafeUnboxViewModelValueItemValueStatusColor=viewModelItemValue.statusColor
                    }
                }
                        if(0L!=dirtyFlags and 0x30L){
                        // Passes the view model down on a new view model or a full invalidation,
                        // before executeBindingsOn runs the included pass at the end.
                        shimmerBinding.setViewModel(viewModel)
                    }
                        if(0L!=dirtyFlags and 0x31L){
                            // A null list skips submitList and keeps the adapter's current list.
                            // The RecyclerView must already hold an HppHistoryListAdapter.
                            if(viewModelHistoryListValue!=null){
                            (recyclerView.adapter as HppHistoryListAdapter).submitList(viewModelHistoryListValue)
                        }
                    }
                        if(0L!=dirtyFlags and 0x38L){
                        // dateText and timeText both show cogsPersentage in the status colour.
                        // amountText, noteText, quantityText and unitText show the product name,
                        // COGS of unit sales, unit price and purchase cost.
                        BindingAdapters.setText(this.dateText, viewModelItemValueCogsPercentage)
                            this.dateText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelValueItemValueStatusColor)
                            BindingAdapters.setText(this.timeText, viewModelItemValueCogsPercentage)
                            this.timeText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelValueItemValueStatusColor)
                            BindingAdapters.setText(this.amountText, viewModelItemValueProductName)
                        BindingAdapters.setText(this.noteText, viewModelItemValueCogsOfUnitSales)
                        BindingAdapters.setText(this.quantityText, viewModelItemValueUnitPrice)
                        BindingAdapters.setText(this.unitText, viewModelItemValuePurchaseCost)
                    }
                        if(0L!=dirtyFlags and 0x32L){
                            // Example: when summary is true, dateText and detailsGroup get true
                            // and timeText gets false. When summary is null, those two get null
                            // while timeText gets true.
                            this.dateText.viewVisible(viewModelSummaryValue, false)
                            this.timeText.viewVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelValueSummaryNot, false)
                            this.detailsGroup.viewVisible(viewModelSummaryValue, false)
                    }
                        if(0L!=dirtyFlags and 0x34L){
                            // nameText gets the trend value as its text, which is null when the
                            // view model, the trend LiveData or its value is null.
                            BindingAdapters.setText(this.nameText, viewModelTrendValue)
                    }

        // Runs after shimmerBinding.setViewModel above, so the included layout binds against the
        // current view model within the same pass.
        executeBindingsOn(shimmerBinding)
    }
    companion object{

            /**
             * Slot 10, the container ConstraintLayout, holds shimmer_history_hpp, whose binding
             * lands in slot 11.
             */
            private val sIncludes:ViewDataBinding.IncludedLayouts
            /**
             * Lists the views found by id, in slots 12 to 18; slot 13 is the HeaderBasic handed to
             * the base class.
             */
            val sViewsWithIds:SparseIntArray

        init{
        sIncludes = ViewDataBinding.IncludedLayouts(19)
        sIncludes.setIncludes(10, arrayOf("shimmer_history_hpp"), intArrayOf(11), intArrayOf(R.layout.shimmer_history_hpp))
        sViewsWithIds=SparseIntArray()
        sViewsWithIds.put(R.id.hStatus,12)
                sViewsWithIds.put(R.id.hHeaderDate,13)
                sViewsWithIds.put(R.id.nameText,14)
                sViewsWithIds.put(R.id.qtyText,15)
                sViewsWithIds.put(R.id.quantityText,16)
                sViewsWithIds.put(R.id.ivDeleteBtn,17)
                sViewsWithIds.put(R.id.clLabel,18)
    }
    }
}
