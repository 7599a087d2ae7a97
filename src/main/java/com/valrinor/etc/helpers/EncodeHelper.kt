/*
 * Round-trips strings through URL-safe, unwrapped Base64 on their UTF-8 bytes.
 */
package com.valrinor.etc.helpers

import android.util.Base64

fun String.encode(): String = Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)


fun String.decode(): String = String(Base64.decode(this, Base64.URL_SAFE))
