/*
 * Top-level app() returns the shared AppModule instance; Java callers reach it as
 * AppModuleKt.app().
 */
@file:JvmName("AppModuleKt")

package com.velsalia.mobile.core.appmodule

fun app() = AppModule.instance
