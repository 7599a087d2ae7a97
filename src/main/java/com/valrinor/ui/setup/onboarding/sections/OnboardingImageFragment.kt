package com.valrinor.ui.setup.onboarding.sections

import com.valrinor.R
import com.valrinor.ui.base.fragment.BaseFragment

//--------------------------------------------------------------------------------------------
class OnboardingImageFragment : BaseFragment(R.layout.fragment_onboarding_image)
//--------------------------------------------------------------------------------------------
