/*
 * An immutable holder for five values of independent types, which CombinedLiveData2 uses when
 * combining five sources. The fifth value lives in the field five. Equality and hashing cover all
 * five fields in order and accept null in any slot, and serialization works only if the held
 * values are serializable.
 */
package androidx.lifecycle.combined;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple<A, B, C, D, E> implements Serializable {

    public final A first;
    public final B second;
    public final C third;
    public final D fourth;
    public final E five;

    public Quintuple(A obj, B obj2, C obj3, D obj4, E obj5) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.five = obj5;
    }

    /** Kotlin callers destructure it as (first, second, third, fourth, five). */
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

    public final E component5() {
        return this.five;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Quintuple)) {
                return false;
            }
            Quintuple quintuple = (Quintuple) obj;
            if (!Intrinsics.areEqual(this.first, quintuple.first)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.second, quintuple.second)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.third, quintuple.third)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fourth, quintuple.fourth)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.five, quintuple.five)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the same 31-based fold as in Quadruple with one more step, and nulls count as 0.
        // An all-null tuple hashes to 0, and a tuple whose only non-null value is the last hashes
        // to that value's own hash.
        return ((((((((this.first == null ? 0 : this.first.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31) + (this.third == null ? 0 : this.third.hashCode())) * 31) + (this.fourth == null ? 0 : this.fourth.hashCode())) * 31) + (this.five != null ? this.five.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Multiple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ", five=" + this.five + ')';
    }

}
