package app.vendor.remote;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.vendor.VendorFilterModel;

import com.velsalia.mobile.alpha.vendor.data.models.MapperExtKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Single;

import repository.Repository;

/**
 * Holds the module and the APIUtil that the response parsers use to validate and decode.
 */
public final class VendorRepository2 implements Repository {

    public final AccurateModule definition;

    public final APIUtil apiUtil;

    public VendorRepository2(AccurateModule accurateModule, APIUtil apiUtil) {
        this.definition = accurateModule;
        this.apiUtil = apiUtil;

    }

    /**
     * One page of vendors for the filter (keyword, selected ids, suspended), as the list and the
     * search screens page them; the answer is parsed by VendorListFetcher into domain rows.
     */
    @SuppressWarnings("unchecked")
    public final Single<PagingResponse<Object>> getVendorList(VendorFilterModel filter, int page) {
        return this.definition.postRequest("/accurate/api/vendor/list.do", MapperExtKt.asParam(filter, page), 120L)
                .singleOrError()
                .map(json -> (PagingResponse<Object>) new VendorListFetcher(this, filter, 0).invoke(json));
    }

    /**
     * One page of a vendor's purchase payments (purchase-payment/list.do for the vendor filter's
     * param), parsed by VendorResponseParser's receipt-list kind into VendorPayment rows.
     */
    @SuppressWarnings("unchecked")
    public final Single<PagingResponse<Object>> getPurchasePaymentList(com.velsalia.mobile.core.appmodule.Param param) {
        return this.definition.postRequest("/accurate/api/purchase-payment/list.do", param, 120L)
                .singleOrError()
                .map(json -> (PagingResponse<Object>) new VendorResponseParser(this, 5).invoke(json));
    }

    /** One purchase payment's detail (purchase-payment/detail.do by id), parsed by the parser's kind 3. */
    public final Single<Object> getPurchasePaymentDetail(long id) {
        com.velsalia.mobile.core.appmodule.Param param = new com.velsalia.mobile.core.appmodule.Param();
        param.addLong("id", id);
        return this.definition.postRequest("/accurate/api/purchase-payment/overview.do", param, 120L)
                .singleOrError()
                .map(json -> new VendorResponseParser(this, 3).invoke(json));
    }
}
