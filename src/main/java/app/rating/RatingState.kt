package app.rating

/** Where the picked rating leads: a kind rating, one that asks for feedback, or the store page. */
enum class RatingState { POSITIVE, NEED_FEEDBACK, LOAD_PLAY_STORE }
