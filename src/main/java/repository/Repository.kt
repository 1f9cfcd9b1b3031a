package repository

import app.source.Source

/**
 * A data source handed to the API classes and holders; they cast it to the implementation that
 * holds the module and API helper (AppServices, VendorRepository2).
 */
interface Repository : Source
