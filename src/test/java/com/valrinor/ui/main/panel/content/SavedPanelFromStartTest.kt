/*
 * Runs the saved panel end to end against the host's server. A separate client seeds an account
 * with four features, the app signs in as that account, waits until all four are in the local
 * database and opens the saved tab. The helpers lay RecyclerViews out at a fixed size so their
 * rows exist without a screen, and every click is followed by a short idle so fragment
 * transactions and coroutines can run. Assertions check the UI and also what the server, through
 * the app's maps API, and the local DAOs hold afterwards.
 */
package com.valrinor.ui.main.panel.content

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.etc.toStringDate
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderViewModel
import com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment
import com.valrinor.ui.main.panel.content.dialogs.EditNameDialogFragment
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsPanelFragment
import com.valrinor.ui.main.panel.content.sections.collections.dialog.CollectionsCreateDialogFragment
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment as ContentPageFragment

/**
 * The saved panel from the launcher (issue 12 jobs 1, 2, 3 and 6): the content page and its sort
 * dialog, the collections page and a collection's details, and a feature's details, collections
 * and photo slider reached from the list.
 */
@RunWith(AppTestRunner::class)
class SavedPanelFromStartTest {
    private val host = AppHost()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = host.stop()

    /** Another client of the same account adds a waypoint, a line, a polygon and a track before the app starts. */
    private fun seedOnServer() {
        // The account is registered on the server first, so the seeding client and the later app
        // sign-in use the same credentials.
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val signIn = JsonParser.parseString(host.call("POST", "login", """{"email":"ada@example.com","password":"secret-pass"}"""))
        // The bearer token sits at result.tokens.identity.value of the login answer. Each add
        // below posts with it, so the features belong to this account.
        val token = signIn.asJsonObject["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
        fun add(json: String) = host.call("POST", "features", json, token)
        // Coordinates follow GeoJSON order: longitude, latitude, then an optional elevation.
        // Camp's 2400 is the elevation the details test later shows in feet.
        add("""{"ghType":"Point","title":"Camp","icon":"deer","color":[40,120,200],"coordinates":[-110.5,44.6,2400],"created":1700003000,"updated":1700001000}""")
        add("""{"ghType":"Line","title":"Blind","color":[200,40,40],"coordinates":[[-110.5,44.6],[-110.5,44.7]],"created":1700001000,"updated":1700003000}""")
        add("""{"ghType":"Polygon","title":"Ridge","color":[60,160,60],"coordinates":[[-110.5,44.6],[-110.4,44.6],[-110.4,44.7]],"created":1700002000,"updated":1700002000}""")
        // A track nests one level deeper: a list of segments, each a list of points, with
        // coordTimes holding one time per point.
        add("""{"ghType":"Tracks","title":"Trail","color":[120,60,180],"coordinates":[[[-110.5,44.6,0],[-110.5,44.61,0]]],"coordTimes":[[1700004000,1700004060]],"created":1700004000,"updated":1700000500}""")
    }

    private fun openSaved(): ContentPageFragment {
        seedOnServer()
        main = host.signIn("ada@example.com", "secret-pass") as MainActivity
        // Waits until all four seeded features are local, so the list opened next has every row.
        host.idleUntil { runBlocking { host.database().featuresDao().getAll(host.userId()).size == 4 } }
        // Setting selectedItemId acts like tapping the saved tab.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_saved
        host.idleUntil { host.fragment<ContentPageFragment>(main)?.view != null }
        return host.fragment<ContentPageFragment>(main)!!
    }

    private fun rows(list: RecyclerView): List<View> {
        host.idle(100)
        // RecyclerView creates child views only when measured and laid out. An exact width of 1080
        // px and at most 4000 px of height gives the rows room, so childCount is the number of
        // rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Children come back in layout order from the top, so an index such as [1] means the
        // second row shown.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the title text of every laid-out row, in list order.
     */
    private fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.waypoint_title).text.toString() }

