/*
 * Bottom sheet base that inflates the layout given to its constructor, applies a custom sheet
 * theme and serves as a coroutine scope on the main thread. Coroutines launched from it and every
 * channel registered in channels are cancelled together when the fragment is destroyed.
 * showMessage shows a top toast and ignores null text.
 */
package com.valrinor.ui.base.sheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrinor.R
import com.valrinor.etc.showTopToast
import com.valrinor.ui.base.fragment.BroadcastChannelHandler
import com.valrinor.ui.main.navigation.NavigationRouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel

abstract class BaseBottomSheetDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment(), CoroutineScope,
    BroadcastChannelHandler {
    @Inject
    lateinit var navigationRouter: NavigationRouter
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    override val channels: HashSet<ReceiveChannel<*>> = HashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)


    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled before the channels, so no coroutine is left receiving from a
        // closed channel.
        cancel()
        channels.forEach {
            it.cancel()
        }
        // Clearing drops the cancelled channels so a later pass cannot cancel them again.
        channels.clear()
    }

    fun showMessage(message: String?) {
        message?.let {
            it.showTopToast(requireContext())
        }
    }
}
