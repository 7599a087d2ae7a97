package com.valrinor.host

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.valrinor.DaggerApp_HiltComponents_SingletonC
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.net.HttpURLConnection
import java.net.URL
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrinor.stubs.server.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app as Android runs it, on Robolectric: the replacement backend on a free port, the app's
 * remote config pointed at it, activities started from the manifest's launcher and then from the
 * intents the app itself starts.
 */
class AppHost {
    val server: BackendServer = BackendServer(0).start()
    private val screensDir = System.getProperty("valrinor.screens")?.let { File(it) }
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /**
     * The app's services as the system keeps them: none runs until a start creates it, and a bind
     * without BIND_AUTO_CREATE gets no connection while its service is not running.
     */
    private val notRunning: MutableList<ComponentName> =
        ReflectionHelpers.callInstanceMethod(shadowOf(ShadowInstrumentation.getInstrumentation()), "getUnbindableComponents")

    private var screenCount = 0

    init {
        // A new device: the night mode an earlier run set on AppCompat's static delegate is not carried over.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val config = remoteConfig.getString("config").replace("http://127.0.0.1:8765/", server.baseUrl())
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))
        setInternet(true)
        runServices()
    }

    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES)
        for (declared in info.services.orEmpty()) notRunning.add(ComponentName(app, declared.name))
    }

    private fun createService(name: String) {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Service>
        val controller = Robolectric.buildService(cls).create()
        services[name] = controller
        val intent = Intent(app, cls)
        controller.get().onBind(intent)?.let {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), it)
        }
        notRunning.remove(ComponentName(app, cls))
    }

    /** A service that stopped itself is destroyed; binds get no connection until it starts again. */
    private fun destroyStoppedServices() {
        services.filterValues { shadowOf(it.get()).isStoppedBySelf }.forEach { (name, controller) ->
            services.remove(name)
            controller.destroy()
            notRunning.add(ComponentName(RuntimeEnvironment.getApplication(), name))
        }
    }

    /** Delivers the intents the app has sent with startService to their services. */
    fun deliverStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            // Robolectric lists bindService's intents here too; a bind (no action) is not a start.
            if (intent.action == null) continue
            val name = intent.component!!.className
            destroyStoppedServices()
            if (name !in services) createService(name)
            services[name]?.withIntent(intent)?.startCommand(0, 1)
        }
        idle()
    }

    /** Whether the device's network reports internet access, as the app checks it. */
    fun setInternet(available: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        cm.allNetworks.forEach { shadowOf(cm).setNetworkCapabilities(it, capabilities) }
    }

    /** The system's connectivity broadcast, as sent when the network comes or goes. */
    @Suppress("DEPRECATION")
    fun announceConnectivity() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    fun idle(millis: Long = 0) {
        destroyStoppedServices()
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Runs the main looper until [done] holds, letting background work finish between checks. */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(100)
            Thread.sleep(20)
        }
    }

    /** Starts the activity the manifest names as MAIN/LAUNCHER. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup().visible()
        controllers += controller
        idle()
        return controller.get().also { screenshot(it) }
    }

    /** The activity as the system recreates it on a rotation: a new instance, fragments restored from saved state. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.single { it.get() === activity }
        controller.recreate()
        idle()
        return controller.get()
    }

    /** The activity the app started last, started in turn; null when it started none. */
    fun followNext(): Activity? {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(next)
    }

    /**
     * Signs [email] in through the app's own screens (splash, onboarding, sign-in) and returns the
     * MainActivity it then reaches (an unknown email signs up on the replacement backend).
     */
    fun signIn(email: String = "ada@example.com", password: String = "secret-pass"): Activity {
        val splash = launch()
        idleUntil { splash.isFinishing }
        val onboarding = followNext()!!
        onboarding.findViewById<android.view.View>(com.valrinor.R.id.onboarding_signin_btn).performClick()
        val login = followNext()!!
        login.findViewById<android.widget.EditText>(com.valrinor.R.id.email_edittext).setText(email)
        login.findViewById<android.widget.EditText>(com.valrinor.R.id.password_edittext).setText(password)
        idle(2000)
        login.findViewById<com.valrinor.ui.base.views.BaseProgressButton>(com.valrinor.R.id.log_in_button).button.performClick()
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        idleUntil { prefs.getString("user_id", "")!!.isNotEmpty() }
        val again = launch()
        idleUntil { again.isFinishing }
        return followNext()!!
    }

    /** The fragment shown in the container [id] of [activity], looked up through nested managers. */
    fun fragmentIn(activity: androidx.fragment.app.FragmentActivity, id: Int): androidx.fragment.app.Fragment? {
        fun find(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
            fm.findFragmentById(id) ?: fm.fragments.firstNotNullOfOrNull { f -> if (f.isAdded) find(f.childFragmentManager) else null }
        idle()
        return find(activity.supportFragmentManager)
    }

    /** The app's own Room database, from its singleton component. */
    fun database(): com.valrinor.database.AppDatabase =
        ((RuntimeEnvironment.getApplication() as com.valrinor.Hilt_App).generatedComponent()
            as com.valrinor.DaggerApp_HiltComponents_SingletonC).appDatabase()

    /** The signed-in user's id as the app stored it. */
    fun userId(): String = androidx.preference.PreferenceManager
        .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("user_id", "")!!

    /** Waits until a sync (the one the map starts after sign-in) has stored its time and stopped. */
    fun awaitSync() {
        val stored = androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val sync = component.getSyncRunningListener()
        idleUntil(60_000) { stored.contains("last_sync_time") && sync.syncStateLiveData.value == com.valrinor.ui.main.panel.profile.diagnostics.listener.SyncState.STOPPED }
    }

    /** Writes a PNG of the activity's window when -Dvalrinor.screens names a folder. */
    fun screenshot(activity: Activity, name: String = activity.javaClass.simpleName) {
        val dir = screensDir ?: return
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        dir.mkdirs()
        val file = File(dir, "%02d-%s.png".format(++screenCount, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${file.absolutePath}")
    }


    /** Every fragment the activity holds, child fragments included. */
    fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun walk(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.host != null) walk(it.childFragmentManager) else emptyList() }
        return walk(activity.supportFragmentManager)
    }

    /** A tap (down, up) at x, y of [view], with the looper run past the double-tap timeout. */
    fun tap(view: android.view.View, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle(400)
    }

    /** The rows of a query on one of the app's databases, each column as text. */
    fun query(database: String, sql: String): List<List<String?>> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath(database).path
        android.database.sqlite.SQLiteDatabase.openDatabase(path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                val rows = mutableListOf<List<String?>>()
                while (c.moveToNext()) rows += (0 until c.columnCount).map { c.getString(it) }
                return rows
            }
        }
    }

    /** Runs a statement on one of the app's databases. */
    fun exec(database: String, sql: String) {
        val path = RuntimeEnvironment.getApplication().getDatabasePath(database).path
        android.database.sqlite.SQLiteDatabase.openDatabase(path, null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE).use { it.execSQL(sql) }
    }

    /** The app's singleton component, to read what a job leaves behind (database, preferences, tokens). */
    val component: DaggerApp_HiltComponents_SingletonC
        get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder)
            .generatedComponent() as DaggerApp_HiltComponents_SingletonC

    /** The fragment shown in a container; for a NavHostFragment, its current destination. */
    fun destinationIn(activity: Activity, containerId: Int): Fragment? {
        val shown = (activity as FragmentActivity).supportFragmentManager.findFragmentById(containerId)
        return if (shown is NavHostFragment) shown.childFragmentManager.primaryNavigationFragment else shown
    }

    /** Answers the app's last permission request as the person would: all granted or all denied. */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was requested")
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    /** A request to the backend from outside the app (another client); answers the body. */
    fun call(method: String, path: String, json: String, token: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().decodeToString() }
    }

    /** Signs [email] in through the launcher, onboarding and login screens; returns the MainActivity reached. */
    fun signInToMain(email: String, password: String): Activity {
        server.addUser(email, password, "Ada", "Lovelace")
        return signIn(email, password)
    }

    inline fun <reified T : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull { it.isAdded }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        server.stop()
    }
}
