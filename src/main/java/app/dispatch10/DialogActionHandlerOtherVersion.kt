/*
 * Runs a dialog's confirm action, chosen by action, against the screen object held in target;
 * dialog is never read. Delete actions 21, 6 and 19 share one shape. Each reads the selected
 * record's id and name from the view model, posts a delete request through the repository's data
 * source and maps the answer through threadIO. It then attaches on-subscribe, finally, success and
 * error callbacks and adds the observer to the view model's disposables. Action 2 either hands the
 * deletion to the fragment's dependency or deletes the attachment on the server. Actions 0 and 5
 * only call a view model.
 */
package app.dispatch10

import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import salesorder.input.FunctionAdapter
import app.bribetia.success.ResultConsumer
import app.project.data.ProjectRemoteSource
import app.project.data.ProjectFetcher
import app.project.ProjectViewModelCallback
import app.project.ProjectLoadingRunnable
import app.project.ProjectDetailOtherBottomSheet
import app.di.factory.SecondSourceFactory
import app.requisition.ui.ArgumentFunction as LambdaConsumer
import app.attachment.handlers.ModuleLambda
import app.checkin.attachment.PreviewAttachmentOtherFragment
import app.helpers.ApprovalDetailEvent
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import io.reactivex.rxjava3.internal.observers.DisposableLambdaObserver
import app.branch.detail.BranchDetailAction
import app.branch.detail.BranchDetailBottomSheet
import app.branch.detail.BranchDetailLambda
import app.category.ObserverAdapter
import app.checkin.detail.LambdaAdapter
import app.customer.input.ObservableCallbackAdapter
import app.dispatch11.LambdaDispatcher
import app.dispatch11.ValueForwarder
import app.purchasereturn.CallbackAdapter
import app.ui.base.ErrorDialogHelper
import app.warehouse.ProductWarehouseParser
import app.warehouse.ProductWarehouseRepository
import app.warehouse.detail.WarehouseDetailAction
import app.warehouse.detail.WarehouseDetailBottomSheet
import app.warehouse.detail.WarehouseDetailLambda
import branch.data.BranchApiProvider
import branch.data.BranchResponseMapper
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

/**
 * Actions 0, 2, 5, 6 and 19 of DialogActionHandler's onConfirm moved aside: the branch edit-mode
 * reset and the branch and warehouse deletes of another version of the branch and warehouse detail
 * screens (5, 6, 19), and the approval pager's issue delete and the check-in attachment delete
 * (0, 2, built only by files of another version that the build does not reach), and action 21's project delete over another version's project view model
 * (the project's view model deletes it in this version), which name view-model members and classes no file holds. Stays out of the
 * build (README, What stays out).
 */
