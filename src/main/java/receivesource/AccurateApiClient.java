package receivesource;

/**
 * What the receive-item sources are built with: the module that posts to the data host and the
 * APIUtil that checks its answers. AccurateApiProvider (app.itemreceive.api) is the one the
 * program registers; the sources cast to it to read those two.
 */
public interface AccurateApiClient {
}
