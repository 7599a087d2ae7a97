package com.valrinor

import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.setup.onboarding.OnboardingActivity
import com.valrinor.ui.setup.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app from its launcher, as Android starts it. With -Dvalrinor.screens=<folder> it writes a
 * PNG of each screen it reaches (see README).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun aNewInstallGoesFromSplashToOnboarding() {
        val splash = host.launch()
        assertTrue(splash is SplashActivity)

        host.idleUntil { splash.isFinishing }
        assertTrue(host.followNext() is OnboardingActivity)
    }
}
