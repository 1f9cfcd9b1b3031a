/*
 * Sends check-in and customer requests through the app module and turns each JSON reply into a
 * model on an RxJava Single. Every method posts to one endpoint with the same 120L argument,
 * narrows the stream to one reply with singleOrError, and maps that reply through a fresh
 * CheckInResponseParser. The parser's kind number picks the reply format. The parser reads this
 * client's apiUtil, so both fields must be set before any call.
 */
package async.task;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.data.models.CheckInListModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckInFilterModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinCustomerSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import provider.HttpClientProvider;

public final class CheckInApiClient implements HttpClientProvider {
    /**
     * Posts every request; its postRequest result is narrowed with singleOrError, so a stream with
     * no reply or with more than one ends the Single in an error.
     */
    public final AccurateModule appModule;
    /**
     * Not used here directly; each CheckInResponseParser reaches it through its owner to check and
     * read replies.
     */
    public final APIUtil apiUtil;

    public CheckInApiClient(AccurateModule accurateModule, APIUtil apiUtil) {
        this.appModule = accurateModule;
        this.apiUtil = apiUtil;
    }

    /** Saves the customer that a check-in creates; the answer is read by the parser's customer kind. */
    @Override
    public Single<CustomerDetailModel> saveCustomer(CheckinCustomerSaveModel model) {
        // Kind 3 makes the parser return a CustomerDetailModel for the cast below, so the kind and
        // the cast must change together.
        CheckInResponseParser parser = new CheckInResponseParser(this, 3);
        return appModule.postRequest("/accurate/api/customer/save.do", Param.Companion.create(model), 120L)
                .singleOrError()
                .map(json -> (CustomerDetailModel) parser.invoke(json));
    }

    /** One check-in's detail (sales-checkin/detail.do), read by the parser's detail kind. */
    @Override
    public Single<CheckInDetailModel> checkInDetail(long id) {
        Param param = new Param();
        param.addLong("id", Long.valueOf(id));
        CheckInResponseParser parser = new CheckInResponseParser(this, 1);
        return appModule.postRequest("/accurate/api/sales-checkin/detail.do", param, 120L)
                .singleOrError()
                .map(json -> (CheckInDetailModel) parser.invoke(json));
    }

    /**
     * One page (20 rows, newest first) of check-ins (sales-checkin/list.do), read by the parser's
     * paged-list kind; a keyword is sent only when the filter has one.
     */
    @Override
    public Single<List<CheckInListModel>> getAllChecks(int page, CheckInFilterModel filter) {
        Param param = new Param();
        // With no keyword the keywords entry is left out entirely rather than sent empty.
        if (filter.getHasKeyword()) {
            param.addString("keywords", filter.getKeywords());
        }
        // The page number is sent as given, while size 20 and sort id|desc are fixed, so
        // successive pages walk the same ordering.
        param.addInt("sp.page", page);
        param.addInt("sp.pageSize", 20);
        param.addString("sp.sort", "id|desc");
        CheckInResponseParser parser = new CheckInResponseParser(this, 4);
        return appModule.postRequest("/accurate/api/sales-checkin/list.do", param, 120L)
                .singleOrError()
                .map(json -> ((PagingResponse<CheckInListModel>) parser.invoke(json)).data);
    }

    /** Saves a check-in (sales-checkin/save.do); the answer is read by the parser's save-result kind. */
    @Override
    public Single<CheckinResultSaveModel> saveCheckIn(CheckinSaveModel model) {
        CheckInResponseParser parser = new CheckInResponseParser(this, 2);
        return appModule.postRequest("/accurate/api/sales-checkin/save.do", Param.Companion.create(model), 120L)
                .singleOrError()
                .map(json -> (CheckinResultSaveModel) parser.invoke(json));
    }
}
