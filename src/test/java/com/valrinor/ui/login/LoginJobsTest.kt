/*
 * Walks the login screens from the launcher. Each test opens the splash, follows onboarding to
 * LoginActivity, types into fields and clicks buttons, then idles the host until the nav host
 * shows the expected fragment, a toast appears or the next activity is queued. Server users are
 * added up front through host.server. Outcomes are checked in the host component's repositories
 * and user DAO, or by calling the server directly. The Activity extension helpers keep each step
 * short, and button reads the inner button of a BaseProgressButton, whose enabled state the tests
 * assert on.
 */
package com.valrinor.ui.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.sections.reset.ResetCompletedFragment
import com.valrinor.ui.login.sections.reset.ResetPasswordFragment
import com.valrinor.ui.login.sections.signin.SignInFragment
import com.valrinor.ui.login.sections.signup.SignUpFragment
import com.valrinor.ui.login.sections.signup.name.SetupNameFragment
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.setup.permissions.PermissionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign in, sign up with names and reset password, from the launcher against the replacement server. */
@RunWith(AppTestRunner::class)
class LoginJobsTest {
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = host.stop()

    /**
     * Launches the app, waits for the splash to finish, clicks sign-in on the next started
     * activity and returns the activity that click starts; the cast fails if that activity is not
     * LoginActivity.
     */
    private fun openLogin(): Activity {
        val splash = host.launch()
        host.idleUntil { splash.isFinishing }
        host.followNext()!!.findViewById<View>(R.id.onboarding_signin_btn).performClick()
        return host.followNext() as LoginActivity
    }

    /**
     * The destination shown in nav_host_fragment tells which login screen is current.
     */
    private fun Activity.screen() = host.destinationIn(this, R.id.nav_host_fragment)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Enabled state is read from the inner button, so every isEnabled assertion goes through this
     * helper.
     */
    private fun Activity.button(id: Int) = findViewById<BaseProgressButton>(id).button

    private fun Activity.signIn(email: String, password: String) {
        type(R.id.email_edittext, email)
        type(R.id.password_edittext, password)
        button(R.id.log_in_button).performClick()
    }

    /**
     * Peeks without consuming the entry, so repeated polls keep seeing the same queued activity.
     */
    private fun startedActivity() = shadowOf(app).peekNextStartedActivity()?.component?.className

    /**
     * Polls until the latest toast has exactly this text; an earlier toast with other text does
     * not end the wait.
     */
    private fun awaitToast(text: String) = host.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun signInValidatesEmailAndPasswordAsTyped() {
        val login = openLogin()
        val logIn = login.button(R.id.log_in_button)
        // There is no idle between typing and the checks: the asserts expect the button state to
        // follow each setText at once.
        login.type(R.id.email_edittext, "ada@")
        login.type(R.id.password_edittext, "secret-pass")
        assertFalse(logIn.isEnabled)
        login.type(R.id.email_edittext, "ada@example.com")
        assertTrue(logIn.isEnabled)
        login.type(R.id.password_edittext, "")
        assertFalse(logIn.isEnabled)
        login.type(R.id.email_edittext, "")
        login.type(R.id.password_edittext, "secret-pass")
        assertFalse(logIn.isEnabled)
    }

