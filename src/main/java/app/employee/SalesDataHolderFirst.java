package app.employee;

import app.salesorder3.SalesOrderRepository;

/**
 * Wraps one SalesOrderRepository in a distinct type; fixed at construction.
 */
public final class SalesDataHolderFirst {

    public final SalesOrderRepository data;
    public SalesDataHolderFirst(SalesOrderRepository data){
        this.data = data;
    }

}
