/*
 * Maps one input to one output for BribeTiaViewModel, with the kind chosen at construction
 * selecting one of three jobs. Kind 0 builds a product count label, kind 1 decides whether
 * submitting is allowed and stores that in the owner's live data, and any other kind starts the
 * save through BribeTiaRepository.
 */
package app.bribetia

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.orFalse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.jvm.functions.Function1
import kotlin.Pair

class BribeTiaFunction(val owner: BribeTiaViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // The input is only cast to ArrayList, and the label is built from
                // productListLive, with a null value treated as empty. For two items with
                // selectedQuantity 3 and 4, the result is "2 (" followed by 7 as formatNumber
                // renders it, then ")".
                input as ArrayList<*>
                val productItems = (owner.productListLive.value as ArrayList<BribeTiaProductModel>?) ?: arrayListOf()
                productItems.size.toString() + " (" + productItems.sumOf { it.selectedQuantity }.formatNumber() + ")"
            }
            1 -> {
                val isProductAvailableEmpty = owner.isSubmittingLive
                val pair = input as Pair<*, *>
                val bribeTiaType = pair.second as GenericIdAndNameModel?
                // Transfer type with id 2 depends on the product list having items
                isProductAvailableEmpty.value = if (bribeTiaType?.id == 2L) {
                    val productList = pair.first as ArrayList<*>?
                    productList?.isNotEmpty().orFalse()
                } else {
                    true
                }
                isProductAvailableEmpty.getBoolean()
            }
            else -> {
                val bribeTiaSaveModel = input as BribeTiaSaveModel
                val selectedTransferTypeDisplay = owner.selectedTransferTypeDisplay.value
                // A missing transfer type passes a null id to the repository, and results are
                // observed on the Android main thread.
                BribeTiaRepository.saveBribeTia(bribeTiaSaveModel, selectedTransferTypeDisplay?.id).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
