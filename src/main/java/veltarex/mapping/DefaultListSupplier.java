/*
 * Supplies an empty element list: getElements always returns Kotlin's shared read-only EmptyList.
 */
package veltarex.mapping;

import content.ContentBuilder;

import java.util.List;
import kotlin.collections.EmptyList;

public final class DefaultListSupplier extends ContentBuilder {
    @Override
    public final List getElements() {
        return EmptyList.INSTANCE;
    }
}
