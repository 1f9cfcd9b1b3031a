package service;

/**
 * The data host's client holder (ApiClientFactory: module and APIUtil) as Koin hands it to the sales-return printers and ItemWrapper. It declares no members: users read the holder's fields.
 */
public interface ServiceHolder {
}
