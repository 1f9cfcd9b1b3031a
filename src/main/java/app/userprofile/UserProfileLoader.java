/*
 * Builds the Observable that requests the user profile. It posts an empty Param to the
 * user-profile endpoint through the ApiDataSource, maps the response with a ResponseParser and
 * passes the result through threadIO.
 */
package app.userprofile;

import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.account.ApiDataSource;
import app.account.ApiSource;
import app.account.ResponseParser;

import app.voucher.ui.FunctionCallback;

import io.reactivex.rxjava3.core.Observable;

import operators.MappedSingle;

public final class UserProfileLoader {
    public final ApiSource api;

    public UserProfileLoader(ApiSource apiSource) {
        this.api = apiSource;
    }

    public final Observable fetchUserProfile() {
        // The cast requires api to be an ApiDataSource; any other ApiSource throws
        // ClassCastException.
        ApiDataSource apiDataSource = (ApiDataSource) this.api;
        apiDataSource.getClass();
        Observable postRequest = apiDataSource.nucleus.postRequest("/api/user-profile.do", new Param());
        FunctionCallback functionCallback = new FunctionCallback(2, new ResponseParser(apiDataSource, 0));
        postRequest.getClass();
        return RxExtensionKt.threadIO(new MappedSingle(postRequest, functionCallback, 1));
    }
}
