package app.dbsettings

/**
 * One page holding a whole list (IndustryTypeFetcher): the sheet that loads it reads it as the
 * list itself.
 */
class PagingWrapper<T>(val data: List<T>) : List<T> by data
