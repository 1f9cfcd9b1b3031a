package app.employee;

import app.salesman.repository.SalesmanRepository;

/**
 * Wraps the salesman data source (SalesmanRepository, as module 2 binds it) in a distinct type; fixed at construction.
 */
public final class SalesDataHolderFirst {

    public final SalesmanRepository data;
    public SalesDataHolderFirst(SalesmanRepository data){
        this.data = data;
    }

}
