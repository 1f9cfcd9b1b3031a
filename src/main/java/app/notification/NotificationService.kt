package app.notification

import com.velsalia.mobile.core.repository.feedback.FeedbackRepositoryImpl
import feedback.FeedbackApi

/**
 * The feedback and rating requests the login and rating screens send ([api].postFeedbackCreate).
 * Built with no argument it posts through the app's own feedback repository.
 */
class NotificationService(@JvmField val api: FeedbackApi) {
    constructor() : this(FeedbackRepositoryImpl())
}
