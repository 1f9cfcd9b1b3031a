/*
 * Wraps the repository's getSearchProductList as a two-argument function value, passing the filter
 * and index straight through and returning the result untyped.
 */
package app.productsearch

import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSearchFilterModel

class ProductSearchFunction(private val receiver:BribeTiaRepository):(BribeTiaSearchFilterModel,Int)->Any {
    override fun invoke(smodel: BribeTiaSearchFilterModel, index: Int): Any  = receiver.getSearchProductList(smodel, index)
}
