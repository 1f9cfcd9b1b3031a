package com.velsalia.mobile.alpha.registration;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.pass;
import static testing.SignedIn.type;

/** J05: the login screen's "register" leads to the sign-up screen, which opens and checks its form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void registerOnTheLoginScreenStartsTheSignUpScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        pass();
        login.findViewById(com.velsalia.mobile.login.R.id.activity_login_view23).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RegisterActivity.class.getName(), app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    /** The screen opens (its combined field's two-way binding used to rebind each frame); with the first field empty the form can't be sent. */
    @Test
    public void signUpScreenOpensAndWithAnEmptyFieldCannotBeSent() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        pass();
        ActivityRegisterBinding form = DataBindingUtil.getBinding(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        type(form.secondInputField, "new@user.example");
        type(form.thirdInputField, "Secret123");
        form.termsCheckBox.setChecked(true);
        form.buttonTermsAndAgreement.performClick();
        pass();
        assertFalse(form.submitButton.isEnabled());
    }
}
