/*
 * Drives LoginActivity under Robolectric to check three things: its data binding holds the very
 * LoginViewModel the screen returns, and Koin built it; values flow both ways between the view
 * model and the views; and an error Event shows one dialog, even after a rebuild. The main looper
 * is drained between each change and its check, because pending rebinds and observer callbacks
 * wait there.
 */
package app.ui.base;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.login.LoginViewModel;
import app.login.data.LoginDataSource;
import com.velsalia.mobile.core.utlis.Event;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import testing.SignedIn;

/** The foundation as the program joins it: a BaseActivity screen, its data binding and the view model Koin gives it. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityBindingTest {
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void theLoginScreenBindsTheViewModelThatKoinGivesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")).setPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        // The content frame's first child is the layout root that data binding inflated, and
        // getBinding returns the binding tied to that root.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        LoginViewModel viewModel = screen.getViewModel();
        assertSame(viewModel, binding.mViewModel);
        // Built by the program's Koin definition, with its injected sources.
        assertSame(KoinJavaComponent.get(LoginDataSource.class).getClass(), viewModel.loginDataSource.getClass());

        // The view model's values show in the bound views.
        viewModel.emailText.setValue("ana@");
        viewModel.loginEnabled.setValue(true);
        // Setting LiveData only schedules the rebind; without idling, the views would still show
        // their old state.
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("ana@", binding.emailField.getTextInput());
        assertTrue(binding.loginButton.isEnabled());

        // Typing reaches the view model through the binding's listener; a click on the bound button
        // checks the address, and the refusal goes through the view model back to the button.
        binding.emailField.setTextInput("ana@example");
        // No idle comes before this check, so it shows that the text change reaches the view model
        // as soon as the field is set.
        assertEquals("ana@example", viewModel.emailText.getValue());
        viewModel.loginEnabled.setValue(true);
        // Advances the looper's clock by a second so any delayed work queued on the main thread
        // runs before the tap.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignedIn.tap(binding.loginButton);
        shadowOf(screen.getMainLooper()).idle();
        // Comparing with Boolean.FALSE also fails if the value was cleared to null.
        assertEquals(Boolean.FALSE, viewModel.loginEnabled.getValue());
        assertFalse(binding.loginButton.isEnabled());
    }

    @Test
    public void aViewModelsEventIsShownOnceAndNotAgainWhenTheScreenIsRebuilt() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginViewModel viewModel = controller.get().getViewModel();
        viewModel.error.setValue(new Event<>(new IllegalStateException("Host down")));
        shadowOf(controller.get().getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // recreate destroys and rebuilds the activity while the view model lives on, so the new
        // observer receives the same, already handled Event; the ShadowDialog count spans both
        // instances and must stay at one.
        controller.recreate();
        shadowOf(controller.get().getMainLooper()).idle();
        assertSame(viewModel, controller.get().getViewModel());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
