/*
 * Decides whether the profile screen's save button is enabled when an observed string changes,
 * with the id picking one of two rule sets. Both compare view-model state with the gender label
 * and the loaded profile's full name: fullNameState, profileUserState and profileData. The result
 * goes to activity.updateSaveButtonState. Id 0 checks the new value against the gender label, and
 * any other id checks it against the stored full name. Null or blank values leave the button
 * untouched.
 */
package profileaccount;

import androidx.lifecycle.Observer;

import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountObserver implements Observer {
    public final int id;
    public final ProfileAccountViewModel viewModel;
    public final ProfileAccountActivity activity;

    public ProfileAccountObserver(ProfileAccountViewModel profileAccountViewModel, ProfileAccountActivity profileAccountActivity, int i) {
        this.id = i;
        this.viewModel = profileAccountViewModel;
        this.activity = profileAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileAccountViewModel viewModel = this.viewModel;
        ProfileAccountActivity activity = this.activity;
        String str = (String) obj;
        String str2 = null;
        switch (this.id) {
            case 0:
                int i = ProfileAccountActivity.INITIAL_STATE6;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null values and values rejected by StringsKt.isBlank leave the save button unchanged.
                if (str != null && !StringsKt.isBlank(str)) {
                    Object fullName = viewModel.fullNameState.getValue();
                    ProfileModel profileModel = (ProfileModel) viewModel.profileData.getValue();
                    // With no loaded profile the stored name counts as null, so the first test
                    // holds only if fullNameState is null too. When neither test holds, the button
                    // keeps whatever state it had.
                    if (Intrinsics.areEqual(fullName, profileModel != null ? profileModel.getFullName() : str2)
                            || !Intrinsics.areEqual(viewModel.profileUserState.getValue(), viewModel.getGenderLabel())) {
                        // Save is enabled when the value differs from the gender label the
                        // activity's view model reports, and disabled when they match.
                        if (!Intrinsics.areEqual(str, activity.getViewModel().getGenderLabel())) {
                            activity.updateSaveButtonState(true);
                        } else {
                            activity.updateSaveButtonState(false);
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (str != null && !StringsKt.isBlank(str)) {
                    // If profileUserState differs from the gender label and the value still equals
                    // the stored name, nothing changes; for example, stored name "X" with value
                    // "X" returns early.
                    if (!Intrinsics.areEqual(viewModel.profileUserState.getValue(), viewModel.getGenderLabel())) {
                        ProfileModel profileModel = (ProfileModel) viewModel.profileData.getValue();
                        if (profileModel != null) {
                            str2 = profileModel.getFullName();
                        }
                        if (Intrinsics.areEqual((Object) str, (Object) str2)) {
                            return;
                        }
                    }
                    ProfileModel profileModel2 = (ProfileModel) viewModel.profileData.getValue();
                    // Otherwise save is enabled only when the value differs from the stored full
                    // name; with no loaded profile, any non-blank value enables it.
                    if (!Intrinsics.areEqual((Object) str, (Object) profileModel2 != null ? profileModel2.getFullName() : null)) {
                        activity.updateSaveButtonState(true);
                    } else {
                        activity.updateSaveButtonState(false);
                    }
                } else {
                    // Null or blank values clear loadingFlag instead of touching the save button.
                    viewModel.loadingFlag.setValue(false);
                }
                return;
        }
    }
}
