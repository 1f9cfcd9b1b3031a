/*
 * Holds five component lists that ComponentRegistry copies into mutable ArrayLists when entries
 * are to be added.
 */
package app.image;





import android.content.pm.PackageManager;

import java.util.List;




public final class MapperRegistry {
    public final List mappers;
    public final List keyers;
    public final List fetchers;
    public final List decoders;
    public final List transcoders;

    /**
     * The lists are kept by reference, so later changes the caller makes to them show through this
     * registry.
     */
    public MapperRegistry(final List mappers, final List keyers, final List fetchers, final List decoders, final List transcoders) {
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.transcoders = transcoders;
    }

    // Lets checked exceptions such as PackageManager.NameNotFoundException pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
