// Stands for ViewCompat's view-property-animator map under a shrunk name (R8 inlined ViewCompat's code around it).
package P;

import java.util.WeakHashMap;

public final class X_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
