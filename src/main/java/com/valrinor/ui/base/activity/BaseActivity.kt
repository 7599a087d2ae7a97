/*
 * Abstract activity that prompts for an app update, owns a main-thread coroutine scope and
 * releases registered channels on destroy. Each onCreate either shows the update dialog or
 * increments a stored counter. The dialog appears only when the counter is above 20, the activity
 * is not SplashActivity and the configured version differs from the built-in one. Example: "remind
 * later" sets the counter to 0. The next 21 creations raise it to 21, and the 22nd shows the
 * dialog again.
 */
package com.valrinor.ui.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.base.fragment.BroadcastChannelHandler
import com.valrinor.ui.main.dialogs.UpdateAppDialog
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.setup.splash.SplashActivity

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

abstract class BaseActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId), CoroutineScope,
    BroadcastChannelHandler {

    @Inject
    lateinit var configDataProvider: ConfigDataProvider

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private fun isRemindLaterDue(): Boolean {
        // The counter must exceed 20, so a value of exactly 20 still increments instead of
        // prompting.
        return userPreferencesRepository.remindMeLaterDelayCount > 20 && this !is SplashActivity
    }

    private fun isVersionOutdated(): Boolean {
        // Any difference counts as outdated, not only a higher version.
        return "1.0.5" != configDataProvider.configData.ANDROID_VERSION
    }

    private fun showUpdateDialog() {
        val dialog = UpdateAppDialog().also {
            it.remindLaterClickListener = {
                userPreferencesRepository.remindMeLaterDelayCount = 0
            }
            // This opens the store page for this app's own package. The counter is not reset here,
            // so the dialog returns on the next creation while the version still differs.
            it.updateNowClickListener = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
            }
        }
        dialog.show(supportFragmentManager, "UpdateAppDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the dialog is shown, the counter is not incremented.
        if (isRemindLaterDue() && isVersionOutdated())
            showUpdateDialog()
        else
            userPreferencesRepository.remindMeLaterDelayCount += 1
    }

    /**
     * Receive channels held by this activity; onDestroy cancels each one and empties the set.
     */
    override val channels = HashSet<ReceiveChannel<*>>()

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the MainScope, stopping every coroutine launched through this activity's
        // scope.
        cancel()
        channels.forEach { channel ->
            channel.cancel()
        }
        channels.clear()
    }

    /**
     * The night mode set here is the process-wide default. The else branch passes the current
     * default back, leaving it unchanged.
     */
    fun setPreferredAppearanceMode(appearanceMode: AppearanceEnum) {
        when (appearanceMode) {
            AppearanceEnum.LIGHT_MODE ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppearanceEnum.DARK_MODE ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())
        }
    }
}