    @Test
    fun aFirstSignInStoresTheUserAndTokensAndAsksForPermissionsThenALaterOneOpensMain() {
        // addUser returns the new user's uuid, and the stored ids are compared against it.
        val uuid = host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val login = openLogin()
        login.signIn("ada@example.com", "secret-pass")
        // A first sign-in is expected to land on PermissionsFragment rather than main.
        host.idleUntil { login.screen() is PermissionsFragment }

        val c = host.component
        assertEquals(uuid, c.userPreferencesRepository().loggedInUserId)
        // runBlocking calls the DAO from the test thread; a missing user fails at the non-null
        // assertion.
        val user = runBlocking { c.userDao().get(uuid) }!!
        assertEquals("Ada" to "Lovelace", user.firstName to user.lastName)
        assertTrue(c.authRepository().refreshToken.isNotEmpty())
        assertTrue(c.authRepository().identityId.isNotEmpty())

        // With the first-sync flag cleared, the second sign-in is expected to start MainActivity
        // instead.
        runBlocking { c.userDao().updateFirstSync(uuid, false) }
        val again = host.start(LoginActivity.newIntent(app))
        again.signIn("ada@example.com", "secret-pass")
        host.idleUntil { startedActivity() == MainActivity::class.java.name }
        // The login activity must also finish once main has been started.
        assertTrue(again.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndARestrictedRoleIsRefused() {
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        // The fifth argument gives this user the Restricted role.
        host.server.addUser("rex@example.com", "secret-pass", "Rex", "Stout", "Restricted")
        val login = openLogin()
        login.signIn("ada@example.com", "wrong-pass")
        awaitToast("Wrong email or password")
        // After the failure the button is enabled again and the screen stays on sign-in.
        assertTrue(login.button(R.id.log_in_button).isEnabled)
        assertTrue(login.screen() is SignInFragment)

        login.signIn("rex@example.com", "secret-pass")
        awaitToast(app.getString(R.string.user_not_allowed))
        // The half-second idle gives any pending navigation time to happen before the test asserts
        // that none did.
        host.idle(500)
        assertTrue(login.screen() is SignInFragment)
        // A refused role leaves no stored user id.
        assertEquals("", host.component.userPreferencesRepository().loggedInUserId)
    }

    @Test
    fun offlineTheStoredUserSignsInAndAWrongPasswordIsRefused() {
        val uuid = host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        openLogin().signIn("ada@example.com", "secret-pass")
        host.idleUntil { host.component.userPreferencesRepository().loggedInUserId == uuid }
        // Clearing the id signs the user out, while the user stays stored locally for the offline
        // attempt.
        host.component.userPreferencesRepository().loggedInUserId = ""

        host.setInternet(false)
        val login = host.start(LoginActivity.newIntent(app))
        login.signIn("ada@example.com", "other-pass")
        // Offline, a wrong password gets the email-doesn't-exist message rather than the server's
        // wording.
        awaitToast(app.getString(R.string.sign_up_email_doesnt_exist))
        assertEquals("", host.component.userPreferencesRepository().loggedInUserId)

        login.signIn("ada@example.com", "secret-pass")
        host.idleUntil { login.screen() is PermissionsFragment }
        assertEquals(uuid, host.component.userPreferencesRepository().loggedInUserId)
    }

    @Test
    fun signUpCreatesTheAccountSendsTheNamesAndOpensMain() {
        val login = openLogin()
        login.findViewById<View>(R.id.create_account_button).performClick()
        host.idle()
        assertTrue(login.screen() is SignUpFragment)
        login.type(R.id.email_edittext, "grace@example.com")
        login.type(R.id.password_edittext, "cobol-pass")
        login.button(R.id.sign_up_button).performClick()
        host.idleUntil { login.screen() is SetupNameFragment }
        // Back from the names screen stays on the sign-up screen until the user signs up again.
        login.onBackPressed()
        // Half a second lets the back navigation settle before the screen is checked.
        host.idle(500)
        assertTrue(login.screen() is SignUpFragment)
        login.button(R.id.sign_up_button).performClick()
        host.idleUntil { login.screen() is SetupNameFragment }

        val done = login.button(R.id.done_button)
        // Done is enabled only while both names are non-empty; each typing step below checks one
        // case.
        assertFalse(done.isEnabled)
        login.type(R.id.first_name_edittext, "Grace")
        assertFalse(done.isEnabled)
        login.type(R.id.last_name_edittext, "Hopper")
        assertTrue(done.isEnabled)
        login.type(R.id.first_name_edittext, "")
        assertFalse(done.isEnabled)
        login.type(R.id.first_name_edittext, "Grace")
        done.performClick()
        host.idleUntil { startedActivity() == MainActivity::class.java.name }

        // Logging in through the API returns the account JSON, which shows whether the names
        // reached the server.
        val account = host.call("POST", "login", """{"email":"grace@example.com","password":"cobol-pass"}""")
        // The reply doubles as the failure message.
        assertTrue(account, account.contains("\"firstName\":\"Grace\"") && account.contains("\"lastName\":\"Hopper\""))
    }

    @Test
    fun resetPasswordPrefillsTheEmailReachesTheServerAndShowsTheCompletedScreen() {
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val login = openLogin()
        login.type(R.id.email_edittext, "ada@example.com")
        login.findViewById<View>(R.id.reset_password_button).performClick()
        // Idling settles the navigation before the screen is checked.
        host.idle()
        assertTrue(login.screen() is ResetPasswordFragment)
        // The email typed on the sign-in screen carries over to the reset screen.
        assertEquals("ada@example.com", login.findViewById<EditText>(R.id.email_edittext).text.toString())

        login.button(R.id.reset_button).performClick()
        host.idleUntil { login.screen() is ResetCompletedFragment }
        login.findViewById<View>(R.id.return_to_login_button).performClick()
        host.idle()
        assertTrue(login.screen() is SignInFragment)
    }

    @Test
    fun resetPasswordRefusesAnInvalidOrUnknownEmail() {
        val login = openLogin()
        login.type(R.id.email_edittext, "ada@")
        login.findViewById<View>(R.id.reset_password_button).performClick()
        host.idle()
        // A malformed email is not carried over, so the field starts empty.
        assertEquals("", login.findViewById<EditText>(R.id.email_edittext).text.toString())
        val reset = login.button(R.id.reset_button)
        login.type(R.id.email_edittext, "nobody@")
        // The reset button stays disabled while the email is malformed.
        assertFalse(reset.isEnabled)

        login.type(R.id.email_edittext, "nobody@example.com")
        // A well-formed but unknown email reaches the server and is refused with a toast, and the
        // screen and button stay usable.
        reset.performClick()
        awaitToast(app.getString(R.string.sign_up_email_doesnt_exist))
        assertTrue(login.screen() is ResetPasswordFragment)
        assertTrue(reset.isEnabled)
    }
}
