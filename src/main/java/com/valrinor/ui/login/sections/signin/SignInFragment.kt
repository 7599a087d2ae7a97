/*
 * Runs the sign-in screen: after the layout is inflated it binds its views, wires input listeners
 * and click handlers, and starts observing the view model's sign-in result. Email and password
 * listeners report validity into a CredentialsValidator that controls the log-in button's enabled
 * state. Tapping log in sends the typed credentials to SignInViewModel, and the LiveData result
 * either navigates onward or hides the button's progress and shows the error message. Navigation
 * to sign-up, reset password, permissions or main goes through signInEventListener with a
 * LoginNavigationEnum value.
 */
package com.valrinor.ui.login.sections.signin

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.sections.listener.EmailListener
import com.valrinor.ui.login.sections.listener.PasswordListener
import com.valrinor.ui.login.sections.listener.RestrictedUserListener
import com.valrinor.ui.login.sections.listener.isValidEmail
import com.valrinor.ui.login.sections.validator.CredentialsValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_login_sign_in) {

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    private lateinit var logInButton: BaseProgressButton

    private lateinit var emailEdittext: TextInputEditText

    private lateinit var emailTextInput: TextInputLayout

    private lateinit var passwordTextInput: TextInputLayout

    private lateinit var passwordEdittext: TextInputEditText

    private lateinit var backButton: ImageView

    private lateinit var createAccountButton: View

    private lateinit var resetPasswordButton: View

    /**
     * Its notifyRestrictedUserLiveData is observed in setupListeners and routed to
     * onUserNotAllowed.
     */
    @Inject
    lateinit var restrictedUserListener: RestrictedUserListener

    private val signInViewModel by viewModels<SignInViewModel>()

    private fun onCreateAccountClicked(view: View) {
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_SIGN_UP_FRAGMENT_EXCLUSIVELY)
    }

    /**
     * Any emitted value, whatever its content, stops the button's progress and shows the
     * not-allowed string.
     */
    private fun onUserNotAllowed(isUserRestricted: Boolean?) {
        logInButton.hideProgress()
        showMessage(requireContext().getString(R.string.user_not_allowed))
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onResetPasswordClicked(view: View) {
        // The email is forwarded only when isValidEmail accepts it and it is non-empty; for
        // example, a text that fails isValidEmail sends null, so the reset screen gets no address.
        val email = if (emailEdittext.text.isValidEmail() && emailEdittext.text!!.length > 0) emailEdittext.text.toString() else null
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_RESET_PASSWORD_FRAGMENT, email)
    }

    /**
     * Success navigates via navigateAfterSignIn, while Error stops the button's progress and
     * surfaces result.message so the user can retry.
     */
    private fun onSignInResult(result: BinaryResult<*>) {
        when (result) {
            is BinaryResult.Success<*> -> navigateAfterSignIn()
            is BinaryResult.Error -> {
                logInButton.hideProgress()
                showMessage(result.message)
            }
        }
    }

    private fun observeSignInResult() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        signInViewModel.signInLiveData.observe(viewLifecycleOwner) { result ->
            onSignInResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews must run first because setupListeners and the observers touch the lateinit
        // views; reversing the order throws UninitializedPropertyAccessException.
        bindViews(view)

        setupListeners()

        observeSignInResult()
    }

    private fun bindViews(view: View) {
        logInButton = view.findViewById(R.id.log_in_button)
        emailEdittext = view.findViewById(R.id.email_edittext)
        emailTextInput = view.findViewById(R.id.email_text_input)
        passwordTextInput = view.findViewById(R.id.password_text_input)
        passwordEdittext = view.findViewById(R.id.password_edittext)
        backButton = view.findViewById(R.id.back_button)
        resetPasswordButton = view.findViewById(R.id.reset_password_button)
        createAccountButton = view.findViewById(R.id.create_account_button)
    }

    /**
     * Runs in a launched coroutine; when isFirstSync returns true the permissions screen follows,
     * otherwise the main screen opens.
     */
    private fun navigateAfterSignIn(): Job = launch {
        if (signInViewModel.isFirstSync()) {
            signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_PERMISSIONS_FRAGMENT)
        } else {
            signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_OPEN_MAIN)
        }
    }

    private fun setupListeners() {
        // One validator receives both the email and the password results and sets the inner
        // button's enabled state from them.
        val credentialsValidator = CredentialsValidator().also { it.init(logInButton.button) }

        val emailListener = EmailListener(requireContext(), emailEdittext, emailTextInput) { isEmailValid ->
            credentialsValidator.onEmailValidation(isEmailValid)
        }
        // One listener instance is registered for both focus changes and text edits.
        emailEdittext.onFocusChangeListener = emailListener
        emailEdittext.addTextChangedListener(emailListener)

        val passwordListener = PasswordListener(requireContext(), passwordTextInput, passwordEdittext) { isPasswordValid ->
            credentialsValidator.onPasswordValidation(isPasswordValid)
        }
        passwordEdittext.onFocusChangeListener = passwordListener
        passwordEdittext.addTextChangedListener(passwordListener)

        createAccountButton.setOnClickListener { onCreateAccountClicked(it) }

        restrictedUserListener.notifyRestrictedUserLiveData.observe(viewLifecycleOwner) { isUserRestricted ->
            onUserNotAllowed(isUserRestricted)
        }

        // Hides the keyboard, then submits the current field texts; the outcome arrives through
        // signInLiveData.
        logInButton.setOnClickListener {
            KeyboardHelper.hide(logInButton)
            signInViewModel.signIn(emailEdittext.text.toString(), passwordEdittext.text.toString())
        }

        backButton.setOnClickListener { onBackClicked(it) }

        resetPasswordButton.setOnClickListener { onResetPasswordClicked(it) }
    }
}
