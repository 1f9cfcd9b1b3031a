/*
 * Holds one HppDependencies value as its source, fixed at construction.
 */
package app.wrapper;

import v4.HppDependencies;

public final class SourceWrapper {
    public final HppDependencies source;
    public SourceWrapper(HppDependencies source) {
        this.source = source;
    }
}
