/*
 * Runs one of two survey actions for an account on the dashboard, chosen by the constructor's
 * index. Both branches copy the SurveyDomain list kept in preferences under SURVEI_USER_EMAIL into
 * a new ArrayList, pass it to SurveyHelper.addSurvey with the account and a flag, and then call
 * showRatingIfNeeded. Index 0 passes true and first opens a web page through a VIEW intent, while
 * any other index passes false and opens nothing.
 */
package app.amount;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.core.repository.dashboard.model.SurveyDomain;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.dashboard.DashboardActivity;

import survey.SurveyHelper;

import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyActionHandler implements Function0 {
    public final int branch;
    public final String account;
    public final DashboardActivity activity;
    public SurveyActionHandler(String email, DashboardActivity activity, int index){
        this.branch=index;
        this.account=email;
        this.activity=activity;
    }
    @Override
    public Object invoke() {
        Unit unit =Unit.INSTANCE;
        int branch=this.branch;
        DashboardActivity dashboardActivity=this.activity;
        String account=this.account;
        switch (branch){
            case 0:
                int i = DashboardActivity.DEFAULT_REQUEST_CODE;
                // Both captured values must be non-null, and either check fails before any
                // preference is read.
                Intrinsics.checkNotNullParameter(account, "$account");
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // The preference list is copied into a fresh ArrayList, so addSurvey receives its
                // own mutable list.
                SurveyHelper.addSurvey(new ArrayList((Collection)PreferenceUtil.INSTANCE.getPreferencesList(
                        "SURVEI_USER_EMAIL", SurveyDomain.class)), account, true);

                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://google.com"));

                // The page is launched only after the survey entry has been added, and
                // showRatingIfNeeded runs after the launch.
                dashboardActivity.startActivity(viewIntent);
                dashboardActivity.showRatingIfNeeded();
                return unit;
            default:
                int code = DashboardActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(account, "$account");
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                SurveyHelper.addSurvey(new ArrayList((Collection)PreferenceUtil.INSTANCE.getPreferencesList(
                        "SURVEI_USER_EMAIL", SurveyDomain.class)), account, false);
                dashboardActivity.showRatingIfNeeded();
                return unit;

        }
    }
}
