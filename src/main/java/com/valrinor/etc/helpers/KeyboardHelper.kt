/*
 * Shows or hides the soft keyboard for a view, using the InputMethodManager looked up from that
 * view's context.
 */
package com.valrinor.etc.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    fun hide(view: View?) {
        view ?: return
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun open(view: View) {
        // The view takes focus first, so the keyboard has a target.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
