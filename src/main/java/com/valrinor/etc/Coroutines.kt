package com.valrinor.etc

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.math.min

private const val RETRY_TAG = "Retry"

suspend fun <T> io(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> default(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

suspend fun <T> default_(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

/**
 * Blocks the calling thread until the block has run on the default dispatcher.
 */
fun <T> runBlockingDefault(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.Default, block)

fun debug(tag: String, message: String) = log(Log.DEBUG, tag, message)

/**
 * Runs the block up to this many times, waiting delayMs between attempts. The last attempt's
 * failure is thrown.
 */
suspend fun Int.retry(delayMs: Long, block: suspend () -> Unit) {
    for (attempt in 1..this) {
        try {
            return block()
        } catch (e: Throwable) {
            log(Log.WARN, RETRY_TAG, "Attempt $attempt of $this failed", e)
            if (attempt == this) throw e
            delay(delayMs)
        }
    }
}

/**
 * Runs the block up to maxRetries times, doubling the wait from initialDelay after each failure.
 * After the last failure onFailure runs instead of throwing.
 */
suspend fun retry(
    maxRetries: Int,
    initialDelay: Long,
    onFailure: suspend () -> Unit,
    block: suspend () -> Unit
) {
    var wait = initialDelay
    for (attempt in 1..maxRetries) {
        try {
            return block()
        } catch (e: Throwable) {
            log(Log.WARN, RETRY_TAG, "Attempt $attempt of $maxRetries failed", e)
            if (attempt == maxRetries) return onFailure()
            delay(wait)
            wait *= 2
        }
    }
}

/**
 * Runs the block up to retries times. Each failure but the last goes to onRetryError and is
 * followed by a wait that doubles from one second up to maxDelay; the last goes to onLastError.
 */
suspend fun retry(
    retries: Int,
    maxDelay: Long,
    onRetryError: suspend (Throwable) -> Unit,
    onLastError: suspend (Throwable) -> Unit,
    block: suspend () -> Unit
) {
    var wait = min(1000L, maxDelay)
    for (attempt in 1..retries) {
        try {
            return block()
        } catch (e: Throwable) {
            if (attempt == retries) return onLastError(e)
            onRetryError(e)
            delay(wait)
            wait = min(wait * 2, maxDelay)
        }
    }
}

/**
 * Like retry, but returns the block's value, or defaultValue when every attempt failed. The wait
 * between attempts doubles from 500 ms up to maxDelay.
 */
suspend fun <T> retryReturn(times: Int, maxDelay: Long, defaultValue: T, block: suspend () -> T): T {
    var wait = min(500L, maxDelay)
    for (attempt in 1..times) {
        try {
            return block()
        } catch (e: Throwable) {
            log(Log.WARN, RETRY_TAG, "Attempt $attempt of $times failed", e)
            if (attempt < times) {
                delay(wait)
                wait = min(wait * 2, maxDelay)
            }
        }
    }
    return defaultValue
}

/**
 * Runs the block; a failure is posted as this LiveData's message instead of being thrown.
 */
suspend fun MutableLiveData<String>.callShowError(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        log(Log.ERROR, "ShowError", e)
        postValue(e.message ?: e.toString())
    }
}
