/*
 * Checks that a password field is non-empty as the user types and on focus changes, and reports
 * the result through onValidation. It recolors the TextInputLayout only on focus changes. The
 * instance must be registered as both TextWatcher and focus listener.
 */
package com.valrinor.ui.login.sections.listener

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valrinor.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PasswordListener(
    private val context: Context,
    private val textInputLayout: TextInputLayout,
    private val editText: TextInputEditText,
    private val onValidation: (isValid: Boolean) -> Unit
) : TextWatcher, View.OnFocusChangeListener {

    /**
     * With a value of 1, any non-empty text passes: "a" (length 1) is valid and "" (length 0) is
     * not.
     */
    private val minLength = 1

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        onValidation(charSequence.length >= minLength)
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        // A null text counts as length 0, so it fails the check.
        val lengthIsValid = (editText.text?.length ?: 0) >= minLength
        onValidation(lengthIsValid)

        // Invalid text leaves the current colors as they are.
        if (lengthIsValid) {

            when (hasFocus) {
                true -> applyBorderColor(R.color.colorPrimary)
                else -> applyBorderColor(R.color.secondary_text)
            }
        }
    }

    private fun applyBorderColor(@ColorRes borderColor: Int) {

        textInputLayout.setBoxStrokeColor(context.getColor(borderColor))
        textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, borderColor))
    }
}
