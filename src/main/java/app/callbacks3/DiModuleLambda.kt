/*
 * Bundles many small callbacks into one function type, with the branch picked by the index fixed
 * at construction. Each `invoke` casts `p1` to the type its branch expects and returns a value or
 * `Unit`, so a wrong argument type throws `ClassCastException`. The branches forward errors and
 * map approval and cost models to UI values. They also register Koin definitions and format dates
 * and amounts. No state is shared between calls apart from `caseIndex`.
 */
package app.callbacks3

import app.approval.ui2.ApprovalListViewModel
import app.approval.ui2.MessageViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.cost.detail.model.Detail
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.isDisposedException
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import approval.data.ApprovalRemoteSource
import app.source.Source
import app.callbacks.CostDetailUiModel
import app.holder3.ManagerHolder
import app.holder3.RepositoryHolder
import app.holder3.ServiceHolder
import com.bumptech.glide.ViewAndDataHelper as ApiHelper
import org.koin.core.module.Module
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import app.dispatch10.ApprovalViewModel
import kotlin.math.abs
import kotlin.random.Random

/**
 * `caseIndex` is public and can't be reassigned, so one instance always runs the same branch; any
 * index not matched below, such as 3 or 4, falls through to the date label branch at the end.
 */
class DiModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The `List<Nothing>` type lets this one empty list stand in for a null list of any
        // element type in the branches below.
        val NO_RESULT: List<Nothing> = emptyList()

        return when (caseIndex) {
            0 -> {
                // The cast accepts null because the target type is nullable; the value is then
                // dropped and `Unit` is returned.
                val result = p1 as Boolean?
                Unit
            }
            1 -> {
                val throwable = p1 as Throwable?
                Unit
            }
            2 -> {
                // The non-null cast means a null `p1` throws here, unlike the nullable casts in
                // branches 1 and 24.
                val throwable = p1 as Throwable
                // Errors other than disposal go to the current thread's handler
                if (!isDisposedException(throwable)) {
                    with(Thread.currentThread()) {
                        uncaughtExceptionHandler?.uncaughtException(this, throwable)
                    }
                }
                Unit
            }
            5 -> {
                val it = p1 as ApprovalDetailModel
                val transactionType = it.transactionType
                val number = it.number
                val isUrgent = it.isUrgent

                // Both header outputs start from the same raw headers; a null header list gives
                // empty results for both.
                val approvalHeaderList = ApiHelper.filterApprovalHeaders(it.approvalHeader ?: NO_RESULT)

                // At most 7 header rows that carry a value
                val approvalHeader = (it.approvalHeader ?: NO_RESULT)
                    .map(ApiHelper::toApprovalHeaderUiModel)
                    .filter { header ->
                        header.value.isNotEmptyOrNull()
                    }
                    .take(7)

                val approvalDetailList = it.getApprovalDetailList()
                val approvalFooter = it.approvalFooter
                val attachment = it.attachment
                val approvalHistory = it.approvalHistory
                val lastApprovalStatus = it.lastApprovalStatus

                // Arguments are positional, so their order has to match the constructor parameters
                // of `ApprovalDetailUiModel`.
                ApprovalDetailUiModel(
                    transactionType,
                    number,
                    isUrgent,
                    approvalHeaderList,
                    approvalHeader,
                    approvalDetailList,
                    approvalFooter,
                    attachment,
                    approvalHistory,
                    lastApprovalStatus
                )
            }
            6 -> {
                (p1 as Long?).isNotZeroOrNull()
            }
            // Passes the flag through unchanged, null included.
            7 -> p1 as Boolean?
            // Koin module: core singletons
            8 -> {
                val module = p1 as Module
                // These definitions hand back the existing `AccurateModule` and `APIUtil` values
                // rather than building new ones.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                // The data source the approval holders are built on.
                module.single<Source> { ApprovalRemoteSource(get(), get()) }
                Unit
            }
            // Koin module: holder singletons
            9 -> {
                val module = p1 as Module
                // Each holder takes one dependency that Koin resolves by type from the loaded
                // modules; as singletons, each is built once per container.
                module.single<RepositoryHolder> { RepositoryHolder(get()) }
                module.single<ServiceHolder> { ServiceHolder(get()) }
                module.single<ManagerHolder> { ManagerHolder(get()) }
                Unit
            }
            // Koin module: view model factories
            10 -> {
                val module = p1 as Module
                // Factories build a new view model on every request, and each `get()` must be
                // resolvable from the modules loaded alongside this one.
                module.factory<MessageViewModel> { MessageViewModel() }
                module.factory<ApprovalListViewModel> { ApprovalListViewModel(get()) }
                module.factory<ApprovalViewModel> { ApprovalViewModel(get(), get(), get()) }
                Unit
            }
            11 -> (p1 as ApprovalTransactionModel).transactionTypeName
            12 -> (p1 as GenericIdAndNameModel).name
            13 -> {
                // The placeholder empty date gives an empty string; any other date is passed to
                // `Utils.localDateToString`, and branch 14 behaves the same way.
                val date = p1 as LocalDate?
                if (date != DateUtils.emptyDateFake()) Utils.localDateToString(date!!) else ""
            }
            14 -> {
                val date = p1 as LocalDate?
                if (date != DateUtils.emptyDateFake()) Utils.localDateToString(date!!) else ""
            }
            15 -> {
                // Only checks the argument's type, then returns `Unit`.
                p1 as CostDetailUiModel
                Unit
            }
            16 -> {
                p1 as Boolean
                Unit
            }
            // A null summary hands a null receiver to `isNotBlankOrNull`, which is also the case
            // for branches 19 and 20.
            17 -> (p1 as CostDetailModel).summary?.description.isNotBlankOrNull()
            18 -> (p1 as CostDetailModel).run {
                // A null attachment list and an empty one both count as not found, so the branch
                // returns false for either.
                val isAttachmentNotFound = attachment.isNullOrEmpty()
                !isAttachmentNotFound
            }
            19 -> (p1 as CostDetailModel).summary?.chequeNumber.isNotBlankOrNull()
            20 -> (p1 as CostDetailModel).summary?.recipientMan.isNotBlankOrNull()
            21 -> (p1 as CostDetailModel)
                .run {
                    // Needs `projectListFilter` to be non-empty, otherwise indexing throws; the
                    // default is built even when every detail already has a project.
                    val defaultProject = StaticData.projectListFilter[0]
                    val defaultProjectSelected = GenericIdAndNameModel(
                        defaultProject.id,
                        defaultProject.name
                    )
                    (detail ?: NO_RESULT).map { detail ->
                        CostDetailUiModel(
                            detail.id,
                            Random.nextInt(),
                            GenericIdAndNameModel(
                                detail.account?.id,
                                detail.account?.name ?: ""
                            ),
                            detail.memo.orEmpty(),
                            detail.department
                                ?.let { department ->
                                    DepartmentModel(
                                        department.id.orZero(),
                                        department.name
                                    )
                                }
                                ?: DepartmentModel.empty(),
                            if (detail.project == null) {
                                // Example: a detail with no project shows the first filter entry's
                                // id and name.
                                defaultProjectSelected
                            } else {
                                GenericIdAndNameModel(
                                    detail.project?.id,
                                    detail.project?.name ?: ""
                                )
                            },
                            detail.amount.orZero(),
                            false,
                            detail.detailName.orEmpty()
                        )
                    }
                }
            // Null amounts count as zero; for example 1500, null and 250 sum to 1750 before
            // formatting, and an empty list formats zero.
            22 -> (p1 as List<CostDetailUiModel>)
                .sumOf { it.amount.orZero() }
                .formatCurrency()
            // True when the last update lies more than 30 seconds from creation
            23 -> (p1 as CostDetailModel)
                .run {
                    // With no update date the creation date is used, so the gap is zero and the
                    // result is false.
                    val lastUpdate = summary?.lastUpdateDate ?: summary?.createDate
                    val createDate = summary?.createDate
                    // Example: created 10:00:00 and updated 10:00:45 gives -45000 ms, then -45
                    // after integer division, and abs gives 45 > 30, so true. A gap of 30.9 s
                    // truncates to 30 and gives false.
                    abs(
                        Duration.between(lastUpdate, createDate)
                            .toMillis() / 1000
                    ) > 30
                }
            24 -> {
                val throwable = p1 as Throwable?
                Unit
            }
            25 -> (p1 as CostDetailModel)
                .run {
                    // Returns the first detail's account name; a null or empty detail list, or a
                    // null name, gives "" through the elvis.
                    detail
                        ?.run {
                            if (isEmpty()) ""
                            else first().account?.name
                        }
                        ?: ""
                }
            26 -> {
                p1 as Boolean
                // Returns true whatever the flag is.
                true
            }
            // A null `detailName` becomes "".
            27 -> (p1 as Detail).run { detailName }.orEmpty()
            28 -> {
                val result = p1 as Boolean?
                Unit
            }
            else -> {
                // Null gives "". A date equal to today's `LocalDate.now()` shows the localized
                // `R.string.today` text from `app().contextLanguage`. Any other date goes to
                // `DateUtils.formatDateBasic`.
                val date = p1 as LocalDate?
                if (date == null) {
                    ""
                } else if (date == LocalDate.now()) {
                    app().contextLanguage.getString(R.string.today)
                } else {
                    DateUtils.formatDateBasic(date)
                }
            }
        }
    }
}
