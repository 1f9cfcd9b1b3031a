/*
 * Shows approval details in a swiped pager and runs approve, reject and pending on the page
 * currently shown. onViewCreated seeds the ApprovalViewModel from the parcelled
 * ApprovalDetailFragmentDomain argument and builds the pager. It then wires the view model's
 * one-shot events and result LiveData to UI reactions. Page changes, swipe events and reloads all
 * end in loadDetail for a page index, which swipeIndex tracks. Action results open a dialog
 * through showResultDialog, and leaving goes through navigateBack, which asks the shared
 * MessageViewModel to refresh once any action holds a result.
 */
package com.velsalia.mobile.alpha.approval.presentation.detail

import app.recycler.MultiTypeListAdapter as ApprovalDetailPagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.dispatch10.ApprovalViewModel
import app.dispatch10.EmptyState
import app.dispatch10.HalfEmptyState
import app.dispatch10.NotEmptyState
import app.dispatch10.OtherApprovalBottomSheet
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalDetailPagerBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.AttachmentViewer
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.removeOverScroll
import com.velsalia.mobile.core.utlis.extension.toBold
import delegate.viewBinding
import dialog.DialogFactory
import app.approval.ui2.MessageViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.helpers.ApprovalActionResult
import app.helpers.EmptyActionResult
import app.helpers.ErrorActionResult
import app.helpers.SuccessActionResult

class ApprovalDetailPagerFragment : BaseFragment(R.layout.fragment_approval_detail_pager) {

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached; the cast requires
     * the host activity to be a BaseActivity.
     */
    val attachmentViewer: AttachmentViewer by lazy { AttachmentViewer(requireActivity() as BaseActivity) }
    /**
     * Set only when the result dialog is closed, just before navigating up.
     */
    @JvmField var isNavigating = false

    private val messageViewModel: MessageViewModel by activityViewModels()

    /**
     * Resolved through Koin on first access; NONE skips locking, so the first read must come from
     * a single thread, here the main thread.
     */
    private val viewModel: ApprovalViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    /**
     * While true, the next filter emission from the swipe page only clears this flag instead of
     * reaching selectFilter; firstLoadEvent sets it.
     */
    var isFirstLoad = false
    var isPermissionRequested = false
    /**
     * Null when the argument is absent; onViewCreated then sets every seeded view model value to
     * null and adds no pages.
     */
    private val approvalDomain: ApprovalDetailFragmentDomain? by parcelableArgument("approval_domain")

    val binding: FragmentApprovalDetailPagerBinding by viewBinding()

    @JvmField var approvalOtherFragment: OtherApprovalBottomSheet? = null
    /**
     * Index of the page last selected or swiped to; reloadEvent reloads exactly this page.
     */
    var swipeIndex = 0

