/*
 * A dialog that decodes a URL-safe Base64 token into JSON, reads a uuid from it and asks the view
 * model for the shared feature, then shows its title and a drawn icon. Three LiveData observers
 * drive the view: the shared feature fills the content or switches to the expired state, an
 * emitted feature entity navigates to it and closes the dialog, and any error shows the expired
 * state. Both accept and decline pass the raw token back to the view model. The token must arrive
 * in the arguments set by newInstance.
 */
package com.valrinor.ui.main.panel.feature.acceptshare

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.etc.Constants
import com.valrinor.etc.DataFromTokenEntity
import com.valrinor.etc.helpers.ImagesMergeHelper
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.main.home.extentions.getRgbColorToString
import com.valrinor.ui.main.navigation.showFeature
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.Charset
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AcceptSharedDialogFragment : Hilt_AcceptSharedDialogFragment(R.layout.dialog_accept_shared) {

    private val viewModel: AcceptSharedViewModel by viewModels()

    @Inject
    lateinit var gson: Gson

    /**
     * Stays null when the argument is missing; both button handlers force-unwrap it.
     */
    private var featureToken: String? = null

    private lateinit var sharedProgressBar: ProgressBar
    private lateinit var mainContainer: View
    private lateinit var featuresTitleTextView: TextView
    private lateinit var addButton: BaseProgressButton
    private lateinit var cancelButton: Button
    private lateinit var featuresImageView: ImageView
    private lateinit var twDescription: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            featureToken = it.getString(ARG_FEATURE_TOKEEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedProgressBar = view.findViewById(R.id.sharedProgressBar)
        mainContainer = view.findViewById(R.id.mainContainer)
        featuresTitleTextView = view.findViewById(R.id.featuresTitleTextView)
        addButton = view.findViewById(R.id.addButton)
        cancelButton = view.findViewById(R.id.cancelButton)
        featuresImageView = view.findViewById(R.id.featuresImageView)
        twDescription = view.findViewById(R.id.tw_description)
        // A bad token, unparsable JSON or a null uuid all land in the catch. Because nothing
        // returns after dismiss(), the observers and listeners below are still registered.
        try {
            val fromToken = String(
                Base64.decode(
                    featureToken,
                    Base64.URL_SAFE
                ), Charset.defaultCharset()
            )
            val tokenEntity: DataFromTokenEntity = gson.fromJson(fromToken, DataFromTokenEntity::class.java)

            viewModel.getSharedFeature(tokenEntity.uuid!!)
        } catch (e: Throwable) {
            showMessage(e.message)
            dismiss()
        }

        viewModel.sharedFeatureModel.observe(viewLifecycleOwner) {
            sharedProgressBar.visibility = View.GONE
            mainContainer.visibility = View.VISIBLE
            val result = it.result
            featuresTitleTextView.text = result?.title
            // Type, color and icon are force-unwrapped; the color is converted to a string with
            // getRgbColorToString before drawing.
            showFeatureImage(result?.ghType!!, result.color?.getRgbColorToString()!!, result.icon!!)
            // With no expiration date the observer stops here, so the feature stays acceptable.
            val expirationDateUtc: Int = result.expirationDate ?: return@observe
            val calendar: Calendar = Calendar.getInstance()
            // expiration date is given in seconds
            calendar.timeInMillis = expirationDateUtc * 1000L
            val now: Calendar = Calendar.getInstance()
            // Only a time already past switches to the expired state; a future expiry keeps the
            // add button.
            if (now.after(calendar)) {
                showExpiredState()
            }
        }

        // Each emitted entity opens that feature through navigationRouter with false and then
        // closes the dialog.
        viewModel.featuresEntity.observe(viewLifecycleOwner) {
            navigationRouter.showFeature(it, false)
            dismiss()
        }

        // Every error value is shown as an expired link, whatever it holds.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showExpiredState()
        }

        addButton.button.isEnabled = true
        addButton.setOnClickListener {
            // Sends the full token, not the decoded uuid.
            viewModel.acceptFeature(featureToken!!)
        }
        cancelButton.setOnClickListener {
            // The dialog closes at once without waiting for the decline result.
            viewModel.declineFeature(featureToken!!)
            dismiss()
        }
    }

    private fun showFeatureImage(type: String?, lineColor: String?, iconRes: String?){
        // Any type other than these four leaves the image view unchanged.
        when (type) {
            "Point" -> {
                featuresImageView.setImageDrawable(
                    ImagesMergeHelper.createWaypoint(requireContext(), lineColor, iconRes)
                )
            }

            "Polygon" -> {
                featuresImageView.setImageDrawable(
                    ImagesMergeHelper.createPolygon(requireContext(), lineColor)
                )
            }
            "Line" -> {
                featuresImageView.setImageDrawable(
                    ImagesMergeHelper.createLine(requireContext(), lineColor)
                )
            }
            "Tracks" -> {
                featuresImageView.setImageDrawable(
                    ImagesMergeHelper.createRecordTrack(requireContext(), lineColor)
                )
            }
        }
    }

    /**
     * Hides the add button so only cancel, relabelled OK, remains, and draws a default-colored
     * Point icon with a null icon.
     */
    private fun showExpiredState() {
        addButton.visibility = View.GONE
        sharedProgressBar.visibility = View.GONE
        mainContainer.visibility = View.VISIBLE
        cancelButton.text = getString(R.string.ok)
        twDescription.text = getString(R.string.shared_link_has_been_expired)
        featuresTitleTextView.text = getString(R.string.share_no_title)
        showFeatureImage("Point", Constants.DEFAULT_ICON_COLOR, null)
    }

    companion object {

        const val ARG_FEATURE_TOKEEN = "feature_token"

        /**
         * Stores the token under ARG_FEATURE_TOKEEN, even when it is null, for onCreate to read.
         */
        @JvmStatic
        fun newInstance(featureToken: String?) =
            AcceptSharedDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FEATURE_TOKEEN, featureToken)
                }
            }
    }

}
