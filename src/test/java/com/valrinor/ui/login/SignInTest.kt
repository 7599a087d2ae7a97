/*
 * Tests the sign-in path against a BackendServer created with port 0, and in one case against a
 * MockWebServer with a single canned reply. Each test builds a LoginTestEnvironment from the
 * server's base URL, which supplies the sign-in use case, the repositories, the preferences and a
 * switchable online state. The use-case tests call signIn under runBlocking and inspect the
 * BinaryResult. The offline test goes through SignInViewModel and waits on its LiveData.
 */
package com.valrinor.ui.login

import android.app.Application
import android.os.Looper
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.stubs.server.BackendServer
import com.valrinor.ui.login.sections.signin.SignInViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, and stopServer
     * releases it afterwards.
     */
    private val server = BackendServer(0).start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun restrictedRoleIsRefused() {
        val env = LoginTestEnvironment(server.baseUrl())
        server.addUser("guide@example.com", "pw", "Gail", "Guide", "user", "Restricted")

        val result = runBlocking { env.signInBackendUseCase.signIn("guide@example.com", "pw") }

        assertTrue(result is BinaryResult.Error)
        assertEquals(env.context.getString(R.string.user_not_allowed), (result as BinaryResult.Error).message)
        // Idling the main looper runs anything queued on it, such as a LiveData post, before value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, env.restrictedUserListener.notifyRestrictedUserLiveData.value)
    }

    @Test
    fun gatekeeperCookiesAreKeptWhole() {
        val env = LoginTestEnvironment(server.baseUrl())
        server.addUser("ann@example.com", "pw", "Ann", "Field")

        val result = runBlocking { env.signInBackendUseCase.signIn("ann@example.com", "pw") }

        val user = (result as BinaryResult.Success).data
        // Each stored cookie string must begin with its full name=token pair followed by a
        // semicolon, so the token value is kept unbroken and anything else comes after it.
        assertTrue(user.ghGatekeeper.orEmpty().startsWith("gh_gatekeeper_green=${user.tokens.identity.value};"))
        assertTrue(user.ghGatekeeperRefresh.orEmpty().startsWith("gh_gatekeeper_green_refresh=${user.tokens.refresh.value};"))
        assertNull(env.restrictedUserListener.notifyRestrictedUserLiveData.value)
    }

    @Test
    fun responseWithoutResultIsAnError() {
        val mock = MockWebServer()
        // The body has success but no result field; signIn must turn the missing result into an
        // Error rather than a Success.
        mock.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("{\"success\":true}"))
        mock.start()
        try {
            val env = LoginTestEnvironment(mock.url("/").toString())
            val result = runBlocking { env.signInBackendUseCase.signIn("ann@example.com", "pw") }
            assertTrue(result is BinaryResult.Error)
        } finally {
            mock.shutdown()
        }
    }

    @Test
    fun offlineSignInNeedsTheStoredEmailAndPassword() {
        val env = LoginTestEnvironment(server.baseUrl())
        val uuid = server.addUser("ann@example.com", "pw", "Ann", "Field")
        // A fresh view model per attempt means each await reads only that attempt's result, never
        // one left over from an earlier call.
        fun signIn(email: String, password: String): BinaryResult<Any> {
            val viewModel = SignInViewModel(
                env.signInBackendUseCase, env.usersRepository, env.userPreferences,
                env.connectivityManager, env.authRepository, env.context
            )
            viewModel.signIn(email, password)
            return viewModel.signInLiveData.await()
        }

        env.setOnline(false)
        // Offline with nothing stored yet, sign-in fails; the online sign-in that follows stores
        // the user and sets loggedInUserId to the server's uuid.
        assertTrue(signIn("ann@example.com", "pw") is BinaryResult.Error)

        env.setOnline(true)
        assertTrue(signIn("ann@example.com", "pw") is BinaryResult.Success)
        assertEquals(uuid, env.userPreferences.loggedInUserId)
        // The id is cleared so the later assertions show that an offline success sets it again by
        // itself.
        env.userPreferences.loggedInUserId = ""

        env.setOnline(false)
        // Offline, a wrong password gets the same message as an unknown email, and no user id is
        // written.
        val wrongPassword = signIn("ann@example.com", "other")
        assertEquals(env.context.getString(R.string.sign_up_email_doesnt_exist), (wrongPassword as BinaryResult.Error).message)
        assertEquals("", env.userPreferences.loggedInUserId)
        assertTrue(signIn("ann@example.com", "pw") is BinaryResult.Success)
        assertEquals(uuid, env.userPreferences.loggedInUserId)
    }
}
