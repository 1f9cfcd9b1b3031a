/*
 * Turns each repository result of ProfileAccountViewModel into state changes on that view model.
 * The branch fixed at construction decides which value type arrives and which fields change. Even
 * branches up to 22 handle success values, while odd branches and the default handle a Throwable;
 * the requests pair them as 0/1, 2/3, 8/9 and 14/15. Most error branches store the Throwable in
 * lastError, and several also set message, before publishing a FALSE or failure value, so
 * observers woken by setValue read the new error.
 */
package profileaccount;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModelCallback implements Function1 {
    /**
     * Selects the handler in invoke. Branches 0 to 22 are listed, and every other value is treated
     * as the error handler that sets emailVerifyStatus to FALSE.
     */
    public final int branch;
    public final ProfileAccountViewModel viewModel;

    public ProfileViewModelCallback(ProfileAccountViewModel profileAccountViewModel, int i) {
        this.branch = i;
        this.viewModel = profileAccountViewModel;
    }

    // Each branch is a success or error handler of one repository call.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        ProfileAccountViewModel profileAccountViewModel = this.viewModel;
        // obj is cast inside each case, so a value of the wrong type for its branch throws
        // ClassCastException there.
        switch (i) {
            case 0:
                ProfileModel profileModel = (ProfileModel) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.profileData.setValue(profileModel);
                // profileLoading is set after profileData, so an observer of the loaded flag
                // already finds the profile in place.
                profileAccountViewModel.profileLoading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // lastError is stored before the FALSE flag because setValue notifies active
                // observers at once, and they may read it.
                profileAccountViewModel.lastError = th;
                profileAccountViewModel.profileLoading.setValue(Boolean.FALSE);
                return unit;
            case 2:
                ProfileModel profileModel2 = (ProfileModel) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.updatedProfile.setValue(profileModel2);
                // updatedProfile is set before updateLoading turns TRUE, so any observer of
                // updateLoading finds the saved profile in place.
                profileAccountViewModel.updateLoading.setValue(Boolean.TRUE);
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.lastError = th2;
                profileAccountViewModel.updateLoading.setValue(Boolean.FALSE);
                return unit;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                MutableLiveData statusData = profileAccountViewModel.emailVerifiedStatus;
                // parseBoolean gives true only for "true" in any letter case, so "TRUE" gives true
                // while "yes" or "1" give false. A null string stores null.
                statusData.setValue(str != null ? Boolean.valueOf(Boolean.parseBoolean(str)) : null);
                return unit;
            case 5:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.resendEmailLoading.setValue(Boolean.TRUE);
                profileAccountViewModel.lastError = th3;
                return unit;
            case 6:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // Unlike branch 4, a null string leaves mobileVerified unchanged.
                if (str2 != null) {
                    profileAccountViewModel.mobileVerified.setValue(Boolean.valueOf(Boolean.parseBoolean(str2)));
                }
                return unit;
            case 7:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.resendEmailLoading.setValue(Boolean.TRUE);
                profileAccountViewModel.lastError = th4;
                return unit;
            case 8:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // The success value is ignored. Only a fixed message and TRUE are published.
                profileAccountViewModel.message = "Email verifikasi terkirim ke email Anda";
                profileAccountViewModel.resendEmailStatus.setValue(Boolean.TRUE);
                return unit;
            case 9:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // toString gives the class name followed by the message, for example
                // "java.io.IOException: timeout". Branches 11, 13 and 15 use getMessage alone
                // instead.
                profileAccountViewModel.message = th5.toString();
                profileAccountViewModel.lastError = th5;
                profileAccountViewModel.resendEmailStatus.setValue(Boolean.FALSE);
                return unit;
            case 10:
                ResendVerifOtp resendVerifOtp = (ResendVerifOtp) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.message = "Validasi Email telah terkirim ke No. Handphone Anda";
                // emailOtpResult is set to a Pair built from TRUE and the response, so observers
                // get both.
                profileAccountViewModel.emailOtpResult.setValue(new Pair(Boolean.TRUE, resendVerifOtp));
                return unit;
            case 11:
                Throwable th6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // String.valueOf gives the text "null" when the error has no message.
                profileAccountViewModel.message = String.valueOf(th6.getMessage());
                profileAccountViewModel.lastError = th6;
                // The failure Pair carries a new, empty ResendVerifOtp instead of null, so
                // observers can read its second item in both outcomes.
                profileAccountViewModel.emailOtpResult.setValue(new Pair(Boolean.FALSE, new ResendVerifOtp()));
                return unit;
            case 12:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.message = "Validasi No. Handphone terkirim ke email Anda";
                profileAccountViewModel.resendMobileStatus.setValue(Boolean.TRUE);
                return unit;
            case 13:
                Throwable th7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.message = String.valueOf(th7.getMessage());
                profileAccountViewModel.lastError = th7;
                profileAccountViewModel.resendMobileStatus.setValue(Boolean.FALSE);
                return unit;
            case 14:
                ResendVerifOtp resendVerifOtp2 = (ResendVerifOtp) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                // No message is set on this success, unlike branch 10, so message keeps whatever
                // text it held before.
                profileAccountViewModel.mobileOtpResult.setValue(new Pair(Boolean.TRUE, resendVerifOtp2));
                return unit;
            case 15:
                Throwable th8 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.message = String.valueOf(th8.getMessage());
                profileAccountViewModel.lastError = th8;
                profileAccountViewModel.mobileOtpResult.setValue(new Pair(Boolean.FALSE, new ResendVerifOtp()));
                return unit;
            case 16:
                // Branches 16, 18, 20 and 22 ignore their value and only publish TRUE. Their odd
                // partners store lastError and publish FALSE on the same LiveData.
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.mobileVerifyStatus.setValue(Boolean.TRUE);
                return unit;
            case 17:
                Throwable th9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.lastError = th9;
                profileAccountViewModel.mobileVerifyStatus.setValue(Boolean.FALSE);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.mobileUpdateStatus.setValue(Boolean.TRUE);
                return unit;
            case 19:
                Throwable th10 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.lastError = th10;
                profileAccountViewModel.mobileUpdateStatus.setValue(Boolean.FALSE);
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.otpVerifyStatus.setValue(Boolean.TRUE);
                return unit;
            case 21:
                Throwable th11 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.lastError = th11;
                profileAccountViewModel.otpVerifyStatus.setValue(Boolean.FALSE);
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.emailVerifyStatus.setValue(Boolean.TRUE);
                return unit;
            // Covers 23 and every number without its own case, including negatives.
            default:
                Throwable th12 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileAccountViewModel, "this$0");
                profileAccountViewModel.lastError = th12;
                profileAccountViewModel.emailVerifyStatus.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
