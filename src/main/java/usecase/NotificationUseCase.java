package usecase;

/**
 * What the check-in input view model is built with; the check-in module binds NotificationUseCaseImpl (app.di) to it.
 * The view model keeps it; no caller reads a member of it.
 */
public interface NotificationUseCase {
}
