/*
 * Posts a vendor summary to the vendor save endpoint and returns the parsed reply as a Single.
 * save turns the summary into its save DTO, wraps it in a Param and sends it through the
 * repository's request definition. It then maps the reply text through VendorResponseParser and
 * moves the work onto the IO scheduler.
 */
package app.holder

import com.velsalia.mobile.alpha.vendor.data.models.asSaveDto
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import repository.Repository
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.vendor.VendorSummary
import app.vendor.remote.VendorRepository2
import app.vendor.remote.VendorResponseParser

class VendorSaver(
    val repository: Repository
) {

    fun save(v: VendorSummary): Single<*> {
        // The cast throws ClassCastException unless the injected repository is a
        // VendorRepository2.
        val vendorRepo = repository as VendorRepository2
        val vendor = v
        val saveDto = vendor.asSaveDto()
        val param = Param.create(saveDto)
        val vendorResponseParser = VendorResponseParser(vendorRepo, 1)
        // Kind 1 reads the response's "r" object as the saved vendor's detail.
        val resultHandler = Function<String, Any> { vendorResponseParser.invoke(it) as Any }

        // The request body comes from asSaveDto. The response passes through VendorResponseParser.
        val request = vendorRepo.definition.postRequest("/accurate/api/vendor/save.do", param)
            .singleOrError()
        val mapped = SingleMap(request, resultHandler)
        val androidSchedulers = mapped.threadIO()

        return androidSchedulers
    }
}
