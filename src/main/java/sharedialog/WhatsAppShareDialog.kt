package sharedialog

/** The sheet that sends a document to WhatsApp, under the name the purchase order's success handler uses. */
typealias WhatsAppShareDialog = app.quavolor.ShareWhatsappFragment
