/*
 * Forwards a received value to one of five CombinedLiveDataUtilsKt steps chosen by kind. Along
 * with it go a five-argument merge function, four LiveData sources, a MediatorLiveData target and
 * a flag. Every captured value passes through unchanged, so instances built for the same merge
 * differ only in kind.
 */
package com.velsalia.mobile.core.utlis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class QuadSourceMergeFunction implements Function1 {

    /**
     * This class never calls the function; it only hands it to the selected step.
     */
    public final Function5 source;
    public final LiveData first;
    public final LiveData second;
    public final LiveData third;
    public final LiveData fourth;
    public final MediatorLiveData merged;
    /**
     * Passed unchanged to every step; its meaning lies in CombinedLiveDataUtilsKt.
     */
    public final boolean flag;
    /** Selects which merge step runs. */
    public final int kind;

    public QuadSourceMergeFunction(Function5 source,
                                   LiveData first,
                                   LiveData second,
                                   LiveData third,
                                   LiveData fourth,
                                   MediatorLiveData merged,
                                   boolean flag,
                                   int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.merged = merged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // There are five steps for four sources: kinds 0 to 3 map to the first through fourth
        // steps. Kind 4, or any other value such as -1, goes to the fifth step.
        switch (kind) {
            case 0:
                return CombinedLiveDataUtilsKt.combineQuadFirst(source, first, second, third, fourth, merged, flag, value);
            case 1:
                return CombinedLiveDataUtilsKt.combineQuadSecond(source, first, second, third, fourth, merged, flag, value);
            case 2:
                return CombinedLiveDataUtilsKt.combineQuadThird(source, first, second, third, fourth, merged, flag, value);
            case 3:
                return CombinedLiveDataUtilsKt.combineQuadFourth(source, first, second, third, fourth, merged, flag, value);
            default:
                return CombinedLiveDataUtilsKt.combineQuadFifth(source, first, second, third, fourth, merged, flag, value);
        }
    }
}
