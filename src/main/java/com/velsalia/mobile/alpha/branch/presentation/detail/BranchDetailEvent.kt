package com.velsalia.mobile.alpha.branch.presentation.detail

/** What the branch detail view model asks its screen to do. */
sealed class BranchDetailEvent {
    /** Ask for confirmation before the branch is deleted. */
    object ShowConfirmDialog : BranchDetailEvent()
}
