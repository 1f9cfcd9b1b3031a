package network;

/**
 * What the quotation requests are built with (Koin hands it in): the module that posts to the
 * data host and the APIUtil that checks its answers. AccurateApiProvider (app.di.provider2) is
 * the one the program registers; the requests cast to it to read those two.
 */
public interface NetworkClient {
}