    /**
     * The app bar's back arrow takes the same path as system back, including the refresh check.
     */
    private val onBackClickListener: () -> Unit = { navigateBack() }
    /**
     * Opens the tracker logs of the current approval; does nothing while approvalId is null.
     */
    private val onActionClickListener: () -> Unit = {
        viewModel.approvalId.value?.let {
            viewModel.seeTrackerLogs(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The default handling runs first, then the result is passed on to the attachment viewer.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        attachmentViewer.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeDomain = approvalDomain

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(viewModel) {

            approvalId.value = safeDomain?.id
            filter.value = safeDomain?.transactionType
            // The adapter later receives this same list, so the pages are exactly the domain's
            // swipePageList, or none when it is null.
            items.addAll(safeDomain?.swipePageList.orEmpty())
            pageIndex.value = safeDomain?.swipePosition
            title.value = safeDomain?.referencesName1
            subtitle.value = safeDomain?.referencesName2
            message.value = safeDomain?.referencesName3
            keyword.value = safeDomain?.referencesName4
            refreshTrigger.value = safeDomain?.statusId

            // Must run after the seeding above, because the pager's starting page is read from
            // pageIndex.
            setupPager(viewModel, items)
        }

        // The first emission after firstLoadEvent(true) only resets the flag, so the switcher's
        // initial selection doesn't trigger selectFilter.
        binding.swipePage.selectedGenericFilter.observe(viewLifecycleOwner) {
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                viewModel.selectFilter(it)
            }
        }
        // Approve, reject and pending act on the page currently shown, whose approval loadDetail
        // keeps in approvalId.
        viewModel.approveEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.approve(viewModel.approvalId.value)
        })
        viewModel.rejectEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.reject(viewModel.approvalId.value)
        })
        viewModel.pendingEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.pending(viewModel.approvalId.value)
        })
        viewModel.attachmentEvent.observe(viewLifecycleOwner, EventObserver {
            attachmentViewer.show(it)
        })
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver {
            navigateBack()
        })
        viewModel.swipeVisibilityEvent.observe(viewLifecycleOwner, EventObserver {
            // true shows the swipe page, false hides it without keeping its space (GONE).
            binding.swipePage.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.permissionEvent.observe(viewLifecycleOwner, EventObserver {
            isPermissionRequested = it
        })
        viewModel.firstLoadEvent.observe(viewLifecycleOwner, EventObserver {
            isFirstLoad = it
        })
        // Smooth-scrolls to the position, which fires onPageSelected and thus loadDetail;
        // pageIndex and swipeIndex are also set here so later reloads use this page.
        viewModel.swipeEvent.observe(viewLifecycleOwner, EventObserver { position ->
            binding.viewPager.setCurrentItem(position, true)
            viewModel.pageIndex.value = position
            swipeIndex = position
        })
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver {
            // Reloads the page last selected, as held in swipeIndex.
            viewModel.loadDetail(swipeIndex)
        })
        // Null or the empty result means no action has finished, so no dialog appears; the pending
        // and reject observers below follow the same rule.
        viewModel.approveResult.observe(viewLifecycleOwner) {
            if (it != null && it != EmptyActionResult()) showResultDialog(it)
        }
        viewModel.pendingResult.observe(viewLifecycleOwner) {
            if (it != null && it != EmptyActionResult()) showResultDialog(it)
        }
        viewModel.rejectResult.observe(viewLifecycleOwner) {
            if (it != null && it != EmptyActionResult()) showResultDialog(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The switcher is disabled only while loading is true; false or null enables it.
            binding.swipePage.isEnabled = it != true
        }
        viewModel.otherApprovalEvent.observe(viewLifecycleOwner, EventObserver {
            // Each event builds and shows a new sheet in the child manager; the field keeps only
            // the latest one.
            approvalOtherFragment = OtherApprovalBottomSheet().also { sheet ->
                sheet.show(childFragmentManager, sheet.tag)
            }
        })

        with(binding.appBar) {
            listener = onBackClickListener
            secondaryListener = onActionClickListener

            // Hides the app bar's first button, while the back and secondary listeners stay set.
            this.binding.appbarWithOneButtonButtonOne.visibility = View.GONE
        }

        // Inside the swipe page, binding is the swipe page's own; the pager is taken before.
        val viewPager = binding.viewPager
        with(binding.swipePage) {
            // Steps back one page; ViewPager2 clamps the index to the adapter's range, so on page
            // 0 it stays put.
            onPrevCallback = {
                viewPager.currentItem = viewPager.currentItem - 1
            }
            // Steps forward one page; a real page change then loads its detail through
            // onPageSelected.
            onNextCallback = {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }

        // Bound to this view's lifecycle. System back therefore also goes through navigateBack
        // and its refresh check.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    /**
     * Navigates up at once only when approveState equals the empty result and rejectState and
     * pendingState are each empty or null. Any other state, including a null approveState, first
     * posts a refreshEvent on the shared MessageViewModel. For example, after a rejection
     * rejectState holds a result, so the refresh is posted before leaving.
     */
    fun navigateBack() {
        // Leaving without any approval result needs no refresh of the shared screen
        if (viewModel.approveState.value == EmptyActionResult()) {
            val rejectState = viewModel.rejectState
            if (rejectState.value == EmptyActionResult() || rejectState.value == null) {
                val pendingState = viewModel.pendingState
                if (pendingState.value == EmptyActionResult() || pendingState.value == null) {
                    findNavController().navigateUp()
                    return
                }
            }
        }
        messageViewModel.refreshEvent.value = Event(Unit)
        findNavController().navigateUp()
    }

    /**
     * Registers the page callback before setting the start page, so a move made by setCurrentItem
     * also reaches loadDetail.
     */
    private fun setupPager(viewModel: ApprovalViewModel, items: ArrayList<GenericIdAndNameModel>) {
        val pagerAdapter = ApprovalDetailPagerAdapter(this.viewModel, requireActivity())
        pagerAdapter.addItems(items)
        with(binding.viewPager) {
            adapter = pagerAdapter
            removeOverScroll()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    swipeIndex = position
                    // The shown page's approval is the one the view model loads and acts on.
                    viewModel.loadDetail(position)
                }
            })
            // Jumps without animation; for example, swipePosition 3 opens the fourth page, and a
            // null pageIndex falls back to page 0.
            setCurrentItem(viewModel.pageIndex.value.orZero(), false)
        }
    }

    /**
     * Shows a dialog box with the result of an approval action.
     *
     * @param status The [ApprovalActionResult] status representing the result of the action.
     */
    fun showResultDialog(status: ApprovalActionResult?) {
        // Determine the title and the closing text based on the action result status
        val type = if (status is SuccessActionResult) {
            // Any status other than success or error, such as a pending result, gets the
            // transaction-initiated title; all three texts are null once the fragment is detached
            // and end up empty.
            getContext()?.getString(R.string.tv_text_success)
        } else if (status is ErrorActionResult) {
            getContext()?.getString(R.string.action_failed)
        } else getContext()?.getString(R.string.transaction_initiated_successfully)
        // The closing word at the end of the dialog text, chosen by the same status check.
        val message =
            (if (status is SuccessActionResult) getContext()?.getString(R.string.successfully)
            else if (status is ErrorActionResult) getContext()?.getString(R.string.failed)
            else getContext()?.getString(R.string.in_progress)).orEmpty()
        val title = viewModel.title.value.orEmpty()
        val subtitle = viewModel.subtitle.value.orEmpty()
        val messageText = viewModel.message.value.orEmpty()
        val keyword = viewModel.keyword.value.orEmpty()
        // Only the decline branch below uses this text: the description of the first data entry of
        // the first detail, or empty when any level is missing.
        val dataModel: ApprovalDetailUiModel? = viewModel.cancelResult.value
        val data =
            dataModel?.approvalDetailList?.firstOrNull()?.data?.firstOrNull()?.description.orEmpty()

        // Example: title "Invoice" with an empty subtitle gives HalfEmptyState, both empty give
        // EmptyState, and both set give NotEmptyState.
        val textState = when {
            title.isEmpty() && subtitle.isEmpty() -> EmptyState.INSTANCE
            title.isNotEmpty() && subtitle.isNotEmpty() -> NotEmptyState.INSTANCE
            else -> HalfEmptyState.INSTANCE
        }

        val fullText = when (textState) {
            is EmptyState -> {
                // Remarks label, then the bolded message, then the closing word.
                app().contextLanguage.getString(R.string.transaction_remarks) + " " + messageText.toBold() + " " + message
            }

            is NotEmptyState -> {
                // Remarks label, bolded message, the "for" text with the bolded title, the "to"
                // text with the bolded subtitle, then the closing word.
                app().contextLanguage.getString(R.string.transaction_remarks) + " " +
                        messageText.toBold() + " " + app().contextLanguage.getString(R.string.text_for) + " " +
                        title.toBold() + " " + app().contextLanguage.getString(R.string.text_to) + " " +
                        subtitle.toBold() + " " + message
            }

            // HalfEmptyState, the only other state.
            else -> {
                // The data text and the subtitle are added only when the lowercased subtitle
                // contains the localized decline string; otherwise the title is followed directly
                // by the closing word.
                app().contextLanguage.getString(R.string.transaction_remarks) + " " + messageText.toBold() + " " +
                        keyword + " " + title.toBold() + " " + (if (subtitle.lowercase()
                        .contains(app().contextLanguage.getString(R.string.decline))
                ) {
                    data.toBold() + " " + app().contextLanguage.getString(R.string.for_text_empty_set) + " " +
                            subtitle.toBold()
                } else {
                    ""
                }) + " " + message
            }
        }

        // The celebrate icon is used only for a status equal to a success result; errors and all
        // other results get the cloud-off icon.
        val drawable =
            if (status == SuccessActionResult())
                com.velsalia.mobile.core.R.drawable.ic_celebrate
            else
                com.velsalia.mobile.core.R.drawable.ic_cloud_off

        // Button label, empty when the fragment has no context.
        val btn = getContext()?.getString(R.string.ok) ?: ""


        // Create and display the notification dialog
        DialogFactory.newInstance(
            drawable,
            type.orEmpty(),
            fullText,
            btn
        ).apply {

            // Apply goes through navigateBack, so a held action result still posts the refresh.
            onApplyClicked = {
                navigateBack()
            }

            // Close navigates up directly and skips navigateBack's refresh check.
            onCloseClicked = {
                isNavigating = true
                this@ApprovalDetailPagerFragment.findNavController().navigateUp()
                Unit
            }
        }.also {
            it.show(parentFragmentManager, it.tag)
        }
    }

    /** The pager's view model, as the page change dispatcher reads it. */
    val detailViewModel: ApprovalViewModel get() = viewModel

    /** Set when a page is picked directly, so the next page change doesn't drive the page switcher. */
    var isSelectedPage = false

    /** The activity's shared message model, as the pager's observers post to it. */
    val sharedViewModel: MessageViewModel get() = messageViewModel
}
