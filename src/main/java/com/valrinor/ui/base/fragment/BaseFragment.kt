/*
 * Base fragment that gives subclasses a main-thread coroutine scope, a set of tracked channel
 * subscriptions and map lookup through the host activity. The scope and every subscription in
 * channels are cancelled in onDestroy, so work launched from subclasses does not outlive the
 * fragment.
 */
package com.valrinor.ui.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.etc.showTopToast
import com.valrinor.ui.main.MapContainer
import com.valrinor.ui.main.navigation.NavigationRouter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel

abstract class BaseFragment(viewId: Int) : Fragment(viewId), CoroutineScope,
    MapContainer, BroadcastChannelHandler {

    /**
     * MainScope dispatches on the main thread with a supervisor job, so one failing child does not
     * cancel its siblings.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var navigationRouter: NavigationRouter

    fun <T : View> View.find(@IdRes res: Int): T {
        return findViewById(res)
    }

    /**
     * The JvmName avoids a JVM signature clash with the extension above, which also compiles to
     * find(View, Int).
     */
    @JvmName("findIn")
    fun <T : View> find(view: View, @IdRes res: Int): T {
        return view.findViewById(res)
    }

    override val channels = hashSetOf<ReceiveChannel<*>>()

    /**
     * Returns null when the host activity is not a MapContainer, so every caller has to handle a
     * missing map.
     */
    override fun mapView(): MapView? {
        return (activity as? MapContainer)?.mapView()
    }

    /**
     * requireView throws if no view was inflated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, launch from this scope starts nothing, so subclasses must not start work
        // after destruction.
        scope.cancel()

        channels.forEach {
            it.cancel()
        }
        channels.clear()
    }


    /**
     * A null message is ignored; requireContext throws if the fragment is detached.
     */
    fun showMessage(message: String?) {
        message?.let {
            showTopToast(it,requireContext())
        }
    }
}
