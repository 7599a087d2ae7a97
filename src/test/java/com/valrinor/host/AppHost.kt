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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrinor.stubs.server.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    /**
     * The app's services as the system keeps them: each one the manifest declares is created, and
     * a bind to it is answered with its own binder.
     */
    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES)
        for (declared in info.services.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(declared.name) as Class<Service>
            val controller = Robolectric.buildService(cls).create()
            services[declared.name] = controller
            val intent = Intent(app, cls)
            controller.get().onBind(intent)?.let {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), it)
            }
        }
    }

    /** Delivers the intents the app has sent with startService to their services. */
    fun deliverStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            services[intent.component!!.className]?.withIntent(intent)?.startCommand(0, 1)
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

    fun idle(millis: Long = 0) {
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

    /** The activity the app started last, started in turn; null when it started none. */
    fun followNext(): Activity? {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(next)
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

    /** Signs [email] in through the launcher, onboarding and login screens; returns the MainActivity reached. */
    fun signInToMain(email: String, password: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        server.addUser(email, password, "Ada", "Lovelace")
        val splash = launch()
        idleUntil { splash.isFinishing }
        followNext()!!.findViewById<android.view.View>(com.valrinor.R.id.onboarding_signin_btn).performClick()
        val login = followNext()!!
        login.findViewById<android.widget.EditText>(com.valrinor.R.id.email_edittext).setText(email)
        login.findViewById<android.widget.EditText>(com.valrinor.R.id.password_edittext).setText(password)
        idle(2000)
        login.findViewById<com.valrinor.ui.base.views.BaseProgressButton>(com.valrinor.R.id.log_in_button).button.performClick()
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        idleUntil { prefs.getString("user_id", "")!!.isNotEmpty() }
        val again = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idleUntil { again.isFinishing }
        return followNext()!!
    }

    /** Every fragment the activity shows now, children included. */
    fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun walk(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(activity.supportFragmentManager)
    }

    inline fun <reified T : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull { it.isAdded }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        server.stop()
    }
}
