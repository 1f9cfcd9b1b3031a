/*
 * Immutable settings record holding a delta, an upper bound on delay and a set of job constraints,
 * with equality, hashing and a text form built from all three fields.
 */
package app.jobs.scheduler;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<JobConstraint> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set<JobConstraint> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ConfigValue) {
            ConfigValue that = (ConfigValue)o;
            // Flags are compared with Set.equals, so insertion order is ignored; the constructor
            // does not check for null, so a null flags set makes this line and hashCode throw
            // NullPointerException.
            return this.delta == that.delta && this.maxAllowedDelay == that.maxAllowedDelay && this.flags.equals(that.flags);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long h$ = this.delta;
        int h = 1;
        // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits, so the
        // upper half still affects the hash before the 1000003 multiply.
        h = h * 1000003 ^ (int)(h$ ^ h$ >>> 32);
        h$ = this.maxAllowedDelay;
        h = h * 1000003 ^ (int)(h$ ^ h$ >>> 32);
        h = h * 1000003 ^ this.flags.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }

}
