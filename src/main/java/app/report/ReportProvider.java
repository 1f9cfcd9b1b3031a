package app.report;

import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;

import ik.c_2;

/**
 * Each report query takes the same filter model and returns a c_2.
 */
public interface ReportProvider {
    c_2 getTopProduct(ReportFilterModel filterModel);
    c_2 getCost(ReportFilterModel filterModel);
}
