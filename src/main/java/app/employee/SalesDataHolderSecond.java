package app.employee;

import app.salesorder3.SalesOrderRepository;

/**
 * Same shape as SalesDataHolderFirst, kept as a separate type.
 */
public final class SalesDataHolderSecond {
    public final SalesOrderRepository data;
    public SalesDataHolderSecond(SalesOrderRepository data){
        this.data = data;
    }
}
