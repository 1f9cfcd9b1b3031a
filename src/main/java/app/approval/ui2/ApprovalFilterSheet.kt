package app.approval.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callback.ActionDispatcher
import app.dispatch10.CallbackLambda
import app.dispatch10.LambdaDispatcher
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

    // 오른쪽 드롭다운 선택 콜백
    private val onRightSelected = ActionDispatcher(this, 0)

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
            it.textView1.hint = leftDefault
            it.textView2.hint = rightDefault
        }

        // 버튼 / 드롭다운 콜백 연결
        binding.headerButton.setOnSelectedListener(onLeftSelected)
        binding.dropSelect.setListener(onRightSelected)

        // 필터 옵션 클릭 리스너
        binding.thirdRadio.setOnClickListener(FilterOptionClickListener(viewModel, 0))
        // The index does not follow the view names: thirdRadio passes 0, firstRadio 1 and
        // secondRadio 2.
        binding.firstRadio.setOnClickListener(FilterOptionClickListener(viewModel, 1))
        binding.secondRadio.setOnClickListener(FilterOptionClickListener(viewModel, 2))

        // 저장 버튼 클릭 처리
        binding.buttonSaveFilter.clicks(action = LambdaDispatcher(2, viewModel, this))

    }

    private fun setupObservers() {


        // 필터 결과 반영
        viewModel.filterResult.observe(this, FilterSheetObserver(binding, 0))

        // 좌/우 텍스트 반영
        viewModel.startDateText.observe(this, FilterSheetObserver(binding, 1))
        // The end date goes through CallbackLambda rather than FilterSheetObserver, which also
        // gets the viewModel.
        viewModel.endDateText.observe(this, CallbackLambda(2,viewModel,binding))
   }



}
