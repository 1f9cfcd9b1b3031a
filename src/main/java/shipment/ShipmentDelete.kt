package shipment

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import contract.ThirdDependency
import io.reactivex.rxjava3.core.Observable

/**
 * Deletes the shipment with this id on the data host (the shipment module's filter repository is
 * the one the delete confirmation reaches). The answer's message is handed on, blank when it has none.
 */
fun ThirdDependency.delete(id: Long): Observable<String> =
    AccurateModule.postRequest("/accurate/api/shipment/delete.do", Param(id))
        .map { APIUtil.getResponseAsJson(it).optString("d") }
        .threadIO()
