/*
 * Given a new value from one of the four sources of a CombinedLiveData2, rebuilds the Quadruple
 * that the owner publishes. The owner creates one instance per source. The index field is the slot
 * the incoming value takes, and second, third and fourth hold the other three sources in their
 * original order, so for index 2 they are sources one, two and four. Each call builds a new
 * Quadruple from the incoming value plus the others' current values, and a source with no value
 * yet leaves null in its slot.
 */
package androidx.lifecycle.combined;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CombineFunction4 implements Function1 {
    public final int index;
    public final LiveData<?> second;
    public final LiveData<?> third;
    public final LiveData<?> fourth;
    public final CombinedLiveData2 owner;

    public CombineFunction4(CombinedLiveData2 CombinedLiveData2, MutableLiveData<?> propertySyncSource, LiveData<?> property1, LiveData<?> property2, int i) {
        this.index = i;
        this.owner = CombinedLiveData2;
        this.second = propertySyncSource;
        this.third = property1;
        this.fourth = property2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int defaultIndex = this.index;
        LiveData fourth = this.fourth;
        LiveData third = this.third;
        LiveData second = this.second;
        MutableLiveData owner = this.owner;
        // The switch places the incoming value at slot index and fills the remaining slots left to
        // right from the stored sources. Indices above 3 fall to default and are treated as the
        // last slot. For example, index 2 with stored values 1, 2 and 4 and incoming 3 gives
        // Quadruple(1, 2, 3, 4).
        switch (defaultIndex) {
            case 0:
                Unit unit2;
                Object obj2 = obj;
                int defaultIndex2 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$second");
                Intrinsics.checkNotNullParameter(third, "$third");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                // setValue publishes synchronously to the owner's observers and, by LiveData's
                // rule, must be called on the main thread.
                owner.setValue(new Quadruple(obj2, second.getValue(), third.getValue(), fourth.getValue()));
                unit2 = unit;
                return unit2;
            case 1:
                Unit unit3;
                Object obj3 = obj;
                int defaultIndex3 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$third");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                owner.setValue(new Quadruple(second.getValue(), obj3, third.getValue(), fourth.getValue()));
                unit3 = unit;
                return unit3;
            case 2:
                Unit unit4;
                Object obj4 = obj;
                int defaultIndex4 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                Intrinsics.checkNotNullParameter(fourth, "$fourth");
                owner.setValue(new Quadruple(second.getValue(), third.getValue(), obj4, fourth.getValue()));
                unit4 = unit;
                return unit4;
            default:
                Unit unit5;
                Object obj5 = obj;
                int defaultIndex5 = CombinedLiveData2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(second, "$first");
                Intrinsics.checkNotNullParameter(third, "$second");
                Intrinsics.checkNotNullParameter(fourth, "$third");
                owner.setValue(new Quadruple(second.getValue(), third.getValue(), fourth.getValue(), obj5));
                unit5 = unit;
                return unit5;
        }
    }

}
