/*
 * Runs the app from the launcher through AppHost against a local server, while the same user also
 * works as a second client over the server's HTTP API. Each test adds or changes data with that
 * client's token, signs the app in, and checks what lands in the app database or on the server. A
 * later sync is started by turning connectivity off and then on. Results are awaited by polling
 * queries with idleUntil. otherClient creates the server user, so it must run before
 * signInAndSync.
 */
package com.valrinor.ui.main.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.connectivityChanged
import com.valrinor.ui.main.count
import com.valrinor.ui.main.home.ServerSyncViewModel
import com.valrinor.ui.main.homeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Adds ada@example.com to the server and signs her in there as another client of hers; answers its token. */
fun AppHost.otherClient(): String {
    server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
    val signIn = JsonParser.parseString(call("POST", "login", """{"email":"ada@example.com","password":"secret-pass"}"""))
    // Walks result, tokens, identity, value; a missing key makes the chain throw, so a changed
    // login response fails here.
    return signIn.asJsonObject["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
}

/**
 * Sync and reconciliation from the launcher against the replacement server, with another client
 * of the same user changing the server's data meanwhile.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncFromStartTest {
    /**
     * JUnit builds a new instance for each test, so each test runs against its own host and
     * server.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun addWaypoint(token: String, title: String): String {
        // The title goes into the JSON as is, and the returned result.id is the server id later
        // used in feature paths.
        val saved = host.call("POST", "features", """{"ghType":"Point","title":"$title","coordinates":[-105.2,40.1]}""", token)
        return JsonParser.parseString(saved).asJsonObject["result"].asJsonObject["id"].asString
    }

    /** Signs in from the launcher and waits for the first sync the map starts to finish. */
    private fun signInAndSync(): MainActivity {
        // The cast fails the test if sign-in lands anywhere but MainActivity.
        val main = host.signIn("ada@example.com", "secret-pass") as MainActivity
        host.awaitSync()
        return main
    }

    private fun titles() = host.query("go-hunt-database", "SELECT title FROM FeaturesEntity").map { it[0] }

    /** The app's own copy of the feature with [title], as the panels hand it to the repository. */
    private fun local(title: String) = runBlocking { host.component.featuresDao().getAll(host.userId()) }.single { it.title == title }

    private fun queued() = count("SELECT COUNT(*) FROM ReconciliationEntity")

    @Test
    fun theFirstSyncBringsEveryPageAndALaterOneWhatAnotherClientCreatedChangedOrDeleted() {
        val token = host.otherClient()
        // Titles run from Camp 001 to Camp 251, so ids[0] is Camp 001 and ids[1] is Camp 002; the
        // first sync has to bring in all 251.
        val ids = (1..251).map { addWaypoint(token, "Camp %03d".format(it)) }
        signInAndSync()
        assertEquals(251, count("SELECT COUNT(*) FROM FeaturesEntity"))

        addWaypoint(token, "Blind")
        host.call("PUT", "features/${ids[0]}", """{"title":"Ridge camp"}""", token)
        host.call("DELETE", "features/${ids[1]}", "{}", token)
        host.call("POST", "collections", """{"title":"Elk trip"}""", token)
        host.connectivityChanged(false)
        host.connectivityChanged(true)
        host.idleUntil(30_000) { titles().containsAll(listOf("Blind", "Ridge camp")) && "Camp 002" !in titles() }
        // 251 - 1 deleted + 1 created = 251, and Camp 001 is gone because it was renamed to Ridge
        // camp.
        assertEquals(251, titles().size)
        assertFalse("Camp 001" in titles())
        host.idleUntil { host.query("go-hunt-database", "SELECT name FROM CollectionsEntity").map { it[0] } == listOf("Elk trip") }
    }

    @Test
    fun changesMadeOfflineAreQueuedAndUploadedBackOnlineThenLeaveTheQueue() {
        val token = host.otherClient()
        val stand = addWaypoint(token, "Stand")
        val ridge = addWaypoint(token, "Ridge")
        signInAndSync()

        // While offline, the repository calls below are queued as reconcile rows, as the count
        // after them shows.
        host.connectivityChanged(false)
        val repository = host.component.getFeatureBackendRepository()
        runBlocking {
            repository.updateFeature(local("Stand").apply { title = "Tree stand" }, null, MutableLiveData())
            repository.removeFeature(local("Ridge"), MutableLiveData())
        }
        // One unsynced row for the rename and one for the removal.
        assertEquals(2, count("SELECT COUNT(*) FROM ReconciliationEntity WHERE is_synced = 0"))

        host.connectivityChanged(true)
        // Waits for the table to be empty, not just synced: uploaded rows leave the queue.
        host.idleUntil(30_000) { queued() == 0 }
        // deleted=true lets the removed Ridge come back in the answer; the results are mapped by
        // id.
        val server = JsonParser.parseString(host.call("POST", "features/many?deleted=true", """{"featureIds":["$stand","$ridge"]}""", token))
            .asJsonObject["result"].asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject }
        assertEquals("Tree stand", server.getValue(stand)["title"].asString)
        // The removal shows on the server as properties.deleted being true, not as a missing
        // feature.
        assertTrue(server.getValue(ridge)["properties"].asJsonObject["deleted"].asBoolean)
    }

    @Test
    fun aSyncErrorReachesTheSyncMessageAndKeepsTheQueue() {
        addWaypoint(host.otherClient(), "Stand")
        val main = signInAndSync()
        host.connectivityChanged(false)
        runBlocking {
            host.component.getFeatureBackendRepository().updateFeature(local("Stand").apply { title = "Tree stand" }, null, MutableLiveData())
        }

        // Built before the server stops, to match against the address the sync error names.
        val address = "127.0.0.1:${host.server.port()}"
        host.server.stop()
        host.connectivityChanged(true)
        // Asked of the home fragment, the provider returns the ServerSyncViewModel scoped to that
        // fragment, the one its screen posts to.
        val message = ViewModelProvider(main.homeFragment())[ServerSyncViewModel::class.java].messageLiveData
        host.idleUntil(30_000) { message.value != null }
        assertTrue(message.value!!, message.value!!.contains(address))
        // The failed upload leaves the offline rename queued and unsynced.
        assertEquals(1, count("SELECT COUNT(*) FROM ReconciliationEntity WHERE is_synced = 0"))
    }
}
