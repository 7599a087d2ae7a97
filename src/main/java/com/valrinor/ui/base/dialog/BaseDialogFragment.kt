/*
 * Dialog fragment base that inflates the layout id given to its constructor as its content and can
 * show messages as top toasts.
 */
package com.valrinor.ui.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.valrinor.etc.showTopToast

abstract class BaseDialogFragment(@LayoutRes private val layout: Int) : DialogFragment() {

    /**
     * attachToRoot is false, so the fragment adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layout, container, false)

    /**
     * A null message shows nothing.
     */
    fun showMessage(message: String?) {
        message?.showTopToast(requireContext())
    }
}
