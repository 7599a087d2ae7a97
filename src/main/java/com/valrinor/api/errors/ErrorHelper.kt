/*
 * Extracts the "result" text from a JSON error body via ErrorModel; any parse failure is logged
 * and the raw message is returned instead.
 */
package com.valrinor.api.errors

import android.util.Log
import com.valrinor.api.errors.models.ErrorModel
import com.valrinor.etc.log
import com.google.gson.Gson

object ErrorHelper {

    fun getErrorMessage(message: String?): String {
        try {
            return Gson().fromJson(message, ErrorModel::class.java).result
        } catch (e: Exception) {
            log(Log.ERROR, "ErrorHelper", message.toString())
        }

        return message.toString()
    }
}
