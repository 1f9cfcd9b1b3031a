/*
 * Holds one SalesmanRepository, fixed at construction, under its own final type.
 */
package app.employee;

import app.salesman.repository.SalesmanRepository;

public final class SalesDataHolderSecond {
    public final SalesmanRepository data;
    public SalesDataHolderSecond(SalesmanRepository data){
        this.data = data;
    }
}
