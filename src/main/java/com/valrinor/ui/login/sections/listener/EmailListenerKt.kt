@file:JvmName("EmailListenerKt")

package com.valrinor.ui.login.sections.listener

import android.text.Editable
import android.util.Patterns

/**
 * Null or empty text returns false before the Patterns.EMAIL_ADDRESS check.
 */
fun Editable?.isValidEmail(): Boolean {

    return !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun CharSequence?.isValidEmail(): Boolean {

    return !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
