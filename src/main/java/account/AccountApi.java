package account;

/**
 * What the scanner's lookups are built with (Koin hands it in): a holder of the module that posts to
 * the data host and the APIUtil that checks its answers. ScanDependencies (app.scanner.fetch)
 * implements it; the holders in refs keep it for the scanner view model.
 */
public interface AccountApi {
}
