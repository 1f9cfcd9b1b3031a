package app.correction.model

/**
 * The PDF preview's local source as its module builds it (Koin), with no dependency;
 * PdfPreviewViewModel holds it beside the invoice source.
 */
class SalesLocalSource
