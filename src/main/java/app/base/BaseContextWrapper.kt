package app.base

import android.app.Application

/**
 * The Application base that App extends; App.onCreate does all of the start work, so nothing is
 * added here.
 */
abstract class BaseContextWrapper : Application()
