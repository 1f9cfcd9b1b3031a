/*
 * Holds one HppDependencies value as its target, fixed at construction.
 */
package app.wrapper;

import v4.HppDependencies;

public final class TargetWrapper {
    public final HppDependencies target;
    public TargetWrapper(HppDependencies target) {
        this.target = target;
    }
}
