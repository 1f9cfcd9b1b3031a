package async.task;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.utlis.APIUtil;

import app.checkin.usecase.CheckInRepository;

/**
 * Exposes apiUtil to CheckInResponseParser, which reads it in every branch.
 */
public final class CheckInApiClient implements CheckInRepository {
    public final AccurateModule appModule;
    public final APIUtil apiUtil;

    public CheckInApiClient(AccurateModule accurateModule, APIUtil apiUtil) {
        this.appModule = accurateModule;
        this.apiUtil = apiUtil;
    }
}
