package app.customer

import com.squareup.moshi.Types
import com.velsalia.mobile.alpha.customer.domain.models.CompanyNpwpExtra
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.utlis.APIUtil

/**
 * Reads the customer data host's answers (CustomerInputLambda's tax-number lookup): kind 0 takes
 * the load-npwp-information answer to the company's tax details (its d), failing on an error
 * answer or one without d.
 */
class CustomerDataSourceFunction(val dataSource: CustomerDataSource, val kind: Int) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        val json = response as String
        APIUtil.validateResponse(json)
        val type = Types.newParameterizedType(BaseResponse::class.java, CompanyNpwpExtra::class.java)
        val answer = app().moshi.adapter<BaseResponse<CompanyNpwpExtra>>(type).fromJson(json)
        return answer?.data ?: throw DtoParsingException(json)
    }
}
