package app.ui.callbacks

/** How a full one-line sheet's search narrows its rows (KeywordFilter's kinds); set as the sheet's helper. */
interface SearchFilter
