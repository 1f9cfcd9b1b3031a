/*
 * Callback for one event, passed as origin, name, Bundle parameters and timestamp.
 */
package analytics.events;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
