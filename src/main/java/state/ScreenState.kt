package state

/** A state of the item-receive dashboard screen, as its toggle carries it. */
interface ScreenState
