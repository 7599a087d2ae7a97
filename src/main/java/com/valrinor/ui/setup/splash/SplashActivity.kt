package com.valrinor.ui.setup.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.activity.viewModels
import com.valrinor.R
import com.valrinor.etc.observeOnce
import com.valrinor.etc.observer.observeFreshly
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.setup.onboarding.OnboardingActivity
import com.valrinor.ui.setup.splash.enums.UserSessionOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {

    private val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var handler: Handler

    /**
     * The session value is routed through the delay rather than launched at once, so the splash
     * stays visible for SplashConstants.DELAY.
     */
    private fun handleUserSession(options: UserSessionOptions) = scheduleNextScreen(options)

    private fun applyAppearanceMode(appearanceMode: AppearanceEnum?) {
        // A null mode leaves the current appearance untouched.
        appearanceMode?.let { setPreferredAppearanceMode(it) }
    }

    private fun launchNextScreen(nextScreen: UserSessionOptions) {
        val intent = when (nextScreen) {
            UserSessionOptions.NEW_INSTALL -> OnboardingActivity.newIntent(this)
            UserSessionOptions.LOGGED_IN -> Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showCopyrightYear()

        viewModel.userSessionLiveData.observeOnce(this) {
            handleUserSession(it)
        }

        viewModel.appearanceModeLiveData.observeFreshly(this) {
            applyAppearanceMode(it)
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch. Without it, the next screen could start after the splash is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun scheduleNextScreen(nextScreen: UserSessionOptions) {
        handler.postDelayed({
            launchNextScreen(nextScreen)
        }, SplashConstants.DELAY)
    }

    private fun showCopyrightYear() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
        findViewById<TextView>(R.id.tw_copyright).text = getString(R.string.copyright, currentYear)
    }
}
