package app.employee;

import app.salesorder3.SalesOrderRepository;

/**
 * Same shape as the other holders, kept as a separate type.
 */
public final class SalesDataHolderThird {
    public final SalesOrderRepository data;
    public SalesDataHolderThird(SalesOrderRepository data){
        this.data = data;
    }
}
