/*
 * An element source that always returns Kotlin's shared immutable empty list.
 */
package content;

import kotlin.collections.EmptyList;

import java.util.List;

public final class EmptyElementList implements ElementProvider {
    @Override
    public final List getElements() {
        return EmptyList.INSTANCE;
    }
}
