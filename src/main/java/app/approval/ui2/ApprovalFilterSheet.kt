package app.approval.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch10.CallbackLambda
import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.ClickListener
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetApprovalFilterBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class ApprovalFilterSheet : BaseDialogFragment() {
    companion object {
        const val defaultFlag: Int = 0  //기본플래그 0입니다.
    }

    // DataBinding
    private lateinit var binding: BottomSheetApprovalFilterBinding

    // ViewModel (Activity 범위 공유)
    val viewModel: ApprovalListViewModel by viewModels({ requireActivity() })

    /** ===================== 콜백 ===================== */

    // 왼쪽 버튼 선택 콜백
    private val onLeftSelected = FilterDialogActions(this, 0)

    /** ===================== LifeCycle~ ===================== */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_approval_filter, container, false
        )

        binding.viewModel = viewModel
        // Binding expressions stop updating once the view is destroyed, even if the fragment lives
        // on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and outside taps do not dismiss this sheet.
        isCancelable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog can be null, and then no sizing is done. Landscape and portrait use different
        // Utils sizing helpers.
        dialog?.run {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding from onCreateView must exist here, because both setup steps read it.
        setupViewModel()
        setupObservers()
    }

    /** ===================== Setup ===================== */

    private fun setupViewModel() {
        // 힌트 텍스트는 ViewModel에서 제공
        val leftDefault = viewModel.defaultStartDate
        val rightDefault = viewModel.defaultEndDate

        // 드롭다운 초기 세팅
        binding.dropSelect.binding.also {
            // The defaults from the ViewModel show as hints only while no date text is set.
            it.dropSelectDoubleNewUiTextLeft.hint = leftDefault
            it.dropSelectDoubleNewUiTextRight.hint = rightDefault
        }

        // 버튼 / 드롭다운 콜백 연결
        binding.headerButton.setListener(onLeftSelected)
        // The left and right selects pick the start and end dates into the view model's inputs.
        binding.dropSelect.setListener(object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = pickDate(viewModel.startDateInput)

            override fun onClickRight(onSelected: (String?) -> Unit) = pickDate(viewModel.endDateInput)
        })

        // 필터 옵션 클릭 리스너
        binding.thirdRadio.setOnClickListener(FilterOptionClickListener(viewModel, 0))
        // The index does not follow the view names: thirdRadio passes 0, firstRadio 1 and
        // secondRadio 2.
        binding.firstRadio.setOnClickListener(FilterOptionClickListener(viewModel, 1))
        binding.secondRadio.setOnClickListener(FilterOptionClickListener(viewModel, 2))

        // 저장 버튼 클릭 처리
        // Saving applies the inputs as the list's filter (filterTrigger) and closes the sheet.
        binding.button.clicks {
            viewModel.updateSelectedFiltersFromInputs()
            dismiss()
        }

    }

    private fun setupObservers() {


        // 필터 결과 반영
        viewModel.filterResult.observe(this) { FilterSheetObserver(binding, 0).invoke(it) }

        // 좌/우 텍스트 반영
        viewModel.startDateText.observe(this) { FilterSheetObserver(binding, 1).invoke(it) }
        // The end date goes through CallbackLambda rather than FilterSheetObserver, which also
        // gets the viewModel.
        viewModel.endDateText.observe(this) { CallbackLambda(2,viewModel,binding).invoke(it) }
   }

    /** Opens the date picker on [target]'s date; the pick is written back into it. */
    private fun pickDate(target: MutableLiveData<*>) {
        val picker = DatePickerBottomSheet()
        picker.bindLiveData(target)
        picker.show(childFragmentManager, picker.tag)
    }



}
