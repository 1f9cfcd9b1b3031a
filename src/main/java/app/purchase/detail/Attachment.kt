package app.purchase.detail

/** The attachments the purchase detail's handler configures: the invoice's attachment model. */
typealias Attachment = com.velsalia.mobile.core.repository.cost.detail.model.Attachment
