/*
 * Runs one of many small single-argument functions on an untyped argument, cast to whatever type
 * the branch chosen by `$id` expects. Some branches map report or requisition data into UI models
 * or display strings, and others test fields of a requisition detail summary. Branches 15 to 17
 * fill Koin modules with definitions. The rest only cast and return the argument, Unit or a size.
 * No state is held beyond `$id`, so one instance can be invoked any number of times.
 */
package app.lambda

import app.allproduct.ProductViewModel
import android.graphics.Bitmap
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import requisition3.RequisitionListByDateUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.report.model.MonthlyData
import com.velsalia.mobile.core.repository.report.model.asFormattedModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import repository.Repository
import app.actions.AppServices
import app.requisition2.RequisitionViewModel as RequisitionDetailViewModel
import holder2.CacheHolder
import holder2.ConfigHolder
import holder2.PurchaseRequisitionListApi
import holder2.PurchaseRequisitionOverviewApi
import holder2.PurchaseRequisitionSaveApi
import holder2.SessionHolder
import holder2.StoreHolder
import holder2.TokenHolder
import requisition2.RequisitionViewModel as RequisitionHomeViewModel
import id.zelory.compressor.constraint.Compression as ImageFile
import java.util.Locale
import kotlin.math.abs
import app.helpers.getLocalizedString
import mapper.toUiModel
import app.minstock.ui.MinStockViewModel
import app.requisition.model.RequisitionListByDate
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.requisition.overview.RequisitionPagingUi
import app.requisition.overview.RequisitionViewModel
import app.report.ReportDataSource
import app.report.ReportUseCase
import app.report.ReportViewModel
import app.product.request.RequestListViewModel
import app.requisition.RequisitionDetail
import app.requisition.ui.RequisitionSaveViewModel
import app.requisition.search.SearchRequisitionViewModel
import app.model.ui.RequisitionDetailItem
import app.model.ui.RequisitionDetailUiModel
import app.upload.RequisitionSavedSuccessViewModel
import util.toArrayList

