/*
 * Runs a suspend call on the IO dispatcher and turns any thrown Throwable into BinaryResult.Error
 * instead of letting it propagate.
 */
@file:JvmName("BinaryResultKt")

package com.valrinor.api

import android.util.Log

import com.valrinor.api.errors.ErrorHelper
import com.valrinor.etc.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T : Any> safeCall(f: suspend (() -> T)): BinaryResult<T> {
    return try {
        withContext(Dispatchers.IO) {
            BinaryResult.Success(f())
        }
    } catch (e: Throwable) {
        // The message is passed through ErrorHelper, and the exception itself is not logged.
        BinaryResult.Error(ErrorHelper.getErrorMessage(e.message))
    }
}

suspend fun <T : Any> safeCall(message: String, f: suspend (() -> T)): BinaryResult<T> {
    return try {
        withContext(Dispatchers.IO) {
            BinaryResult.Success(f())
        }
    } catch (e: Throwable) {
        // Logs the real exception, but the caller gets back only its own fixed message.
        log(Log.ERROR, e)
        BinaryResult.Error(Exception(message))
    }
}
