/*
 * An immutable holder for four values of independent types, which CombinedLiveData2 uses to
 * publish four sources at once. Equality and hashing compare all four fields by value in order,
 * null is allowed in any slot, and it serializes only if the held values do.
 */
package androidx.lifecycle.combined;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<A, B, C, D> implements Serializable {

    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Quadruple(A obj, B obj2, C obj3, D obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /** Destructuring in Kotlin reads the four values through these, in order. */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    public final D component4() {
        return this.fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Quadruple)) {
                return false;
            }
            Quadruple quadruple = (Quadruple) obj;
            if (!Intrinsics.areEqual(this.first, quadruple.first)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.second, quadruple.second)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.third, quadruple.third)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each slot's hash, or 0 for null, is folded in as h*31 + next. For example, first hashing
        // to 1 with the rest null gives ((1*31+0)*31+0)*31+0 = 29791; larger hashes wrap on int
        // overflow.
        return (((((this.first == null ? 0 : this.first.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31) + (this.third == null ? 0 : this.third.hashCode())) * 31 + (this.fourth != null ? this.fourth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ')';
    }

}
