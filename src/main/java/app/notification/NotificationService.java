package app.notification;

/**
 * What the rating and login view models are built with (Koin hands it in); they read nothing from it yet.
 */
public interface NotificationService {
}
