package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.velsalia.mobile.core.repository.rating.RatingHelper;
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
 * Rating the app: once the rating period the app keeps has passed, the dashboard asks for a
 * rating; a low one wants a note first, then goes to the stand-in as feedback; the top one goes
 * to the store's review.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFragmentTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the dashboard after the rating period this user started 45 days ago has ended, no rating given; returns its rating prompt. */
    private RatingDialogFragment prompt() throws Exception {
        server.billing("ACTIVE", java.time.LocalDate.now().plusDays(30));
        SignedIn.signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")).setPackage(app.getPackageName());
        SelectDatabaseActivity list = Robolectric.buildActivity(SelectDatabaseActivity.class, link).setup().get();
        await(() -> list.bindingSelectDatabase.databaseList.getChildCount() == 1, "the database row");
        tap(list.bindingSelectDatabase.databaseList.getChildAt(0));
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the dashboard");
        // The rating period is kept per database and user (set once the database is open).
        PreferenceUtil.INSTANCE.setPreferencesObject("RATING_APP", RatingDomain.class,
                new RatingDomain(LocalDate.now().minusDays(46), LocalDate.now().minusDays(1), 0));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        SignedIn.pass();
        await(() -> dashboard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RatingDialogFragment && f.isVisible()), "the rating prompt");
        return (RatingDialogFragment) dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RatingDialogFragment).findFirst().get();
    }

    @Test
    public void aLowRatingNeedsANoteAndIsSentAsFeedback() throws Exception {
        RatingDialogFragment prompt = prompt();
        RatingDialogFragmentBinding binding = prompt.binding;

        tap(binding.ratingList.findViewHolderForAdapterPosition(1).itemView);
        SignedIn.pass();
        tap(binding.submitButton);
        assertEquals(app.getString(com.velsalia.mobile.component.R.string.required_comment_note_comment_field), ShadowToast.getTextOfLatestToast());

        ((TextView) binding.commentInput.findViewById(com.velsalia.mobile.component.R.id.outlineInput)).setText("Cetak struk sering gagal");
        tap(binding.submitButton);
        await(() -> !prompt.isAdded(), "the prompt closes");
        assertEquals("Terima kasih atas penilaian Anda", ShadowToast.getTextOfLatestToast());
        String kept = server.admin("GET", "/admin/feedback?account=" + StandInServer.encode(StandInServer.EMAIL), null);
        assertTrue(kept, kept.contains("[Rating] - 2/5") && kept.contains("Cetak struk sering gagal"));
        // A new period starts with the rating given: the prompt does not come back.
        assertFalse(RatingHelper.INSTANCE.isShow());
    }

    /** The top rating needs no note and sends no feedback: it goes to the store's review (none available here, so the store page opens). */
    @Test
    public void theTopRatingGoesToTheStoreReview() throws Exception {
        RatingDialogFragment prompt = prompt();
        RatingDialogFragmentBinding binding = prompt.binding;

        // The top rating goes on at its tap (the prompt closes): there is no submit to tap.
        tap(binding.ratingList.findViewHolderForAdapterPosition(4).itemView);
        await(() -> shadowOf(app).peekNextStartedActivity() != null, "the store page");
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.toString(), String.valueOf(store.getData()).contains("id=" + app.getPackageName().replace(".debug", "")));
        String kept = server.admin("GET", "/admin/feedback?account=" + StandInServer.encode(StandInServer.EMAIL), null);
        assertFalse(kept, kept.contains("[Rating]"));
        assertFalse(RatingHelper.INSTANCE.isShow());
    }
}
