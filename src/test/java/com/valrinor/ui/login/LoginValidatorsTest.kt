/*
 * Checks the login screens' field validation under Robolectric. Each field is a real
 * TextInputLayout and TextInputEditText with the app's email or password watcher attached, and
 * setText drives that watcher. The watcher's Boolean verdicts are either collected into a list or
 * passed straight to CredentialsValidator or EmailValidator. Those validators are bound to a
 * ButtonWidget through init, so the button's isEnabled state shows how they combine the verdicts.
 * Each test builds its own fields and validators, so no state carries between tests.
 */
package com.valrinor.ui.login

import android.app.Application
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import com.valrinor.R
import com.valrinor.ui.login.sections.listener.EmailListener
import com.valrinor.ui.login.sections.listener.PasswordListener
import com.valrinor.ui.login.sections.reset.validator.EmailValidator
import com.valrinor.ui.login.sections.validator.CredentialsValidator
import com.valrinor.ui.login.views.ButtonWidget
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginValidatorsTest {

    /**
     * Material text fields check for a Material theme when they are constructed, so the views are
     * created in the app theme rather than in the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Valrinor)

    /** A field wired as the login screens wire it, with the watcher made for it. */
    private fun field(watcher: (TextInputEditText, TextInputLayout) -> TextWatcher): TextInputEditText {
        val layout = TextInputLayout(context)
        val editText = TextInputEditText(context)
        // The edit text is nested in the layout before the watcher is attached, so the pair has
        // the login screens' structure before any text change reaches the watcher.
        layout.addView(editText)
        editText.addTextChangedListener(watcher(editText, layout))
        return editText
    }

    private fun emailField(onValidation: (Boolean) -> Unit) =
        field { editText, layout -> EmailListener(context, editText, layout, onValidation) }

    private fun passwordField(onValidation: (Boolean) -> Unit) =
        field { editText, layout -> PasswordListener(context, layout, editText, onValidation) }

    @Test
    fun emailIsValidOnlyAsAnAddress() {
        val results = mutableListOf<Boolean>()
        val field = emailField { results += it }
        // The test requires one callback per setText, so the five inputs map by position onto the
        // five expected verdicts. An address with no dot after the @, one with no @ and the empty
        // string must all fail.
        listOf("ann@example.com", "ann@example", "ann.example.com", "", "a.b+c@maps.example.org")
            .forEach { field.setText(it) }
        assertEquals(listOf(true, false, false, false, true), results)
    }

    @Test
    fun passwordIsValidWhenNotEmpty() {
        val results = mutableListOf<Boolean>()
        val field = passwordField { results += it }
        // A single space is accepted, so the rule pinned here is only that the text is non-empty,
        // not that it is non-blank.
        listOf("x", "", " ", "secret").forEach { field.setText(it) }
        assertEquals(listOf(true, false, true, true), results)
    }

    @Test
    fun logInIsEnabledOnlyWithValidEmailAndPassword() {
        // The button starts disabled so each later assertion reflects only what the validator
        // decided.
        val button = ButtonWidget(context).apply { isEnabled = false }
        val validator = CredentialsValidator().also { it.init(button) }
        val email = emailField(validator.onEmailValidation)
        val password = passwordField(validator.onPasswordValidation)

        // A valid email alone leaves the button off. The rest of the sequence shows that either
        // field turning invalid disables it and revalidating enables it again, so the validator
        // acts on the latest verdict for each field.
        email.setText("ann@example.com")
        assertFalse(button.isEnabled)
        password.setText("secret")
        assertTrue(button.isEnabled)
        email.setText("ann@")
        assertFalse(button.isEnabled)
        email.setText("ann@example.com")
        assertTrue(button.isEnabled)
        password.setText("")
        assertFalse(button.isEnabled)
    }

    @Test
    fun resetIsEnabledOnlyWithValidEmail() {
        val button = ButtonWidget(context).apply { isEnabled = false }
        val validator = EmailValidator().also { it.init(button) }
        val email = emailField(validator.onEmailValidation)

        // Only the email verdict matters here: a full address enables the reset button, and one
        // with no dot after the @ disables it.
        email.setText("ann@example.com")
        assertTrue(button.isEnabled)
        email.setText("ann@example")
        assertFalse(button.isEnabled)
    }
}
