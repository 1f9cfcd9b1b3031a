package datasource;

/**
 * Where the stock correction screens read from; RalraRenRemoteSource is the one the program
 * builds, and its callers cast to it to reach its module.
 */
public interface StockCorrectionDataSource {
}