// Several small lambdas merged into one class; `$id` selects the one to run.
class DispatchLambda(
    val `$id`: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts p first, so an argument of the wrong type throws ClassCastException
     * before any work is done. Any id outside 0 to 28 falls to the else branch, which also expects
     * a List.
     */
    override fun invoke(`p`: Any?): Any? = when (`$id`) {
        // Each daily entry is formatted with the date of the MonthlyData that holds it, so the
        // result has exactly one element per dailyData entry.
        0 -> (`p` as MonthlyData).dailyData.map { it.asFormattedModel(`p`.date) }
        1 -> (`p` as List<*>)
        // The cast only checks the argument; the value is discarded and Unit is returned.
        2 -> { `p` as Boolean; Unit }
        3 -> { `p` as Unit; Unit }
        4 -> (`p` as List<*>)
        5 -> { `p` as Boolean; Unit }
        6 -> (`p` as RequisitionDetail).toUiModel()
        7 -> (`p` as RequisitionDetailUiModel).summary.let {
            // A null lastUpdateDate falls back to createDate, which gives a zero gap and false.
            // Integer division drops the millisecond part, so a 30.9 s gap gives 30 and false, and
            // 31 s gives true. abs makes the direction of the gap irrelevant.
            abs(Duration.between(it.lastUpdateDate ?: it.createDate, it.createDate).toMillis() / 1000) > 30L
        }
        // Branches 8 to 10 each test one summary field through a helper extension. The warehouse
        // check uses a safe call, so a missing warehouse passes null to isNotZeroOrNull.
        8 -> (`p` as RequisitionDetailUiModel).summary.description.isNotBlankOrNull()
        9 -> (`p` as RequisitionDetailUiModel).summary.warehouse?.id.isNotZeroOrNull()
        10 -> (`p` as RequisitionDetailUiModel).summary.project.isNotBlankOrNull()
        // Both sides are lowercased with Locale.ROOT, so the match ignores case whatever the
        // device locale is. A null statusName is never in the list, so this returns true. The two
        // strings are read from the app's language context on every call.
        11 -> (`p` as RequisitionDetailUiModel).summary.statusName?.lowercase(Locale.ROOT) !in
            listOf(
                app().contextLanguage.getString(2132018747).lowercase(Locale.ROOT),
                app().contextLanguage.getString(2132018632).lowercase(Locale.ROOT),
            )
        // One of these two strings is also excluded by branch 11, so a status equal to it makes
        // both branches false.
        12 -> (`p` as RequisitionDetailUiModel).summary.statusName?.lowercase(Locale.ROOT) !in
            listOf(
                app().contextLanguage.getString(2132018632).lowercase(Locale.ROOT),
                app().contextLanguage.getString(2132018666).lowercase(Locale.ROOT),
            )
        // This is an exact, case-sensitive match, so "approved" gives false.
        13 -> (`p` as RequisitionDetailUiModel).summary.approvalStatus == "APPROVED"
        14 -> { val it = `p` as ImageFile

            // Compressor's constraints: at most 300 x 500, its default quality (80), JPEG.
            it.resolution(300, 500)
            it.quality(80)
            it.format(Bitmap.CompressFormat.JPEG)
            com.bumptech.glide.f_2.m0(it)
            Unit
        }
        15 -> { val it = `p` as Module


            // Each single is built once, on its first request. Asking for Repository yields the
            // AppServices instance, whose two constructor arguments are resolved by type from
            // other definitions.
            it.single { AccurateModule }
            it.single { APIUtil }
            it.single<Repository> { AppServices(get(), get()) }
            it.single { SearchUtil() }
            Unit
        }
        16 -> { val it = `p` as Module


            // Every get() resolves by parameter type when its single is first created. If a type
            // has no definition in any loaded module, that creation fails. ReportViewModel is
            // declared as a single here, so one instance is shared by all requesters.
            it.single { ConfigHolder(get()) }
            it.single { TokenHolder(get()) }
            it.single {
                PurchaseRequisitionListApi(
                    get()
                )
            }
            it.single {
                PurchaseRequisitionOverviewApi(
                    get()
                )
            }
            it.single { CacheHolder(get()) }
            it.single {
                PurchaseRequisitionSaveApi(
                    get()
                )
            }
            it.single { StoreHolder(get()) }
            it.single { SessionHolder(get()) }
            it.single {
                ReportViewModel(
                    get(),
                    get(),
                    get()
                )
            }
            it.single { ReportDataSource(get(), get()) }
            it.single { ReportUseCase(get()) }
            Unit
        }
        17 -> { val it = `p` as Module


            // viewModelOf resolves constructor arguments by type. Three different classes named
            // RequisitionViewModel are kept apart only by the import aliases.
            it.viewModelOf(
                ::RequisitionViewModel
            )
            it.viewModelOf(
                ::RequisitionHomeViewModel
            )
            it.viewModelOf(
                ::RequisitionDetailViewModel
            )
            it.viewModelOf(
                ::RequisitionSaveViewModel
            )
            it.viewModelOf(
                ::RequisitionSavedSuccessViewModel
            )
            it.viewModelOf(
                ::SearchRequisitionViewModel
            )
            it.viewModelOf(
                ::RequestListViewModel
            )
            it.viewModelOf(
                ::ProductViewModel
            )
            // factoryOf builds a new MinStockViewModel on every request instead of scoping it to a
            // ViewModelStore.
            it.factoryOf(
                ::MinStockViewModel
            )
            Unit
        }
        18 -> { `p` as Boolean; Unit }
        // A null name becomes an empty string.
        19 -> (`p` as BranchSelectionModel).name.orEmpty()
        20 -> { val it = `p` as PagingResponse<RequisitionListByDate>

            // Only the items are converted, each into a RequisitionPagingUi that wraps its date,
            // display date and count. The paging metadata is passed on unchanged, so page
            // positions survive the mapping.
            PagingResponse(
                data = it.data.map {
                    RequisitionPagingUi(
                        RequisitionListByDateUiModel(
                            it.transDate,
                            it.transDateView,
                            it.count
                        )
                    )
                },
                paging = it.paging
            )
        }
        21 -> { `p` as Boolean; Unit }
        22 -> (`p` as BranchSelectionModel).name.orEmpty()
        23 -> { val it = `p` as PagingResponse<List<Any>>

            // Only the data list is passed through toArrayList; the paging metadata is carried
            // over as is.
            PagingResponse<List<Any>>(
                data = it.data.toArrayList(),
                paging = it.paging
            )
        }
        // A null date yields an empty string. The comparison uses LocalDate.now() in the default
        // time zone, and any other day is formatted as a two-digit day, an abbreviated month and a
        // four-digit year. The month name follows the default locale, because the pattern is
        // created without one.
        24 -> (`p` as LocalDate?)?.let {

            if (it == LocalDate.now())
                getLocalizedString(2132018807)
            else
                it.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        }.orEmpty()
        // Same logic as branch 24.
        25 -> (`p` as LocalDate?)?.let {

            if (it == LocalDate.now())
                getLocalizedString(2132018807)
            else
                it.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        }.orEmpty()
        // The result is the item count followed by the total quantity in parentheses, with each
        // number rendered by formatNumber. For three items with quantities 2, null and 5, the
        // count is 3 and the sum is 7, because orZero turns null into zero.
        26 -> (`p` as List<RequisitionDetailItem>).let { items ->
            buildString({
                append(
                    items.size.toBigDecimal().formatNumber()
                ).append(
                    " ("
                )
                append(
                    items.sumOf { it.quantity.orZero() }.formatNumber()
                ).append(
                    ')'
                )
            })
        }
        27 -> (`p` as List<*>).isNotEmpty()
        // Thanks to short-circuiting, StaticData is read only when p is true. The project list
        // must hold at least two entries and the project flag must be set.
        28 -> (`p` as Boolean) && StaticData.projectListFilter.size > 1 && StaticData.enabledProject
        else -> (`p` as List<*>).size.toString()
    }
}
