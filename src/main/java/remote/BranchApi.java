package remote;

/**
 * The branch screens' remote API, as BranchApiProvider serves it to their repositories.
 */
public interface BranchApi {
}
