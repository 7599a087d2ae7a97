/*
 * Backs the onboarding ViewPager2 with a list of page factories. getItemCount and createFragment
 * both read that one list, so adding, removing or reordering an entry changes the page count and
 * the page order together, with no other code to keep in step.
 */
package com.valrinor.ui.setup.onboarding.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrinor.R
import com.valrinor.ui.base.fragment.BaseFragment
import com.valrinor.ui.setup.onboarding.sections.OnboardingImageFragment
import com.valrinor.ui.setup.onboarding.sections.OnboardingTextFragment

//--------------------------------------------------------------------------------------------
class OnboardingPagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    /**
     * Four pages in fixed order: three text pages, then the image page. Each entry builds a new
     * page, reading its strings, every time the pager asks for one.
     */
    val fragments = listOf<() -> BaseFragment>(
        {
            // Titles and messages are resolved through the activity when the page is built, then
            // carried in the fragment's arguments by newInstance.
            OnboardingTextFragment.newInstance(
                activity.getString(R.string.onboarding_title_1),
                activity.getString(R.string.onboarding_message_1)
            )
        },
        {
            OnboardingTextFragment.newInstance(
                activity.getString(R.string.onboarding_title_2),
                activity.getString(R.string.onboarding_message_2)
            )
        },
        {
            OnboardingTextFragment.newInstance(
                activity.getString(R.string.onboarding_title_3),
                activity.getString(R.string.onboarding_message_3)
            )
        },
        { OnboardingImageFragment() }
    )

    /**
     * With the four entries this returns 4, so valid positions are 0 to 3.
     */
    override fun getItemCount(): Int {
        return fragments.count()
    }

    /**
     * A position outside the list's range makes List.get throw IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): BaseFragment {
        return fragments[position]()
    }
}
//--------------------------------------------------------------------------------------------
