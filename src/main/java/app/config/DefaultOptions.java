package app.config;

import Im.a_2;

import ai.b_2;

import java.util.List;

import app.sales.mapping.SalesFunctionDispatcher;

/**
 * Built once at class load: three modules, each passed to a dispatcher created with 15, 16 and 17,
 * then listed in that order.
 */
public abstract class DefaultOptions {
    public static final List defaultOptions;

    static {
        SalesFunctionDispatcher firstDispatcher = new SalesFunctionDispatcher(15);
        a_2 firstModule = new a_2(false);
        firstDispatcher.invoke(firstModule);
        SalesFunctionDispatcher secondDispatcher = new SalesFunctionDispatcher(16);
        a_2 secondModule = new a_2(false);
        secondDispatcher.invoke(secondModule);
        SalesFunctionDispatcher thirdDispatcher = new SalesFunctionDispatcher(17);
        a_2 thirdModule = new a_2(false);
        thirdDispatcher.invoke(thirdModule);
        defaultOptions = b_2.Q0(new a_2[]{firstModule, secondModule, thirdModule});
    }
}
