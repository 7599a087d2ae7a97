/*
 * Appends a trailing slash if missing, so "a/b" becomes "a/b/".
 */
@file:JvmName("RestModuleKt")

package com.valrinor.api

fun String.slash(): String {
    return if (this.endsWith("/")) this else "$this/"
}
