package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.velsalia.mobile.component.databinding.RatingDialogFragmentBinding;
import com.velsalia.mobile.core.repository.rating.RatingDomain;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.threeten.bp.LocalDate;

import testing.SignedIn;
import testing.StandInServer;

/**
 * J20 rating the app: once the rating period the app keeps has passed, the dashboard asks for a
 * rating; a low one wants a note first, then goes to the stand-in as feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLowRatingNeedsANoteAndIsSentAsFeedback() throws Exception {
        server.billing("ACTIVE", java.time.LocalDate.now().plusDays(30));
        SignedIn.signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")).setPackage(app.getPackageName());
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class, link).setup().get();
        await(() -> list.bindingSelectDatabase.databaseList.getChildCount() == 1, "the database row");
        tap(list.bindingSelectDatabase.databaseList.getChildAt(0));
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the dashboard");
        // The rating period is kept per database and user: the one this user started 45 days ago
        // has just ended, no rating given.
        PreferenceUtil.INSTANCE.setPreferencesObject("RATING_APP", RatingDomain.class,
                new RatingDomain(LocalDate.now().minusDays(46), LocalDate.now().minusDays(1), 0));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedIn.pass();
        await(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingDialogFragment && f.isVisible()), "the rating prompt");
        RatingDialogFragment prompt = (RatingDialogFragment) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RatingDialogFragment).findFirst().get();
        RatingDialogFragmentBinding binding = prompt.binding;

        tap(binding.ratingList.findViewHolderForAdapterPosition(1).itemView);
        SignedIn.pass();
        tap(binding.submitButton);
        assertEquals(app.getString(com.velsalia.mobile.component.R.string.required_comment_note_comment_field), ShadowToast.getTextOfLatestToast());

        ((TextView) binding.commentInput.findViewById(com.velsalia.mobile.component.R.id.outlineInput)).setText("Cetak struk sering gagal");
        tap(binding.submitButton);
        await(() -> !prompt.isAdded(), "the prompt closes");
        String kept = server.admin("GET", "/admin/feedback?account=" + StandInServer.encode(StandInServer.EMAIL), null);
        assertTrue(kept, kept.contains("[Rating] - 2/5") && kept.contains("Cetak struk sering gagal"));
    }
}
