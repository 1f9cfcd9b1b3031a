/*
 * A MediatorLiveData that merges two to five LiveData sources into one stream of Pair, Triple,
 * Quadruple or Quintuple values, chosen by which constructor is used. Each constructor registers
 * every source with addSource, wrapping a CombineFunction instance in an ObserverAdapter; that
 * function knows its slot index and holds the remaining sources. Sources are observed only while
 * this mediator has active observers, and its own value stays unset until a source delivers one.
 */
package androidx.lifecycle.combined;

import app.vendor.payment.ObserverAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

// Publishes a tuple of the latest source values whenever any one source changes.
public final class CombinedLiveData2 extends MediatorLiveData {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Two sources yield Pair(first, second). The first source's callback holds second with index
     * 0, and the second's holds first with index 1, so each side reads the other's current value.
     * For example, first emits 1 while second holds "b", giving Pair(1, "b").
     */
    public CombinedLiveData2(LiveData<?> first, LiveData<?> second) {
        super();
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        CombineFunction2 combineFunction2 = new CombineFunction2(this, second, 0);
        // addSource rejects a LiveData already added with a different observer, so passing the
        // same instance for two arguments throws here.
        this.addSource(first, new ObserverAdapter(9, combineFunction2));
        CombineFunction2 combineFunction3 = new CombineFunction2(this, first, 1);
        this.addSource(second, new ObserverAdapter(9, combineFunction3));
    }

    public CombinedLiveData2(MutableLiveData<?> first, MutableLiveData<?> second, LiveData<?> third) {
        super();
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(third, "third");
        CombineFunction3 combineFunction3 = new CombineFunction3(this, second, third, 0);
        this.addSource(first, new ObserverAdapter(9, combineFunction3));
        CombineFunction3 combineFunction32 = new CombineFunction3(this, first, third, 1);
        this.addSource(second, new ObserverAdapter(9, combineFunction32));
        // The index given to each callback must equal the observed source's argument position, and
        // the other sources must be passed in argument order; otherwise values land in the wrong
        // tuple slots.
        CombineFunction3 combineFunction33 = new CombineFunction3(this, first, second, 2);
        this.addSource(third, new ObserverAdapter(9, combineFunction33));
    }

    /**
     * Four sources yield Quadruple(first, second, third, fourth).
     */
    public CombinedLiveData2(MutableLiveData<?> first, MutableLiveData<?> second, LiveData<?> third, LiveData<?> fourth) {
        super();
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(third, "third");
        Intrinsics.checkNotNullParameter(fourth, "fourth");
        CombineFunction4 combineFunction4 = new CombineFunction4(this, second, third, fourth, 0);
        this.addSource(first, new ObserverAdapter(9, combineFunction4));
        CombineFunction4 combineFunction42 = new CombineFunction4(this, first, third, fourth, 1);
        this.addSource(second, new ObserverAdapter(9, combineFunction42));
        CombineFunction4 combineFunction43 = new CombineFunction4(this, first, second, fourth, 2);
        this.addSource(third, new ObserverAdapter(9, combineFunction43));
        CombineFunction4 combineFunction44 = new CombineFunction4(this, first, second, third, 3);
        this.addSource(fourth, new ObserverAdapter(9, combineFunction44));
    }

    /**
     * Five sources yield Quintuple values in argument order, with property first and property5
     * last.
     */
    public CombinedLiveData2(LiveData<?> property, LiveData<?> second, LiveData<?> property3, LiveData<?> property4, LiveData<?> property5) {
        super();
        Intrinsics.checkNotNullParameter(second, "second");
        CombineFunction5 combineFunction5 = new CombineFunction5(this, second, property3, property4, property5, 0);
        this.addSource(property, new ObserverAdapter(9, combineFunction5));
        CombineFunction5 combineFunction52 = new CombineFunction5(this, property, property3, property4, property5, 1);
        this.addSource(second, new ObserverAdapter(9, combineFunction52));
        CombineFunction5 combineFunction53 = new CombineFunction5(this, property, second, property4, property5, 2);
        this.addSource(property3, new ObserverAdapter(9, combineFunction53));
        CombineFunction5 combineFunction54 = new CombineFunction5(this, property, second, property3, property5, 3);
        this.addSource(property4, new ObserverAdapter(9, combineFunction54));
        CombineFunction5 combineFunction55 = new CombineFunction5(this, property, second, property3, property4, 4);
        this.addSource(property5, new ObserverAdapter(9, combineFunction55));
    }

}