    /**
     * The server's view of the features, read with the app's own API client rather than from the
     * local database.
     */
    private fun serverFeatures() = runBlocking { host.component.getMapsAPI().getAllFeatures(250, null).result }

    /**
     * Maps each server collection's title to its id. With duplicate titles, associate keeps only
     * the last id.
     */
    private fun serverCollections() = runBlocking { host.component.getMapsAPI().getAllCollections().result!!.associate { it.title to it.id } }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // The 300 ms idle after each click gives the resulting fragment or dialog time to appear
        // before the next lookup.
        host.idle(300)
    }

    private fun sortTo(page: View, choice: Int) {
        click(page, R.id.btn_sort)
        // No confirm button is pressed. Picking the radio button is what the following waits
        // expect to reorder the list.
        click(shown<SortContentDialogFragment>(), choice)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSavedTabListsEveryFeatureWithItsIconAndTheSortDialogReordersAndRemembers() {
        val page = openSaved().requireView()
        // The list is the first page of the saved panel's pager, a fragment of its own.
        val pager = main.findViewById<ViewPager>(R.id.panel_view_pager)
        // The saved panel's pager has two pages, checked by their titles.
        assertEquals(listOf("Content", "Collections"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        val list = page.findViewById<RecyclerView>(R.id.content_recycler_view)
        host.idleUntil { list.adapter!!.itemCount == 4 }
        // The default order is newest created first: Trail 1700004000, Camp 1700003000, Ridge
        // 1700002000, Blind 1700001000.
        assertEquals(listOf("Trail", "Camp", "Ridge", "Blind"), titles(list))
        val row = rows(list)
        // Row 1 is Camp. Its date equals the created seconds times 1000, not its updated value
        // 1700001000, so the row shows the creation date.
        assertEquals(Date(1_700_003_000_000).toStringDate(), row[1].findViewById<TextView>(R.id.feature_date).text.toString())
        // The native graphics mode on this test makes the drawables real bitmaps whose pixels can
        // be read and compared.
        val icons = row.map { (it.findViewById<ImageView>(R.id.waypoint_content_image).drawable as BitmapDrawable).bitmap }
        // Every pair of icons must differ; the index pair is the failure message.
        for (i in icons.indices) for (j in i + 1 until icons.size) assertFalse("$i $j", icons[i].sameAs(icons[j]))
        // Each icon shows its feature's own colour.
        val colors = runBlocking { host.database().featuresDao().getAll(host.userId()) }.associate { it.title to Color.parseColor(it.color) }
        // Each title is paired with the icon of the same row, and its colour is looked up by
        // title.
        titles(list).zip(icons).forEach { (title, icon) ->
            assertTrue(title, (0 until icon.width).any { x -> (0 until icon.height).any { y -> icon.getPixel(x, y) == colors[title] } })
        }

        sortTo(page, R.id.rb_named_a_z)
        // A to Z is plain alphabetical order of the titles.
        host.idleUntil { titles(list) == listOf("Blind", "Camp", "Ridge", "Trail") }
        // The sort button's label becomes the name of the chosen sort.
        assertEquals(main.getString(R.string.named_a_z), page.findViewById<Button>(R.id.btn_sort).text.toString())
        sortTo(page, R.id.rb_last_modified)
        // Last modified is newest updated first: Blind 1700003000, Ridge 1700002000, Camp
        // 1700001000, Trail 1700000500.
        host.idleUntil { titles(list) == listOf("Blind", "Ridge", "Camp", "Trail") }

        // The dialog opens on the stored order, and cancel leaves it.
        click(page, R.id.btn_sort)
        // The dialog is looked up again because it is a new instance opened by this click.
        val dialog = shown<SortContentDialogFragment>()
        assertTrue(dialog.findViewById<RadioButton>(R.id.rb_last_modified).isChecked)
        click(dialog, R.id.btn_cancel)
        // The stored preference still holds the last applied sort after cancel.
        assertEquals(ContentSortEnum.LAST_MODIFIED, host.component.userPreferencesRepository().contentSortType)
    }

    /**
     * The type is reified so the fragment can be looked up by class. It waits until that fragment
     * has a view and returns the view, which suits dialogs that appear only after a click.
     */
    private inline fun <reified T : Fragment> shown(): View {
        host.idleUntil { host.fragment<T>(main)?.view != null }
        return host.fragment<T>(main)!!.requireView()
    }

    private fun collectionsPage(): RecyclerView {
        // Switches the saved panel's pager to its second page, the collections list.
        main.findViewById<ViewPager>(R.id.panel_view_pager).currentItem = 1
        return shown<CollectionsPanelFragment>().findViewById(R.id.collections_recycler_view)
    }

    /** Types [name] into the shown name dialog and saves it. */
    private inline fun <reified T : Fragment> name(name: String) {
        // The create and rename dialogs share the same edit field and save button ids, so this one
        // helper drives both.
        val dialog = shown<T>()
        dialog.findViewById<EditText>(R.id.dialog_edit_name).setText(name)
        click(dialog, R.id.dialog_edit_name_save_btn)
    }

    /**
     * Deleting a feature and deleting a collection both confirm through this dialog's delete
     * button.
     */
    private fun confirm() = click(shown<DeleteWithMessageDialogFragment>(), R.id.dialog_waypoint_delete_btn)

    private fun toolbarTitle(panel: View) = panel.findViewById<TextView>(R.id.title_text).text.toString()

    /**
     * A null answer from the DAO counts as no collections.
     */
    private fun localCollections() = runBlocking { host.database().collectionsDao().getAll(host.userId()).orEmpty() }

    @Test
    fun aCollectionIsCreatedRenamedAndDeletedLocallyAndOnTheServerAndAnEmptyNameIsRefused() {
        openSaved()
        val list = collectionsPage()
        // With no collections the page still has two rows, and the first one carries the create
        // button.
        assertEquals(2, list.adapter!!.itemCount)
        click(rows(list)[0], R.id.btn_create)
        name<CollectionsCreateDialogFragment>("")
        // An empty name only raises this toast. The dialog stays open, so the next call to name
        // finds it again.
        assertEquals(main.getString(R.string.name_field_mustnt_be_empty), ShadowToast.getTextOfLatestToast())
        // Nothing was created locally by the refused save.
        assertTrue(localCollections().isEmpty())

        name<CollectionsCreateDialogFragment>("Elk camp")
        // Creating a collection opens its details at once.
        var details = shown<CollectionDetailsPanelFragment>()
        assertEquals("Elk camp", toolbarTitle(details))
        // The server catches up asynchronously, so its titles are polled rather than read once.
        host.idleUntil { serverCollections().keys == setOf("Elk camp") }

        click(details, R.id.btn_edit)
        // Renaming refuses an empty name in the same way, leaving the dialog open for the next
        // try.
        name<EditNameDialogFragment>("")
        assertEquals(main.getString(R.string.name_field_mustnt_be_empty), ShadowToast.getTextOfLatestToast())
        name<EditNameDialogFragment>("North camp")
        assertEquals("North camp", toolbarTitle(details))
        // The server's set holds only the new title, so the rename changed the same collection
        // rather than adding one.
        host.idleUntil { serverCollections().keys == setOf("North camp") }
        assertEquals(listOf("North camp"), localCollections().map { it.name })

        click(details, R.id.btn_back)
        // Back returns to the list, where the collection sits in the second row, after the create
        // row.
        host.idleUntil { rows(list).getOrNull(1)?.findViewById<TextView>(R.id.collection_title)?.text.toString() == "North camp" }
        rows(list)[1].performClick()
        details = shown<CollectionDetailsPanelFragment>()
        click(details, R.id.btn_delete)
        confirm()
        // The confirmed delete is polled on the server, then checked locally.
        host.idleUntil { serverCollections().isEmpty() }
        assertTrue(localCollections().isEmpty())
        // The delete also closes the details panel.
        host.idleUntil { host.fragment<CollectionDetailsPanelFragment>(main) == null }
    }

    private fun openFeature(title: String): View {
        val list = openSaved().requireView().findViewById<RecyclerView>(R.id.content_recycler_view)
        host.idleUntil { list.adapter!!.itemCount == 4 }
        // single() fails unless exactly one row carries the title; clicking it opens that
        // feature's details.
        rows(list).single { it.findViewById<TextView>(R.id.waypoint_title).text.toString() == title }.performClick()
        return shown<FeatureDetailsFragment>()
    }

    @Test
    fun aWaypointIsAddedToANewCollectionShownInItAndRemovedFromItOnTheServer() {
        var details = openFeature("Camp")
        // Read before any change, so later server reads can find this feature by its id.
        val camp = serverFeatures().single { it.title == "Camp" }
        click(details, R.id.btn_collections)
        val add = shown<AddFeatureToCollectionFragment>()
        click(add, R.id.btn_create_new_collection)
        name<CollectionsCreateDialogFragment>("Elk camp")
        val choices = add.findViewById<RecyclerView>(R.id.waypoint_collection_recycler_view)
        // Ticked as soon as the new row shows, while its server id may still be on the way.
        val end = System.currentTimeMillis() + 10_000
        // This uses a plain loop with a 10 s limit rather than idleUntil. rows() idles the host on
        // each pass, and check throws once the deadline has passed.
        while (rows(choices).none { it.findViewById<TextView?>(R.id.collection_check_text)?.text.toString() == "Elk camp" }) {
            check(System.currentTimeMillis() < end)
        }
        // single() also shows that the new collection is the only choice listed.
        click(rows(choices).single(), R.id.collection_check)
        // Waits until the local collection has its server id before the link is saved.
        host.idleUntil { localCollections().single().serverId.isNotEmpty() }
        click(add, R.id.btn_add_feature_to_collection_save)
        // elk is a lambda, so every poll reads the server again.
        val elk = { serverCollections()["Elk camp"] }
        // Passes only when the feature lists exactly the new collection's id and nothing else.
        host.idleUntil { elk() != null && serverFeatures().single { it.id == camp.id }.collectionIds == listOf(elk()) }

        details = shown<FeatureDetailsFragment>()
        val inCollections = details.findViewById<RecyclerView>(R.id.waypoint_collection_recycler_view)
        host.idleUntil { rows(inCollections).any { it.findViewById<TextView?>(R.id.collection_title)?.text.toString() == "Elk camp" } }

        // Only the row that has a remove button is used; the other rows in this list have none.
        click(rows(inCollections).single { it.findViewById<View?>(R.id.btn_remove) != null }, R.id.btn_remove)
        shown<DeleteCollectionDialogFragment>()
        // A rotation recreates the dialog, which still knows its feature and collection. The
        // recreated map syncs, and the removal is confirmed once that sync has linked the features.
        val synced = host.component.userPreferencesRepository().lastSyncTime
        // recreate replaces the activity, so main is reassigned and every later lookup uses the
        // new one.
        main = host.recreate(main) as MainActivity
        // Allows up to 60 s for that sync.
        host.idleUntil(60_000) { host.component.userPreferencesRepository().lastSyncTime != synced }
        click(shown<DeleteCollectionDialogFragment>(), R.id.btn_waypoint_delete)
        confirm()
        host.idleUntil { serverFeatures().single { it.id == camp.id }.collectionIds.isNullOrEmpty() }
        // The collection itself stays locally, now counting no items.
        assertEquals(0, localCollections().single().itemsAmount)
    }

    @Test
    fun aWaypointsDetailsShowItsPlaceAndNotesAreSavedAndDeletingRemovesItLocallyAndOnTheServer() {
        val details = openFeature("Camp")
        assertEquals("Camp", toolbarTitle(details))
        // The latitude text carries a trailing comma; the longitude stands alone.
        assertEquals("44.6,", details.findViewById<TextView>(R.id.waypoint_lat).text.toString())
        assertEquals("-110.5", details.findViewById<TextView>(R.id.waypoint_lon).text.toString())
        // 2400 m shown in feet.
        assertEquals("Elv: 7874 ft", details.findViewById<TextView>(R.id.waypoint_elv).text.toString())

        // No save button is pressed. Setting the text alone is expected to reach the server as a
        // note with that content.
        details.findViewById<EditText>(R.id.feature_description).setText("By the creek")
        // notes may be null on the server model. The wait ends only when the notes hold exactly
        // this one text.
        host.idleUntil { serverFeatures().single { it.title == "Camp" }.notes?.map { it.content } == listOf("By the creek") }

        click(details, R.id.btn_delete)
        confirm()
        // The delete is polled on the server, then checked locally.
        host.idleUntil { serverFeatures().none { it.title == "Camp" } }
        assertTrue(runBlocking { host.database().featuresDao().getAll(host.userId()) }.none { it.title == "Camp" })
    }

    @Test
    fun aLinesDetailsShowItsLengthInMiles() {
        // Blind runs from 44.6 to 44.7 at one longitude: about 11,120 m, times 0.000621371 gives
        // the 6.91 mi checked below.
        val details = openFeature("Blind")
        assertEquals("Blind", toolbarTitle(details))
        // A tenth of a degree of latitude: 11.1 km.
        assertEquals("Length: 6.91 mi", details.findViewById<TextView>(R.id.polygon_and_line_cords).text.toString())
        // For a line the point coordinate block is hidden, and the length stands in its place.
        assertEquals(View.GONE, details.findViewById<View>(R.id.feature_coords).visibility)
    }

    /** Picks a picture from the gallery for the open feature through its add-photo sheet. */
    private fun addPhotoFromGallery(details: View) {
        // Writes an 8 by 8 JPEG into the app's files directory; the file's Uri becomes the gallery
        // result.
        val picture = File(main.filesDir, "elk.jpg")
        FileOutputStream(picture).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Read storage permission is granted before the sheet asks for a picture.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(details, R.id.btn_take_photo)
        click(shown<AddPhotoDialogFragment>(), R.id.btn_select_photo)
        // The select button starts an activity for result, which Robolectric records rather than
        // runs.
        val request = shadowOf(main).nextStartedActivityForResult
        // receiveResult answers that recorded intent with RESULT_OK and the file's Uri, as a
        // picker would.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    private fun photoOption(slider: View, option: Int) {
        click(slider, R.id.btn_photos_options)
        // The option is clicked in the options dialog that the slider's button opened.
        click(shown<PhotoOptionsDialogFragment>(), option)
    }

    /**
     * The phone size set on this test gives the slider's large panel enough height.
     */
    @Test
    // A phone tall enough for the photo slider's large panel (560dp).
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhotoOfAWaypointOpensInTheSliderIsSavedToPhotosAndIsDeletedOnlyOnline() {
        val details = openFeature("Camp")
        addPhotoFromGallery(details)
        val photos = details.findViewById<RecyclerView>(R.id.waypoint_photos_recyclerview)
        host.idleUntil { photos.adapter!!.itemCount == 1 }
        // single() expects exactly one stored photo for the user.
        fun photo() = runBlocking { host.database().photosDao().getAll(host.userId()) }!!.single()
        // The photo counts as uploaded only when its server id is both listed on Camp and among
        // the server's photos.
        fun onServer() = serverFeatures().single { it.title == "Camp" }.photoIds.contains(photo().serverId) &&
            runBlocking { host.component.getMapsAPI().getAllPhotos() }.results.orEmpty().any { it.id == photo().serverId }
        // The upload answers the server's own id for the photo, which then stands on the feature.
        host.idleUntil { onServer() }

        rows(photos).single().performClick()
        val slider = shown<FeaturePhotosSliderFragment>()
        // The counter reads position over total.
        assertEquals("1/1", slider.findViewById<TextView>(R.id.photos_amount).text.toString())
        photoOption(slider, R.id.btn_save_to_photos)
        assertEquals(main.getString(R.string.waypoint_save_photo_add), ShadowToast.getTextOfLatestToast())
        // The saved image is read back from the media store row with id 1.
        val image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        // Byte equality with the stored local file shows that the gallery copy matches the stored
        // photo.
        assertArrayEquals(File(photo().localPhotoUrl).readBytes(), main.contentResolver.openInputStream(image)!!.use { it.readBytes() })

        host.setInternet(false)
        // The connectivity change is announced so the app's own state follows the switch before
        // delete is tried.
        host.announceConnectivity()
        photoOption(slider, R.id.btn_waypoint_photo_delete)
        // Offline, delete is refused with a toast and the options dialog stays open, so it is
        // cancelled explicitly.
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        click(shown<PhotoOptionsDialogFragment>(), R.id.btn_waypoint_photo_cancel)
        // The photo is still listed after the refused delete.
        assertEquals(1, photos.adapter!!.itemCount)
        host.setInternet(true)
        // Back online and announced, the same delete is tried again.
        host.announceConnectivity()
        photoOption(slider, R.id.btn_waypoint_photo_delete)
        confirm()
        host.idleUntil { photos.adapter!!.itemCount == 0 }
        // Online, the delete empties the list and is polled on the server until no photo is left.
        host.idleUntil { runBlocking { host.component.getMapsAPI().getAllPhotos() }.results.orEmpty().isEmpty() }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSliderDeletesThePhotoItShowsAfterItsListReloads() {
        val details = openFeature("Camp")
        val photos = details.findViewById<RecyclerView>(R.id.waypoint_photos_recyclerview)
        // Sorted by local id, so first() is the earlier photo.
        fun stored() = runBlocking { host.database().photosDao().getAll(host.userId()) }!!.sortedBy { it.id }
        fun onServer() = runBlocking { host.component.getMapsAPI().getAllPhotos() }.results.orEmpty().map { it.id }.toSet()
        addPhotoFromGallery(details)
        host.idleUntil { photos.adapter!!.itemCount == 1 }
        addPhotoFromGallery(details)
        // Waits until both photos are local and the server's set of ids equals the stored server
        // ids.
        host.idleUntil { photos.adapter!!.itemCount == 2 && onServer() == stored().map { it.serverId }.toSet() }
        val first = stored().first()

        // Row 1 opens the slider on the second photo.
        rows(photos)[1].performClick()
        val slider = shown<FeaturePhotosSliderFragment>()
        assertEquals("2/2", slider.findViewById<TextView>(R.id.photos_amount).text.toString())
        // A sync rewrites the photo rows while the second photo is shown; the list reloads on that page.
        val photoList = ViewModelProvider(host.fragment<FeaturePhotosSliderFragment>(main)!!)[FeaturePhotosSliderViewModel::class.java]
            .getPhotosFetchedByWaypointId()
        // The ViewModel is scoped to the slider fragment, so this is the same LiveData the slider
        // shows. Its current list is kept to compare by identity.
        val shownList = photoList.value
        // Each row is written back unchanged; the wait below needs the observed list to be a new
        // object afterwards.
        runBlocking { stored().forEach { host.database().photosDao().update(it) } }
        // !== compares references, so any fresh list ends the wait, even with equal contents.
        host.idleUntil { photoList.value !== shownList }
        photoOption(slider, R.id.btn_waypoint_photo_delete)
        confirm()
        // Only one photo is removed.
        host.idleUntil { stored().size == 1 }
        // The survivor is the earlier photo, so the delete hit the one on screen.
        assertEquals(first.id, stored().single().id)
        // The server keeps only the first photo's id.
        host.idleUntil { onServer() == setOf(first.serverId) }
    }
}
