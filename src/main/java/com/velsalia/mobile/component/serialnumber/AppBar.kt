package com.velsalia.mobile.component.serialnumber

/** The serial number screen's app bar parts that report a tap. */
enum class AppBar { ImageButtonClose, ImageButtonFingerPrint, Label, ButtonSearch }
