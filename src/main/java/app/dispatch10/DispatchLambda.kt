package app.dispatch10

import android.content.Intent
import app.adapter.ProductReceiveDetailAdapter
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import app.cost.ui.DetailCostViewModel
import app.ui.base.BaseActivity
import belbelor.DataSourceFactory
import belbelor.PagedLoadSource
import attachment.AttachmentMode
import app.ui.base.showCustomToast
import app.module.AppModuleHolder
import com.velsalia.mobile.alpha.biaya.detailcost.DetailCostActivity
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import repositoryimpl.ApiProviderImpl
import java.io.File

/**
 * Merged lambdas of the print and screen code; kind picks the body. Kinds 12, 20, 24 and 27 map
 * a print-pdf.do answer (receive item, purchase invoice, purchase return, quotation) to the PDF
 * cached under the given name plus the requested output, "INV-1" and "pdf" giving "INV-1.pdf".
 */
class DispatchLambda @JvmOverloads constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any? = null,
) : (Any?) -> Any?, () -> Any? {

    /** Kind 16: DataSourceFactory's page-source factory, one new source for each (re)load of the list. */
    override fun invoke(): Any? = (first as DataSourceFactory).let { factory ->
        PagedLoadSource(factory.callback, factory.statusLiveData, factory.paramModel, factory.disposable, 0)
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        12, 20, 24, 27 -> cachePdf(apiUtilOf(first), p1 as String, second as String?, third as SalesShareParamModel?)
        // The cost input's add-detail button: the detail screen opens for a new row (no detail
        // extra), its result comes back under the same request code as an edited row's.
        6 -> (first as InputCostActivity).let { activity ->
            activity.launchForResult(Intent(activity, InputCostDetailActivity::class.java), 13)
        }
        // The item receive detail's product rows.
        13 -> (first as ItemReceiveDetailActivity).let { activity ->
            @Suppress("UNCHECKED_CAST")
            (activity.secondaryAdapter as ProductReceiveDetailAdapter).submitList(p1 as List<ReceiveDetailItem>?)
        }
        // The quotation input's error message, as the app's error toast.
        28 -> (p1 as String?)?.let { message ->
            (first as BaseActivity).showCustomToast(message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
        // The cost detail's attachments (its view model's dispatchState), shown for checking
        // under the cost's id.
        2 -> (first as DetailCostActivity).let { activity ->
            @Suppress("UNCHECKED_CAST")
            activity.binding.attachment.configure(
                (p1 as List<AttachmentParam>?).orEmpty(),
                second as BaseActivity,
                AttachmentMode.DETAIL,
                (third as DetailCostViewModel).costId,
                "OP",
                appKey = (third.detailCostData.value as CostDetailModel?)?.summary?.lastAppKey
            )
        }
        else -> throw IllegalArgumentException("DispatchLambda kind $kind")
    }

    private fun apiUtilOf(provider: Any?): APIUtil = when (provider) {
        is app.itemreceive.api.AccurateApiProvider -> provider.apiUtil
        is app.di.provider2.AccurateApiProvider -> provider.apiUtil
        is ApiProviderImpl -> provider.apiUtil
        is AppModuleHolder -> provider.apiUtil
        else -> throw ClassCastException("not an API provider: $provider")
    }

    /** A body that fails validation or carries no data counts as a parsing failure. */
    private fun cachePdf(apiUtil: APIUtil, body: String, fileName: String?, param: SalesShareParamModel?): File =
        SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${param?.output ?: "pdf"}", SharePrintUtil.printOutput(apiUtil, body))
}