internal class DialogActionHandlerOtherVersion(val target: Any?, val dialog: Any?, val action: Int) {
    /**
     * Any action other than the six listed here does nothing.
     */
    fun onConfirm() {
        when (action) {
            21 -> {
                val sheet = target as ProjectDetailOtherBottomSheet
                val viewModel = sheet.viewModel
                // With no project selected, the id falls back to 0 and the name to an empty
                // string, and the request is still posted.
                val projectId = (viewModel.selectedProject()?.id).orZero()
                val name = viewModel.selectedProject()?.name ?: ""
                val source = (viewModel.repository as SecondSourceFactory).dataSource as ProjectRemoteSource
                val param = Param(projectId)
                // singleOrError turns the posted request into a Single that fails if it emits no
                // item or more than one.
                val request = source.module.postRequest("/accurate/api/project/delete.do", param).singleOrError()
                val mapper = FunctionAdapter(1, ProjectFetcher(source, 2))
                val mapped = SingleMap(request, mapper).threadIO()
                // The mapped answer passes through a flatMap step from the view model before the
                // callbacks see it.
                val converted = mapped.flatMap(FunctionAdapter(5, ProjectViewModelCallback(viewModel, 7)))
                // The wrappers nest in order. The on-subscribe callback runs when the observer
                // subscribes, and ProjectLoadingRunnable runs once after success, error or
                // disposal because doFinally wraps the outer layer.
                val withLoading = SingleDoOnSubscribe(converted, ResultConsumer(17, ProjectViewModelCallback(viewModel, 8)))
                val withFinally = SingleDoFinally(withLoading, ProjectLoadingRunnable(viewModel, 1))
                // Success goes to ValueForwarder with the view model and the captured name; errors
                // go to the view model's callback 9.
                val onSuccess = ResultConsumer(18, ValueForwarder(29, viewModel, name))
                val onError = ResultConsumer(19, ProjectViewModelCallback(viewModel, 9))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                // Subscribing starts the request; the observer is then added to the view model's
                // disposables.
                withFinally.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
                // The sheet closes right after subscribing, without waiting for the answer.
                sheet.dismiss()
            }

            // Dispatches a new ApprovalDetailEvent to the pager fragment's detail view model.
            0 -> {
                (target as ApprovalDetailPagerFragment).detailViewModel.dispatch(
                    ApprovalDetailEvent()
                )
            }

            2 -> {
                val fragment = target as PreviewAttachmentOtherFragment
                val arguments = fragment.arguments

                // With EXTRA_INPUT_COST_FLAG set, the dependency gets an AttachmentImageParam with
                // empty id and name and zero size, and no request is made. Missing arguments or a
                // false flag lead to the server delete.
                if (arguments != null && arguments.getBoolean("EXTRA_INPUT_COST_FLAG", false)) {
                    val param = AttachmentImageParam(
                        attachmentId = "",
                        name = "",
                        size = 0L
                    )
                    fragment.dependency.onDelete(param)
                } else {
                    // The loading dialog is shown on the fragment's activity before the attachment
                    // id is read.
                    ErrorDialogHelper.showLoadingDialog(
                        fragment.baseActivity,
                        null,
                        3
                    )

                    // The id is null only when the fragment has no arguments. A missing key yields
                    // -1L, which is passed to the delete unchanged.
                    val attachmentId = fragment.arguments
                        ?.getLong("EXTRA_ATTACHMENT_IMAGE_ID_DELETE", -1L)

                    if (attachmentId != null) {
                        val viewModel = fragment.viewModel
                        val request = CostDetailRepository.deleteImageAttachment(attachmentId)
                        // Success goes through LambdaConsumer to ModuleLambda with the fragment's
                        // view model. Errors go to RxJava's Functions.ON_ERROR_MISSING.
                        val onSuccess = LambdaConsumer(26, ModuleLambda(viewModel, 7))
                        val observer = ConsumerSingleObserver(onSuccess, Functions.ON_ERROR_MISSING)
                        request.subscribe(observer)
                        val disposables = viewModel.disposables
                        disposables.add(observer)
                        disposables.add(observer)
                    }
                }
            }

            // Confirming turns off the branch detail's edit mode.
            5 -> {
                (target as BranchDetailActivity).viewModel
                    .setEditMode(false)
            }

            6 -> {
                val sheet = target as BranchDetailBottomSheet
                // Calls ErrorDialogHelper.showLoadingDialog on the sheet before the request chain
                // is built.
                ErrorDialogHelper.showLoadingDialog(sheet, null, 3)
                val viewModel = sheet.viewModel
                val name = viewModel.selectedBranch()?.name
                // No selected branch gives id -1L and a null name, and both are still used.
                val branchId = viewModel.selectedBranch()?.id ?: -1L
                val source = viewModel.repository.dataSource as BranchApiProvider
                val param = Param(branchId)
                val request = source.module.postRequest("/accurate/api/branch/delete.do", param)
                val mapper = ObservableCallbackAdapter(14, BranchResponseMapper(source, 2))
                val mapped = SingleMap(request, mapper).threadIO()
                // The flatMap step here uses LambdaAdapter(11), which holds no view model.
                val converted = mapped.flatMap(ObservableCallbackAdapter(18, LambdaAdapter(11)))
                val withLoading = SingleDoOnSubscribe(converted, ObserverAdapter(12, BranchDetailLambda(viewModel, 2)))
                val withFinally = SingleDoFinally(withLoading, BranchDetailAction(viewModel, 1))
                // Success goes to NameCallback with the view model and the branch name, which may
                // be null.
                val onSuccess = ObserverAdapter(13, NameCallback(10, viewModel, name))
                val onError = ObserverAdapter(14, BranchDetailLambda(viewModel, 3))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }

            // This follows the branch delete's chain but has no flatMap step and no
            // ErrorDialogHelper call, and the sheet is not dismissed here.
            19 -> {
                val sheet = target as WarehouseDetailBottomSheet
                val viewModel = sheet.viewModel
                // No selected warehouse gives id -1L and a null name.
                val warehouseId = viewModel.selectedWarehouse()?.id ?: -1L
                val name = viewModel.selectedWarehouse()?.name
                val source = viewModel.repository.dataSource as ProductWarehouseRepository
                val param = Param(warehouseId)
                val request = source.module.postRequest("/accurate/api/warehouse/delete.do", param)
                val mapper = CallbackAdapter(9, ProductWarehouseParser(source, 2))
                val mapped = SingleMap(request, mapper).threadIO()
                val withLoading = SingleDoOnSubscribe(mapped, LambdaDispatcher(26, WarehouseDetailLambda(viewModel, 0)))
                val withFinally = SingleDoFinally(withLoading, WarehouseDetailAction(viewModel, 0))
                val onSuccess = LambdaDispatcher(27, ValueForwarder(6, viewModel, name))
                val onError = LambdaDispatcher(28, WarehouseDetailLambda(viewModel, 1))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                withFinally.subscribe(observer)
                val disposables = viewModel.disposables
                disposables.add(observer)
                disposables.add(observer)
            }

        }
    }
}
