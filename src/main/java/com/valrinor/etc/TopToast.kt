/*
 * Argument-order wrapper that forwards to the String extension showTopToast.
 */
package com.valrinor.etc

import android.content.Context

fun showTopToast(message: String, context: Context) = message.showTopToast(context)
