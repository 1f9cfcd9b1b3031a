/*
 * Creation extras whose map starts with every entry of another set of extras and answers lookups
 * straight from that map.
 */
package extras;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    /**
     * Starts from the empty extras.
     */
    public MutableCreationExtras(int i) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }


    @Override
    public final Object get(CreationExtrasKey key) {
        return this.map.get(key);
    }

}
