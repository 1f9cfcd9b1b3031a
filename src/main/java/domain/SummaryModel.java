package domain;

/**
 * A data source built on the LocalDatabase (ServiceAdapterI); Koin binds the warehouse stock view
 * model's dependency to it. It declares no members.
 */
public interface SummaryModel {
}
