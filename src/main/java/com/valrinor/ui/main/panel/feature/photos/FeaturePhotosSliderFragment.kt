/*
 * Shows a feature's photos in a swipeable pager with a current/total counter, a done button that
 * goes back, and an options button for the shown photo. onCreate reads featureId and photoPosition
 * from the arguments set by newInstance. onViewCreated starts the fetch and observes the result,
 * and each result refills the local list and the adapter. photosEntity and photoPosition follow
 * the shown page: they are set on each fetch and again in onPageSelected. Delete and download
 * requests arrive as callbacks on the injected options listener.
 */
package com.valrinor.ui.main.panel.feature.photos

import android.content.ContentValues
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.valrinor.R
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.log
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.views.BottomSheetViewPager
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.feature.photos.adapter.FeaturePhotosSliderViewPager
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class FeaturePhotosSliderFragment : Hilt_FeaturePhotosSliderFragment(R.layout.fragment_panel_feature_photos), ViewPager.OnPageChangeListener {

    private val viewModelLazy by viewModels<FeaturePhotosSliderViewModel>()
    private val photosPagerAdapter by lazy { FeaturePhotosSliderViewPager(requireContext()) }

    lateinit var photosAmount: TextView
    lateinit var btnPhotosDone: TextView
    lateinit var btnPhotosOptions: ImageView
    @Inject lateinit var featurePhotoOptionsListener: FeaturePhotoOptionsListener
    private lateinit var photosViewPager: BottomSheetViewPager
    lateinit var photosEntity: PhotosEntity

    /**
     * Stays -1 only when there are no arguments; if the bundle lacks the key, getInt returns 0.
     */
    private var featureId = -1
    private var photoPosition = 0
    /**
     * Copy of the last fetched list, which onPageSelected indexes into.
     */
    var photos: MutableList<PhotosEntity> = mutableListOf()

    companion object {

        const val ARG_FEATURE_ID = "feature_id"
        const val ARG_PHOTO_POSITION = "photo_position"

        @JvmStatic
        fun newInstance(featureId: Int, photoPosition: Int) = FeaturePhotosSliderFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_FEATURE_ID, featureId)
                putInt(ARG_PHOTO_POSITION, photoPosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            featureId = it.getInt(ARG_FEATURE_ID)
            photoPosition = it.getInt(ARG_PHOTO_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photosViewPager = view.findViewById(R.id.photos_view_pager)
        photosAmount = view.findViewById(R.id.photos_amount)
        btnPhotosDone = view.findViewById(R.id.btn_photos_done)
        btnPhotosOptions = view.findViewById(R.id.btn_photos_options)

        photosViewPager.adapter = getPhotosViewPager()
        photosViewPager.addOnPageChangeListener(this)

        getViewModel().fetchAllPhotosByFeature(featureId)

        // Each emission replaces the whole shown list, and an empty one closes the screen through
        // updatePhotos.
        getViewModel().getPhotosFetchedByWaypointId().observe(viewLifecycleOwner) {
            updatePhotos(it)
        }

        btnPhotosDone.setOnClickListener {
            onDoneClicked(it)
        }

        btnPhotosOptions.setOnClickListener {
            onOptionsClicked(it)
        }

        featurePhotoOptionsListener.featurePhotoDeleteEvent = { photoId, photoServerId ->
            if (userPreferencesRepository.isOfflineNow) {
                showMessage(getString(R.string.no_internet))
            }
            else {
                // Building or showing the dialog may throw, for example after the fragment state
                // is saved; the error is logged and not rethrown.
                runCatching {
                    val confirmDialog = DeleteWithMessageDialogFragment(
                        getString(R.string.delete_photo_dialog_title),
                        getString(R.string.delete_photo_dialog_description),
                        {
                            // Runs only when the user confirms: the view model gets both the local
                            // and the server id, and the adapter drops the page at once without
                            // waiting for a new fetch.
                            getViewModel().removePhoto(photoId, photoServerId)
                            getPhotosViewPager().deletePhoto(photoId)
                        }
                    )
                    confirmDialog.show(childFragmentManager, "DeleteDialogFragment")
                }.onFailure {
                    log(Log.ERROR, it)
                }
            }
        }

        featurePhotoOptionsListener.featurePhotoDownloadEvent = { photoLocalUrl ->
            runCatching {
                val values = ContentValues()

                // Only the date taken and the MIME type are set, so MediaStore picks the name and
                // place of the new image.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // The bytes go through the resolver: Android 10 and later refuse a path in DATA.
                val resolver = requireContext().contentResolver
                // insert can return null, and the !! then throws into onFailure, so the failure is
                // only logged and no success message shows.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                // use closes both streams even if copyTo throws; a missing local file also ends in
                // onFailure.
                resolver.openOutputStream(uri)!!.use { File(photoLocalUrl).inputStream().use { input -> input.copyTo(it) } }
                showMessage(getString(R.string.waypoint_save_photo_add))
            }.onFailure {
                log(Log.ERROR, it)
            }
        }

    }

    private fun getPhotosViewPager() = photosPagerAdapter

    private fun getViewModel() = viewModelLazy

    override fun onDetach() {
        super.onDetach()

        navigationRouter.disableSwipe()
    }

    private fun onDoneClicked(view: View) {
        navigationRouter.onBackPressed()
    }

    private fun onOptionsClicked(v: View) {
        // photosEntity is lateinit and is set only after a non-empty photo list arrives. A click
        // before that is ignored.
        if (!::photosEntity.isInitialized) return
        navigationRouter.navigateTo(Route.FeaturePhotosOptionsDialog(photosEntity.id, photosEntity.serverId, photosEntity.localPhotoUrl))
    }

    private fun updatePhotos(photos: List<PhotosEntity>) {

        this.photos.clear()
        this.photos.addAll(photos)

        getPhotosViewPager().setPhotos(this.photos.toMutableList())

        val allAmount = this.photos.size
        // This is read before setCurrentItem below. With 5 photos and photoPosition 2 on a fresh
        // pager, the counter first shows 1/5. When setCurrentItem moves to page 2, onPageSelected
        // rewrites it to 3/5.
        val currentItem = photosViewPager.currentItem

        val currentPosition = currentItem + 1
        if (allAmount > 0) {
            // photosEntity is the photo at the page the pager is moved to below. The options
            // button acts on this photo.
            photosEntity = this.photos[photoPosition.coerceIn(0, allAmount - 1)]
            photosAmount.text = String.format("%d/%d", currentPosition, allAmount)
        }
        else {
            // An empty list closes the screen, and photosEntity keeps whatever value it had
            // before.
            navigationRouter.onBackPressed()
        }

        // Update view pager position
        photosViewPager.setCurrentItem(photoPosition)

    }

    /** From OnPageChangeListener **/

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * position is 0-based, so the first of 4 pages shows 1/4.
     */
    override fun onPageSelected(position: Int) {
        val allAmount = photos.size
        val currentPosition = position + 1
        photosAmount.text = String.format("%d/%d", currentPosition, allAmount)

        // Guards against a page index past the local list, which can happen after deletePhoto
        // shrinks only the adapter; photosEntity then keeps its old value.
        if (allAmount > position) {
            photosEntity = photos[position]
            // Stored so that the next fetch reopens on this page rather than the one from the
            // arguments.
            photoPosition = position
        }
    }

}
