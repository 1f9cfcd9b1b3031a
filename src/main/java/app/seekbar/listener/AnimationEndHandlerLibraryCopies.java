package app.seekbar.listener;

/**
 * The showcase (tutorial overlay) library's use of the merged AnimationEndHandler: a tutorial step
 * run when its animation ends (the library's step type, which no file holds; no caller in the
 * program builds it). Kept here, outside the build, so its lines stand.
 */
final class AnimationEndHandlerLibraryCopies {

    /**
     * Mode 2 reaches the default branch, which casts the step to Function0 before invoking it.
     */
    public AnimationEndHandler(TutorialStep callback) {
        this.mode = 2;
        this.target = callback;
    }
}
