package models;

/**
 * A data source built on the LocalDatabase (ServiceAdapterG); Koin binds the branch selection
 * view model's dependency to it. It declares no members.
 */
public interface SearchModel {
}
