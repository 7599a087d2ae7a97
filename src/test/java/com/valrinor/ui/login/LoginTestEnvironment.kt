/*
 * Builds the login area's objects by hand for tests that skip the full app. The keystore provider
 * is installed first. Then the remote config default is rewritten so SERVER_GH_UAPI holds baseUrl,
 * and that config feeds ConfigDataProvider, the login API client, and the use case and repository
 * built on them. The Room database lives in memory, and network state comes from the
 * ConnectivityManager shadow, starting online. The await extension lets such tests wait on
 * LiveData results by running the main looper.
 */
package com.valrinor.ui.login

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.valrinor.api.GsonModule
import com.valrinor.api.RestModule
import com.valrinor.api.interceptor.AppIdInterceptor
import com.valrinor.api.interceptor.ErrorInterceptor
import com.valrinor.database.SecuredDataBase
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.etc.GlobalRequestConfigurationProvider
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.helpers.config.RemoteConfigModule
import com.valrinor.etc.managers.preferences.PreferencesModule
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.stubs.keystore.AndroidKeyStoreProvider
import com.valrinor.ui.login.sections.listener.RestrictedUserListener
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The login area's objects built from their constructors and modules, as Hilt would, with the
 * remote config pointing the login API at baseUrl.
 */
class LoginTestEnvironment(baseUrl: String) {
    val context: Application = RuntimeEnvironment.getApplication()
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val userPreferences = UserPreferencesRepository(PreferencesModule().provideLocationPreferences(context))
    val remoteConfig = RemoteConfigModule().provideConfigData()
    /**
     * Assigned in init, after the keystore provider has been installed.
     */
    val authRepository: AuthRepository
    val configDataProvider: ConfigDataProvider
    val restrictedUserListener = RestrictedUserListener()
    val signInBackendUseCase: SignInBackendUseCase
    /**
     * Held in memory, so each environment starts with no users and writes nothing to disk.
     */
    val database = Room.inMemoryDatabaseBuilder(context, SecuredDataBase::class.java).build()
    val usersRepository: UsersRepository

    init {
        // Runs first in init, before the encrypted preferences for AuthRepository are created.
        AndroidKeyStoreProvider.install()
        // Takes the current config JSON, changes one key and writes it back as the default, so all
        // the other settings keep their values; parsing throws if config is not a JSON object.
        val config = JsonParser.parseString(remoteConfig.getString("config")).asJsonObject
        config.addProperty("SERVER_GH_UAPI", baseUrl)
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config.toString()))
        authRepository = AuthRepository(
            PreferencesModule().provideEncryptedPreferences(context),
            CrashlyticsLogger(),
            GlobalRequestConfigurationProvider()
        )
        // Reads the patched remote config, which now carries baseUrl for the login API.
        configDataProvider = ConfigDataProvider(remoteConfig, authRepository, GsonModule().provideGson())
        val rest = RestModule()
        val client = rest.commonOkHttpClientBuilder(ErrorInterceptor(JsonParser()), AppIdInterceptor(userPreferences))
        // The login API is built from the config provider, so its requests go to baseUrl through
        // the shared OkHttp client and interceptors.
        val loginApi = rest.getLoginAPI(configDataProvider, rest.retrofitBuilder(), client)
        signInBackendUseCase = SignInBackendUseCase(loginApi, configDataProvider, restrictedUserListener, context)
        usersRepository = UsersRepository(database.userDao(), configDataProvider)
        // Starts online; tests call setOnline(false) to exercise the offline paths.
        setOnline(true)
    }

    fun setOnline(online: Boolean) {
        val shadow = shadowOf(connectivityManager)
        // Clearing first makes each call replace the networks rather than add to them.
        shadow.clearAllNetworks()
        if (online) {
            // Online means one network, id 1, with the internet capability; offline leaves no
            // networks at all.
            val network = ShadowNetwork.newInstance(1)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadow.addNetwork(network, null)
            shadow.setNetworkCapabilities(network, capabilities)
        }
    }
}

/**
 * Runs the main looper until the LiveData holds a value that matches, or fails after 10 seconds.
 */
fun <T> LiveData<T>.await(matches: (T) -> Boolean = { true }): T {
    // An empty forever observer makes the LiveData active, so its value gets populated even
    // without a lifecycle owner.
    observeForever { }
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling runs the queued main-looper work, including any posts that set the value.
        shadowOf(Looper.getMainLooper()).idle()
        // A null value, or one that fails matches, keeps the loop going.
        value?.let { if (matches(it)) return it }
        // Once the 10,000 ms deadline passes, check throws IllegalStateException naming the last
        // value seen.
        check(System.currentTimeMillis() < deadline) { "no matching value; last: $value" }
        // The short sleep gives background threads time to post results before the next idle.
        Thread.sleep(10)
    }
}
