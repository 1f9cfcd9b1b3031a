/*
 * Another single-field holder type wrapping one fixed SalesmanRepository.
 */
package app.employee;

import app.salesman.repository.SalesmanRepository;

public final class SalesDataHolderThird {
    public final SalesmanRepository data;
    public SalesDataHolderThird(SalesmanRepository data){
        this.data = data;
    }
}
