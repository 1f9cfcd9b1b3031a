package app.warehouse.detail

/** Handed to the detail view model with its other collaborators; the view model calls nothing on it. */
class WarehouseErrorMapper
