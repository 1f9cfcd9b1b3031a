/*
 * Runs the two OTP resend flows of an AccountViewModel in steps chosen by the index. Indices 0 and
 * 3 take a loaded ProfileModel and store it in profileData. They return a Single that posts the
 * user's WhatsApp flag to the email-validation or verification resend endpoint. Indices 1 and 4
 * handle the parsed ResendVerifOtp, while 2 and default handle a failure. Result steps read the
 * profile back from profileData, so the request step on the same profileData must run first. While
 * it is still null, no result state is posted.
 */
package app.database;

import androidx.lifecycle.MutableLiveData;

import app.account.ApiDataSource;
import app.account.ResponseParser;
import androidx.lifecycle.combined.Quadruple;
import app.voucher.ui.FunctionCallback;

import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;

public final class ResendOtpHandler implements Function1 {
    public final int index;
    /**
     * Holds the profile between the request step and its result steps. Nothing here clears it, so
     * a later result reuses whatever profile was stored last.
     */
    public final MutableLiveData profileData;
    public final AccountViewModel owner;

    public ResendOtpHandler(MutableLiveData profileData, AccountViewModel accountViewModel, int i) {
        this.index = i;
        this.profileData = profileData;
        this.owner = accountViewModel;
    }

    // Even indices up to 2 resend the email validation OTP, 3 and above the verification OTP.
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                ProfileModel model = (ProfileModel) obj;
                this.profileData.setValue(model);
                // Only the WhatsApp flag is sent; the profile itself stays local for the result
                // steps.
                boolean useWhatsApp = model.getUseWhatsApp();
                ApiDataSource dataSource = (ApiDataSource) this.owner.userProfileApi.api;
                Param param = new Param();
                param.addBoolean("useWhatsApp", Boolean.valueOf(useWhatsApp));
                // firstOrError makes the post a Single. Its value is mapped through a
                // ResponseParser bound to the same data source, and the mapped Single is passed
                // through RxExtensionKt.threadIO before being returned.
                Single request = dataSource.nucleus.postRequest("/api/user-profile-resend-change-email-validation-otp.do", param).firstOrError();
                ResponseParser parser = new ResponseParser(dataSource, 7);
                FunctionCallback callback = new FunctionCallback(9, parser);
                return RxExtensionKt.threadIO(new SingleMap(request, callback));
            }
            case 1: {
                ResendVerifOtp otp = (ResendVerifOtp) obj;
                ProfileModel value = (ProfileModel) this.profileData.getValue();
                // With no stored profile, the OTP result is dropped and no state is posted.
                if (value != null) {
                    // Success posts TRUE, an empty message, the stored profile and the OTP result
                    // together as one Quadruple.
                    this.owner.resendEmailValidationState.setValue(new Event<>(new Quadruple(Boolean.TRUE, "", value, otp)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable e = (Throwable) obj;
                // errorState is set even when no profile is stored; only the Quadruple depends on
                // one.
                this.owner.errorState.setValue(e);
                ProfileModel value = (ProfileModel) this.profileData.getValue();
                if (value != null) {
                    String message = e.getMessage();
                    // The email failure carries a default-constructed ResendVerifOtp and the error
                    // message, or an empty string when it is null.
                    this.owner.resendEmailValidationState.setValue(new Event<>(new Quadruple(Boolean.FALSE,
                            message != null ? message : "", value,
                            new ResendVerifOtp())));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileModel model = (ProfileModel) obj;
                this.profileData.setValue(model);
                boolean useWhatsApp = model.getUseWhatsApp();
                ApiDataSource dataSource = (ApiDataSource) this.owner.userProfileApi.api;
                Param param = new Param();
                param.addBoolean("useWhatsApp", Boolean.valueOf(useWhatsApp));
                Single request = dataSource.nucleus.postRequest("/api/user-profile-resend-verification-otp.do", param).firstOrError();
                ResponseParser parser = new ResponseParser(dataSource, 5);
                FunctionCallback callback = new FunctionCallback(7, parser);
                // This step matches index 0 but targets the verification endpoint and uses parser
                // and callback indices 5 and 7.
                return RxExtensionKt.threadIO(new SingleMap(request, callback));
            }
            case 4: {
                ResendVerifOtp otp = (ResendVerifOtp) obj;
                ProfileModel value = (ProfileModel) this.profileData.getValue();
                if (value != null) {
                    this.owner.resendVerificationState.setValue(new Event<>(new Quadruple(Boolean.TRUE, "", value, otp)));
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) obj;
                this.owner.errorState.setValue(e);
                ProfileModel value = (ProfileModel) this.profileData.getValue();
                if (value != null) {
                    Boolean failed;
                    String message = e.getMessage();
                    // failed is assigned FALSE inside the call and reused for the ResendVerifOtp,
                    // so both carry FALSE, and that ResendVerifOtp has two empty strings.
                    this.owner.resendVerificationState.setValue(new Event<>(new Quadruple(failed = Boolean.FALSE,
                            message == null ? "" : message, value,
                            new ResendVerifOtp(failed, "", ""))));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same arguments in the other order and sets the same fields as the first
     * constructor.
     */
    public ResendOtpHandler(AccountViewModel accountViewModel, MutableLiveData profileData, int i) {
        this.index = i;
        this.owner = accountViewModel;
        this.profileData = profileData;
    }
}
