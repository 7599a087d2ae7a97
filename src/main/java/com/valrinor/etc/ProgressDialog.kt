/*
 * Shows and hides a progress dialog built from R.layout.dialog_progress, held in a single injected
 * instance.
 */
package com.valrinor.etc

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.valrinor.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressDialog @Inject constructor() {
    lateinit var builder: AlertDialog.Builder
    lateinit var dialog: AlertDialog
    /**
     * Each call replaces the stored dialog, so dismiss reaches only the latest one.
     */
    fun show(context: Context) {
        builder = AlertDialog.Builder(context, R.style.WrapContentDialog).setView(R.layout.dialog_progress)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.show()
    }
    /**
     * Calling this before show throws, because dialog is lateinit.
     */
    fun dismiss() {
        dialog.dismiss()
    }
}
