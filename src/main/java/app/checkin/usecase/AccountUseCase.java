package app.checkin.usecase;

/**
 * What the check-in detail view model is built with; the check-in module binds AccountUseCaseImpl (app.di) to it.
 * The view model keeps it; no caller reads a member of it.
 */
public interface AccountUseCase {
}
