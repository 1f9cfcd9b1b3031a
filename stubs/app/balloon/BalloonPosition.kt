// The Balloon library's arrow orientation (ArrowOrientation) and animation kinds under the names the
// project's code calls.
package app.balloon

/** Which side of the tooltip the arrow points from; TOP shows the tooltip above its anchor. */
enum class BalloonPosition { BOTTOM, TOP, START, END }

/** How a tooltip animates in; only OVERSHOOT gets a default animation. */
enum class BalloonAnimation { NONE, OVERSHOOT, FADE }
