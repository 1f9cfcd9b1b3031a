package task;

import java.util.HashMap;

/**
 * The flag starts off, and the entries map starts empty.
 */
public final class ListenerState {
    public boolean enabled = false;

    public final s.g_2 cache = new s.g_2(0);

    public final HashMap entries = new HashMap();


}
