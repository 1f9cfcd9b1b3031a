/*
 * Forwards a received value to one of six CombinedLiveDataUtilsKt steps chosen by kind. Along with
 * it go a six-argument merge function, five LiveData sources, a MediatorLiveData target and a
 * flag. Every captured value passes through unchanged, so instances built for the same merge
 * differ only in kind.
 */
package com.velsalia.mobile.core.utlis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class QuintSourceMergeFunction implements Function1 {

    /**
     * This class never calls the function; it only hands it to the selected step.
     */
    public final Function6 source;
    public final LiveData first;
    public final LiveData second;
    public final LiveData third;
    public final LiveData fourth;
    public final LiveData fifth;
    public final MediatorLiveData merged;
    /**
     * Passed unchanged to every step; this class never reads it.
     */
    public final boolean flag;
    /** Selects which merge step runs. */
    public final int kind;

    public QuintSourceMergeFunction(Function6 source,
                             LiveData first,
                             LiveData second,
                             LiveData third,
                             LiveData fourth,
                             LiveData fifth,
                             MediatorLiveData merged,
                             boolean flag,
                             int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.merged = merged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // There are six steps for five sources: kinds 0 to 4 map to the first through fifth steps,
        // so kind 3 runs combineQuintFourth. Kind 5, or any other value such as 9, goes to
        // combineQuintSixth.
        switch (kind) {
            case 0:
                return CombinedLiveDataUtilsKt.combineQuintFirst(source, first, second, third, fourth, fifth,
                        merged, flag, value);
            case 1:
                return CombinedLiveDataUtilsKt.combineQuintSecond(source, first, second, third, fourth, fifth,
                        merged, flag, value);
            case 2:
                return CombinedLiveDataUtilsKt.combineQuintThird(source, first, second, third, fourth, fifth,
                        merged, flag, value);
            case 3:
                return CombinedLiveDataUtilsKt.combineQuintFourth(source, first, second, third, fourth, fifth,
                        merged, flag, value);
            case 4:
                return CombinedLiveDataUtilsKt.combineQuintFifth(source, first, second, third, fourth, fifth,
                        merged, flag, value);
            default:
                return CombinedLiveDataUtilsKt.combineQuintSixth(source, first, second, third, fourth, fifth,
                        merged, flag, value);
        }
    }
}
