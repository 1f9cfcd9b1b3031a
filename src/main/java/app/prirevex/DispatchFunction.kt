/*
 * Bundles many unrelated small operations into one Function1, with an integer kind picking the
 * branch: BigDecimal quantity checks, image compression settings, Koin module registrations,
 * project model mapping, date labels and tests on a purchase invoice. The single argument is cast
 * to whatever type the chosen branch needs, so a wrong argument type fails with
 * ClassCastException. Results come back as Any?, which callers must cast. Each call depends only
 * on kind, the argument and the static helpers it reads.
 */
package app.prirevex

import android.graphics.Bitmap
import app.api.ApiDependencies
import app.filters.DefaultFilterSet
import app.helpers.BranchSelectionMapper
import id.zelory.compressor.constraint.Compression as ImageFile
import com.bumptech.glide.applySizeConstraint
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import app.api.ApiHolder
import app.itemtransfer.ItemTransferRepository
import itemtransfer.ItemTransferApi
import itemtransfer.ItemTransferPrinterApi
import itemtransfer.ItemTransferReceiveApi
import app.itemtransfer.ItemTransferOverviewApi
import app.itemtransfer.ItemTransferPdfApi
import app.itemtransfer.ItemTransferPngApi
import app.listener.ProductReceiveViewModel
import project.model.CustomerProjectUi
import project.model.ProjectDetailUi
import app.bribetia.success.BribeTiaPrintViewModel
import app.veltarex.BribeTiaDetailViewModel
import filters.DefaultFilterList
import app.helpers.getLocalizedString
import com.velsalia.mobile.alpha.project.domain.models.ProjectDetail
import com.velsalia.mobile.alpha.project.domain.models.ProjectList
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import java.math.BigDecimal
import kotlin.math.absoluteValue
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * kind is fixed at construction, so an instance always runs one branch; any kind without its own
 * case, negative ones included, falls to else, which repeats kind 3.
 */
class DispatchFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Null counts as zero, so only a strictly positive quantity passes; 0 and null give false.
        0 -> ((p1 as BigDecimal?).orZero() > BigDecimal.ZERO)
        // The check is strict: a quantity equal to MAX_VALUE_QTY fails.
        1 -> ((p1 as BigDecimal?).orZero() < Constants.MAX_VALUE_QTY)
        // signum ignores scale, so 0.00 counts as zero here.
        2 -> (p1 as BigDecimal?).orZero().signum() != 0
        // Configures a Compressor compression with resolution(300, 500) as width and height, then
        // JPEG at quality 80, and returns Unit instead of the file.
        3 -> (p1 as ImageFile).run {
            resolution(300, 500)
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            applySizeConstraint()
            Unit
        }
        // A null branch name comes back as an empty string.
        4 -> (p1 as BranchSelectionModel).name.orEmpty()
        // The product transfer's APIs over the data host's module and its answer checks.
        5 -> with(p1 as Module) {
            DefaultFilterSet.filters
            // Koin creates a single lazily on first request and then reuses it; ApiHolder's two
            // arguments are resolved from the graph by type at that moment.
            single {
                AccurateModule
            }
            single {
                APIUtil
            }
            single<ApiDependencies> {
                ApiHolder(get(), get())
            }
            Unit
        }
        6 -> with(p1 as Module) {
            DefaultFilterSet.filters
            single {
                // Seven item-transfer singles, each built from one dependency that Koin resolves
                // by type when it is first requested.
                ItemTransferOverviewApi(get())
            }
            single {
                ItemTransferRepository(get())
            }
            single {
                ItemTransferReceiveApi(get())
            }
            single {
                ItemTransferPdfApi(get())
            }
            single {
                ItemTransferPngApi(get())
            }
            single {
                ItemTransferPrinterApi(get())
            }
            single {
                ItemTransferApi(get())
            }
            Unit
        }
        7 -> with(p1 as Module) {
            DefaultFilterSet.filters
            // viewModelOf takes the constructor reference and lets Koin supply every constructor
            // parameter from the graph.
            viewModelOf(::ProductReceiveViewModel)
            viewModelOf(::BribeTiaDetailViewModel)
            viewModelOf(::BribeTiaPrintViewModel)
            Unit
        }
        // Reads the available flag inside the d object of the parsed response string.
        8 -> APIUtil.getResponseAsJson(p1 as String).getJSONObject("d")
            .getBoolean("available")
        9 -> with(p1 as Module) {
            DefaultFilterList.DEFAULT_FILTERS
            single {
                get<AccurateModule>()
            }
            single {
                get<APIUtil>()
            }
            Unit
        }
        10 -> with(p1 as ProjectDetail) {
            // The arguments are positional, so their order must match ProjectDetailUi's
            // constructor; swapping two fields of the same type there would mis-assign them
            // without a compile error.
            ProjectDetailUi(
                id,
                name,
                suspended,
                branchId,
                finished,
                startDate,
                finishDate,
                startDateView,
                finishDateView,
                description,
                street,
                city,
                province,
                country,
                zipCode,
                contractNumber,
                contactName,
                managerName,
                customer?.let {
                    // Only the customer's id and name are carried over; a missing customer stays
                    // null.
                    CustomerProjectUi(
                        it.id,
                        it.name
                    )
                }
            )
        }
        11 -> DateUtils.formatDateShort((p1 as ProjectDetailUi).startDate)
        12 -> DateUtils.formatDateShort((p1 as ProjectDetailUi).finishDate)
        // Stores the list in StaticData; the result is whatever setProject returns.
        13 -> StaticData.setProject(p1 as List<ProjectList>)
        14 -> BranchSelectionMapper.map(p1 as BranchSelectionModel, "it")
        15 -> {
            // The cast only enforces that the input is a Boolean; the result comes from
            // StaticData.getAlphaInit().
            p1 as Boolean
            StaticData.getAlphaInit()
        }
        16 -> (p1 as LocalDate?)?.let {
            // A null date gives an empty string. Today's date, judged in the device's default
            // zone, gives the localized today label. Any other date is shown as day, month and
            // four-digit year joined by slashes.
            if (it.isEqual(LocalDate.now()))
                getLocalizedString(R.string.today)
            else it.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        }.orEmpty()
        // Same rule as kind 16.
        17 -> (p1 as LocalDate?)?.let {
            if (it.isEqual(LocalDate.now()))
                getLocalizedString(R.string.today)
            else it.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        }.orEmpty()
        18 -> (p1 as PagingResponse<ProjectList>).let {
            // Only the ten named fields are copied into each ProjectModelUi; the paging block
            // passes through unchanged.
            PagingResponse(data = it.data.map { value ->
                ProjectModelUi(
                    id = value.id,
                    name = value.name,
                    suspended = value.suspended,
                    branchId = value.branchId,
                    finished = value.finished,
                    startDate = value.startDate,
                    finishDate = value.finishDate,
                    startDateView = value.startDateView,
                    finishDateView = value.finishDateView,
                    description = value.description
                )
            }, paging = it.paging)
        }
        19 -> (p1 as PurchaseInvoiceDetailModel).summary.description.isNotBlankOrNull()
        // Compares with the literal APPROVED, while kind 24 compares with the Draft category's
        // value.
        20 -> (p1 as PurchaseInvoiceDetailModel).summary.approvalStatus == "APPROVED"
        21 -> (p1 as PurchaseInvoiceDetailModel).summary.project.isNotBlankOrNull()
        22 -> (p1 as PurchaseInvoiceDetailModel).summary.toAddress.isNotBlankOrNull()
        23 -> (p1 as PurchaseInvoiceDetailModel).summary.run {
            // This is the gap in seconds between the last update (or the creation time when there
            // is none) and the creation time. A record updated 45 seconds after creation gives
            // -45, absolute 45, so true. With no update date the gap is 0 and the result is false.
            // Integer division drops fractions, so 30.9 seconds gives 30 and false.
            Duration.between(
                /* startInclusive = */ (lastUpdateDate ?: createDate),
                /* endExclusive = */  createDate,
            ).toMillis() / 1000
        }.absoluteValue > 30
        24 -> (p1 as PurchaseInvoiceDetailModel).summary.approvalStatus == QuotationStatusCategory.Draft().category
        25 -> (p1 as PurchaseInvoiceDetailModel).summary.tax2Amount.isNotZeroOrNull()
        // paymentHistory is dereferenced with !!, so a null list throws NullPointerException; kind
        // 27 does the same.
        26 -> (p1 as PurchaseInvoiceDetailModel).paymentHistory!!.isNotEmpty()
        // True from three entries up.
        27 -> (p1 as PurchaseInvoiceDetailModel).paymentHistory!!.size > 2
        // A null invoice returns null rather than false. Otherwise the amount owing must be
        // positive and the flag anything but true, so a null flag counts as false; a null
        // primeOwing throws.
        28 -> (p1 as Pair<PurchaseInvoiceDetailModel?, Boolean?>).first?.let {
            it.summary.primeOwing!! > BigDecimal.ZERO && (p1.second != true)
        }
        else -> (p1 as ImageFile).run {
            resolution(300, 500)
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            applySizeConstraint()
            Unit
        }
    }
}
