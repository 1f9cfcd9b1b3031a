package usecase;

/**
 * What the check-in home view model is built with; the check-in module binds AuthUseCaseImpl
 * (app.di) to it. The view model keeps it; no caller reads a member of it.
 */
public interface AuthUseCase {
}
