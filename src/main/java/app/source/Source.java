package app.source;

/**
 * A feature's data-host source as the repository holders carry it (app.holders, app.holder3,
 * app.branch2): each feature's code casts it back to its own source (ApprovalRemoteSource,
 * HppDataSource, ...), which implements this.
 */
public interface Source {
}
