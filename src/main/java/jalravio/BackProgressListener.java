/*
 * Receives the four stages of a back gesture, with start and progress carrying a BackEventCompat.
 */
package jalravio;

import androidx.activity.BackEventCompat;

public interface BackProgressListener {
    void onBackCancelled();

    void onBackInvoked();

    void onBackProgressed(BackEventCompat backEventCompat);

    void onBackStarted(BackEventCompat backEventCompat);
}
