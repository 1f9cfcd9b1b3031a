package app.session.holders;

/**
 * The quotation source the quotation branch filter's view model is built with (Koin hands it in); the
 * view model keeps it and reads nothing from it. It declares no members.
 */
public interface SessionHolderE {
}
