package veltarex.mapping;

import content.ContentBuilder;

import java.util.List;

/**
 * Always returns the same shared element value.
 */
public final class DefaultListSupplier extends ContentBuilder {
    @Override
    public final List getElements() {
        return Ek.u_2.a;
    }
}
