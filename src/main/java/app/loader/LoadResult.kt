package app.loader

// Where a Loader hands what it loaded.
interface LoadResult<T>
