package app.report;

import com.velsalia.mobile.core.repository.report.model.ReportFilterModel;

import io.reactivex.rxjava3.core.Single;

/**
 * Each report query takes the same filter model and returns a Single.
 */
public interface ReportProvider {
    Single getTopProduct(ReportFilterModel filterModel);
    Single getCost(ReportFilterModel filterModel);
}
