/*
 * Tests support chat in two halves. First, with billing active and a user signed in, the test
 * opens the dashboard and taps its first icon. The Freshchat instance then must hold one opened
 * conversation titled "Customer Service" and tagged "alt". Second, the test sets up
 * FreshchatNotificationService and hands it a message whose data has source "freshchat". The
 * posted notifications must grow by one, and the newest must carry the message body and a content
 * intent that resolves to SplashCoreActivity. A message without that source must not count as a
 * chat notification.
 */
package com.velsalia.mobile.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SignedIn.await;
import static testing.SignedIn.tap;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.RemoteMessage;
import com.velsalia.mobile.core.SplashCoreActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.dashboard.DashboardActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import testing.SignedIn;
import testing.StandInServer;

/**
 * Support chat: the dashboard's chat icon opens the customer-service conversation (the chat
 * stand-in keeps it as opened); a chat push is told from its data and shown as a notification that
 * opens the splash, while the app's own push is not a chat notification.
 */
@RunWith(RobolectricTestRunner.class)
public class FreshchatNotificationServiceTest {
    @Rule
    public StandInServer server = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theChatIconOpensTheCustomerServiceConversationAndAChatPushOpensTheSplash() throws Exception {
        // Billing is made active until a year from today before sign-in and the dashboard open.
        server.billing("ACTIVE", LocalDate.now().plusYears(1));
        SignedIn.open();
        DashboardActivity dashboard = DashboardActivityTest.openDashboard(app);
        tap(DashboardActivityTest.binding(dashboard).firstIcon);
        List<ConversationOptions> opened = Freshchat.getInstance(app).getOpenedConversations();
        assertEquals(1, opened.size());
        assertEquals("Customer Service", opened.get(0).getFilteredViewTitle());
        // Copying the tags into a List allows an order-sensitive comparison with List.of whatever
        // collection type they come in.
        assertEquals(List.of("alt"), List.copyOf(opened.get(0).getTags()));

        FreshchatNotificationService service = Robolectric.setupService(FreshchatNotificationService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count taken before the message lets before + 1 single out this notification from any
        // already posted.
        int before = shadowOf(notifications).getAllNotifications().size();
        service.onMessageReceived(new RemoteMessage.Builder("chat@fcm").addData("source", "freshchat")
                .addData("title", "Customer Service").addData("body", "Halo, ada yang bisa kami bantu?").build());
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(before + 1, shown.size());
        // The last entry in the manager's list is taken as the chat notification.
        Notification chat = shown.get(shown.size() - 1);
        assertEquals("Halo, ada yang bisa kami bantu?", String.valueOf(chat.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, so it can
        // be resolved like any other.
        Intent opens = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(SplashCoreActivity.class.getName(), app.getPackageManager().resolveActivity(opens, 0).activityInfo.name);

        // The app's own push (no chat source) is not a chat notification.
        assertTrue(!Freshchat.isFreshchatNotification(new RemoteMessage.Builder("app@fcm").addData("data", "{}").build()));
    }
}
