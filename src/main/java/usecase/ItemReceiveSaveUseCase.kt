package usecase

import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import io.reactivex.rxjava3.core.Single

/** Renders a receive item as a PNG for sharing (ReceiveItemPrintPngRepository). */
interface ItemReceiveSaveUseCase {
    fun printPng(salesShareParamModel: SalesShareParamModel?): Single<*>
}
