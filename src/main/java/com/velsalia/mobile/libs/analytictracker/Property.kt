/*
 * Key and value that Tracker implementations record as a user property.
 */
package com.velsalia.mobile.libs.analytictracker

class Property(internal val key: String, internal val value: String)
