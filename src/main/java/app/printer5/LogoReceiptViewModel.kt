package app.printer5

/** The logo screen's view model under the name the logo delete observer casts to. */
typealias LogoReceiptViewModel = PrinterSetupViewModel
