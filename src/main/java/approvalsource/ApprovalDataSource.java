package approvalsource;

/**
 * What the approval sources are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. ApprovalRemoteSource (approval.data) implements it; the callers cast to it to
 * read those two.
 */
public interface ApprovalDataSource extends app.source.Source {
}
