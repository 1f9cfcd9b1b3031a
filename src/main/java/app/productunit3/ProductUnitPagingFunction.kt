/*
 * Loads a page of product units from ProductUnitRepository for the given page parameter and Int,
 * then maps the result through a LambdaAdapter built around AmountLine and receiver.
 */
package app.productunit3

import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository
import app.checkin.detail.LambdaAdapter
import belbelor.EmptyPageParamModel

class ProductUnitPagingFunction(private val receiver: DatabaseListHandler) :
    Function2<EmptyPageParamModel, Int, Any> {
    override fun invoke(p1: EmptyPageParamModel, p2: Int): Any {
        return ProductUnitRepository.getProductUnitPagedList(p1, p2).map(LambdaAdapter(6,
            AmountLine(
                receiver,
                2
            )
        ))
    }
}
