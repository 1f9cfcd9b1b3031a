package notificationsource

/** The feedback API a NotificationService is built on, as the DI lambdas name it. */
typealias NotificationSource = feedback.FeedbackApi
