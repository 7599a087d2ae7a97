/*
 * Runs the onboarding screen shown before login. On creation it binds its views, wires the sign-in
 * button and reads the first-installation flag from the view model to choose a layout. A first
 * install that was not launched with the second_time extra gets a swipeable pager with tab dots;
 * any other case shows only the background image, with indicator and logo hidden. Signing in opens
 * the login screen and then clears the flag through the view model.
 */
package com.valrinor.ui.setup.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.valrinor.R
import com.valrinor.etc.observeOnce
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.setup.onboarding.adapter.OnboardingPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(R.layout.activity_onboarding) {

    private val viewModel: OnboardingViewModel by viewModels()

    private lateinit var bgImageView: View
    private lateinit var logo: View
    private lateinit var viewPager: ViewPager2
    private lateinit var viewPagerIndicator: TabLayout
    private lateinit var btnSignIn: View


    companion object {
        /**
         * Passing secondTime true makes this screen skip the pager even on a first install.
         */
        @JvmStatic
        fun newIntent(context: Context, secondTime: Boolean = false): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra("second_time", secondTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bgImageView = findViewById(R.id.onboarding_bg_image)
        logo = findViewById(R.id.onboarding_logo)
        viewPager = findViewById(R.id.onboarding_pager)
        viewPagerIndicator = findViewById(R.id.onboarding_pager_indicator)
        btnSignIn = findViewById(R.id.onboarding_signin_btn)

        btnSignIn.setOnClickListener(this::onSignInClicked)
        viewModel.firstInstallationLiveData.observeOnce(this, this::onFirstInstallationChanged)
    }

    private fun openLogin() {
        startActivity(LoginActivity.newIntent(this))
    }

    private fun onSignInClicked(v: View) {
        // Login is started before the flag is cleared, and this activity is not finished here.
        openLogin()
        viewModel.setFirstInstallPassed()
    }

    private fun onFirstInstallationChanged(isFirstInstall: Boolean) {
        // A missing extra reads as false, so a first install gives false == false and the pager is
        // shown; a null intent gives null == false, which falls to the plain layout.
        if (isFirstInstall && intent?.getBooleanExtra("second_time", false) == false)
            setupViewPager()
        else {
            bgImageView.visibility = View.VISIBLE
            viewPagerIndicator.visibility = View.INVISIBLE
            logo.visibility = View.INVISIBLE
        }
    }

    private fun setupViewPager() {
        viewPager.adapter = OnboardingPagerAdapter(this)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three pages itemCount is 3, so position 2 hides the logo; with no adapter
                // the comparison is against -1 and never matches.
                if (position == viewPager.adapter?.itemCount?.minus(1) ?: -1) {
                    logo.visibility = View.INVISIBLE
                } else {
                    viewPagerIndicator.visibility = View.VISIBLE
                    logo.visibility = View.VISIBLE
                }
            }
        })

        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            // Tabs need no configuration
        }

        // The mediator adds one tab per adapter item and keeps tab selection in step with the
        // pager; attach needs the adapter already set, so it runs last.
        val mediator = TabLayoutMediator(viewPagerIndicator, viewPager, tabConfigurationStrategy)
        mediator.attach()
    }

}
