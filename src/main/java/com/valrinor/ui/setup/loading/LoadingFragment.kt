/*
 * Shows setup loading progress and moves on to the main screen once it completes. Progress values
 * come from `LoadingViewModel` and drive the progress bar and a step label. A value of exactly 100
 * triggers navigation. The fragment subscribes in `onCreate`, but LiveData delivers values only
 * once the fragment is started, which comes after `onViewCreated` has assigned the lateinit views.
 * Back presses are swallowed while this view exists.
 */
package com.valrinor.ui.setup.loading

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.setup.loading.enums.ProgressStep
import com.valrinor.ui.setup.loading.models.LoadingProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading) {

    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView

    private val loadingViewModel: LoadingViewModel by viewModels()

    /**
     * Updates the bar and the label before navigating, so the final step is still applied when
     * progress hits 100.
     */
    private fun handleProgress(progress: LoadingProgress) {
        updateProgress(progress.progressValue)
        showProgressStep(progress.progressState)

        // Only an exact match navigates; a sequence that stops at 99 or skips past 100 never
        // leaves this screen.
        if (progress.progressValue == 100) {
            /**
             * after the syncing enums is completed, we may go to main
             */
            signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_OPEN_MAIN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Capture the updates from the progression.
         * At the end of the progress, we will open the main fragment
         */
        loadingViewModel.loadingProgressLiveData.observe(this) { progress ->
            handleProgress(progress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Find and assign views here
        progressBar = find(view, R.id.loading_progress) as ProgressBar
        progressText = find(view, R.id.loading_title) as TextView

        registerBackCallback()
    }

    private fun registerBackCallback() {
        // Bound to `viewLifecycleOwner`, so the callback is removed when the view is destroyed. It
        // is created enabled, and its empty handler consumes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Prevent back action during loading
                }
            }
        )
    }

    private fun showProgressStep(step: ProgressStep) {
        // The `when` is an expression over the enum, so adding a `ProgressStep` value stops
        // compilation until a label is mapped here.
        progressText.text = when (step) {
            ProgressStep.LOGIN -> getString(R.string.loading_loading)
            ProgressStep.CONTENT_LAYERS -> getString(R.string.loading_layers)
            ProgressStep.CONTENT_FEATURES -> getString(R.string.loading_features)
            ProgressStep.CONTENT_PHOTOS -> getString(R.string.loading_photos)
            ProgressStep.CONTENT_COLLECTIONS -> getString(R.string.loading_collections)
            ProgressStep.CONTENT_MAPS -> getString(R.string.loading_maps)
            ProgressStep.CONTENT_SYNCING -> getString(R.string.syncing_content)
        }
    }

    private fun updateProgress(progress: Int) {
        progressBar.progress = progress
    }
}
