package listener

/**
 * Marks the screen that the activity list reports to; the dashboard is the one that implements it.
 */
interface ActivityListListener
