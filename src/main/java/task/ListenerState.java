/*
 * Holds a flag that starts false, plus an empty SimpleArrayMap and HashMap.
 */
package task;

import java.util.HashMap;
import androidx.collection.SimpleArrayMap;

public final class ListenerState {
    public boolean enabled = false;

    public final SimpleArrayMap cache = new SimpleArrayMap(0);

    public final HashMap entries = new HashMap();


}
