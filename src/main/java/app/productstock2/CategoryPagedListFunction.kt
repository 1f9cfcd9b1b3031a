/*
 * Wraps ProductCategoryRepository.getProductCategoryPagedList as a two-argument function
 * reference, so it can be passed wherever a Function2 of page parameters and an Int is expected.
 */
package app.productstock2

import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository
import kotlin.jvm.internal.FunctionReference
import belbelor.EmptyPageParamModel

class CategoryPagedListFunction(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function2<EmptyPageParamModel, Int, Any?> {
    override fun invoke(p1: EmptyPageParamModel, p2: Int): Any = (receiver as ProductCategoryRepository).getProductCategoryPagedList(p1, p2)
}
