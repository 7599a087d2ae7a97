/*
 * Sends log output through android.util.Log under one fixed logcat tag, and only while ENABLED is
 * true. The many level-specific wrappers lead into a few log and logLong functions. logLong splits
 * text so each line becomes its own logcat entry, and tagged variants prefix every line with
 * "[tag] ". Throwables are rendered by asString as an indented trace with suppressed and cause
 * chains, and JsonObjects are pretty-printed by one shared Gson before logging.
 */
package com.valrinor.etc

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

@PublishedApi
internal val ENABLED: Boolean = isDebug()

/**
 * Gives the class's canonical name and the message, e.g. "java.lang.IllegalStateException: bad
 * state"; a missing message prints as "null".
 */
fun description(ex: Throwable): String = "${ex::class.java.canonicalName}: ${ex.message}"

/**
 * Appends this throwable's trace with padding tabs in front of each line. skipRecords drops that
 * many leading frames of this throwable only, because the recursive calls use the default 0. Those
 * calls pass skipDescription = true because their header is already written as "Suppressed:" or
 * "Caused by:".
 */
fun Throwable.asString(
    builder: StringBuilder,
    skipDescription: Boolean,
    padding: Int,
    skipRecords: Int = 0
) {
    val indent = "\t".repeat(padding)

    if (!skipDescription) {
        builder.append("${indent}Exception ${description(this)}")
        builder.appendLine()
    }

    stackTrace
        .asSequence()
        .filterIndexed { idx, el ->
            idx >= skipRecords
        }
        .forEach { frame ->
            builder.append("${indent}\tat $frame")
            builder.appendLine()
        }
    // Suppressed exceptions nest one tab deeper, while the cause keeps the same padding, so a
    // chain of causes lines up at one level.
    suppressed.forEach { throwable ->
        builder.append("${indent}Suppressed: ${description(throwable)}")
        builder.appendLine()
        throwable.asString(builder, true, padding + 1)
    }
    cause?.let {
        builder.append("${indent}Caused by: ${description(it)}")
        builder.appendLine()
        it.asString(builder, true, padding)
    }
}

fun Throwable.asString(skipRecords: Int = 0): String {
    val b = StringBuilder()
    asString(b, false, 0, skipRecords)
    return b.toString()
}

private val GSON: Gson = GsonBuilder().setPrettyPrinting().create()

/**
 * The new throwable's first frames are this logging code itself; skipRecords (default 2) cuts that
 * many from the top so the trace starts nearer the caller.
 */
fun logStackTrace(tag: String, skipRecords: Int = 2) {
    Throwable("Logging stack trace").asString(skipRecords).let {
        logDebugLong(tag, it)
    }
}

// ------------------------------------------------------------------------
fun log(priority: Int, msg: String) {
    // Every entry uses the fixed logcat tag "ValriNor". Overloads that take a tag put it inside the
    // message as "[tag]".
    if (ENABLED) Log.println(priority, "ValriNor", msg)
}

/**
 * toString runs only when enabled, so a costly conversion is skipped when logging is off.
 */
fun log(priority: Int, msg: Any) {
    if (ENABLED) log(priority, msg.toString())
}

/**
 * Because this is inline, the builder lambda runs at the call site and only when ENABLED, so no
 * StringBuilder is made when logging is off.
 */
inline fun logBuild(priority: Int, tag: String, msg: StringBuilder.() -> Unit) {
    if (ENABLED) logLong(priority, tag, StringBuilder().apply(msg).toString())
}

inline fun logDebugBuild(tag: String, msg: StringBuilder.() -> Unit) {
    logBuild(Log.DEBUG, tag, msg)
}

inline fun logErrorBuild(tag: String, msg: StringBuilder.() -> Unit) {
    logBuild(Log.ERROR, tag, msg)
}

inline fun logInfoBuild(tag: String, msg: StringBuilder.() -> Unit) {
    logBuild(Log.INFO, tag, msg)
}

inline fun logVerboseBuild(tag: String, msg: StringBuilder.() -> Unit) {
    logBuild(Log.VERBOSE, tag, msg)
}

inline fun logWarningBuild(tag: String, msg: StringBuilder.() -> Unit) {
    logBuild(Log.WARN, tag, msg)
}

// ------------------------------------------------------------------------

fun log(priority: Int, msg: JsonObject) {
    // Pretty-printing spreads the object over several lines, and logLong emits each one as a
    // separate entry.
    GSON.toJson(msg).let {
        logLong(priority, it)
    }
}

fun log(priority: Int, ex: Throwable) {
    logLong(priority, ex.asString())
}

/**
 * The tag goes inside the message: tag "Net" with msg "ok" prints "[Net] ok".
 */
fun log(priority: Int, tag: String, msg: String) {
    if (ENABLED) Log.println(priority, "ValriNor", "[${tag}] $msg")
}

/**
 * The newline puts the message first; after logLong splits the text, each trace line follows with
 * the same tag prefix.
 */
fun log(priority: Int, tag: String, msg: String, ex: Throwable) {
    logLong(priority, tag, "$msg\n${ex.asString()}")
}

fun log(priority: Int, tag: String, ex: Throwable) {
    logLong(priority, tag, ex.asString())
}

fun log(priority: Int, tag: String, msg: JsonObject) {
    GSON.toJson(msg).let {
        logLong(priority, tag, it)
    }
}

fun log(priority: Int, tag: String, msg: Any) {
    if (ENABLED) log(priority, tag, msg.toString())
}

inline fun log(priority: Int, tag: String, msg: () -> String) {
    if (ENABLED) logLong(priority, tag, msg())
}

// Utility functions for logging long strings
fun logLong(priority: Int, msg: String) {
    // The check is repeated here so the text is not split at all when logging is off.
    if (!ENABLED) return
    // lineSequence splits on \n, \r\n and \r, so "a\nb" gives two entries and an empty message
    // still gives one empty entry.
    msg.lineSequence().forEach {
        log(priority, it)
    }
}

inline fun logDebugLong(msg: String) {
    logLong(Log.DEBUG, msg)
}

inline fun logErrorLong(msg: String) {
    logLong(Log.ERROR, msg)
}

inline fun logInfoLong(msg: String) {
    logLong(Log.INFO, msg)
}

inline fun logVerboseLong(msg: String) {
    logLong(Log.VERBOSE, msg)
}

inline fun logWarningLong(msg: String) {
    logLong(Log.WARN, msg)
}

/**
 * Each line goes through the tagged log, so with tag "Db", "x\ny" prints "[Db] x" and "[Db] y".
 */
fun logLong(priority: Int, tag: String, msg: String) {
    if (!ENABLED) return
    msg.lineSequence().forEach {
        log(priority, tag, it)
    }
}

inline fun logDebugLong(tag: String, msg: String) {
    logLong(Log.DEBUG, tag, msg)
}

inline fun logErrorLong(tag: String, msg: String) {
    logLong(Log.ERROR, tag, msg)
}

inline fun logInfoLong(tag: String, msg: String) {
    logLong(Log.INFO, tag, msg)
}

inline fun logVerboseLong(tag: String, msg: String) {
    logLong(Log.VERBOSE, tag, msg)
}

inline fun logWarningLong(tag: String, msg: String) {
    logLong(Log.WARN, tag, msg)
}

// Specialized functions
fun logDebug(msg: Any) {
    // A String argument binds to the more specific String overload directly; other objects are
    // converted here only when enabled.
    if (ENABLED) logDebug(msg.toString())
}

inline fun logDebug(msg: JsonObject) {
    log(Log.DEBUG, msg)
}

fun logDebug(msg: String) {
    log(Log.DEBUG, msg)
}

fun logDebug(tag: String, msg: Any) {
    if (ENABLED) logDebug(tag, msg.toString())
}

inline fun logDebug(tag: String, msg: JsonObject) {
    log(Log.DEBUG, tag, msg)
}

fun logDebug(tag: String, msg: String) {
    log(Log.DEBUG, tag, msg)
}

fun logError(msg: Any) {
    if (ENABLED) logError(msg.toString())
}

inline fun logError(msg: JsonObject) {
    log(Log.ERROR, msg)
}

fun logError(msg: String) {
    log(Log.ERROR, msg)
}

fun logError(ex: Throwable) {
    log(Log.ERROR, ex)
}

fun logError(tag: String, msg: Any) {
    if (ENABLED) logError(tag, msg.toString())
}

inline fun logError(tag: String, msg: JsonObject) {
    log(Log.ERROR, tag, msg)
}

fun logError(tag: String, msg: String) {
    log(Log.ERROR, tag, msg)
}

fun logError(tag: String, ex: Throwable) {
    log(Log.ERROR, tag, ex)
}

fun logError(tag: String, msg: String, ex: Throwable) {
    log(Log.ERROR, tag, msg, ex)
}

fun logInfo(msg: Any) {
    if (ENABLED) logInfo(msg.toString())
}

inline fun logInfo(msg: JsonObject) {
    log(Log.INFO, msg)
}

fun logInfo(msg: String) {
    log(Log.INFO, msg)
}

fun logInfo(tag: String, msg: Any) {
    if (ENABLED) logInfo(tag, msg.toString())
}

inline fun logInfo(tag: String, msg: JsonObject) {
    log(Log.INFO, tag, msg)
}

fun logInfo(tag: String, msg: String) {
    log(Log.INFO, tag, msg)
}

fun logVerbose(msg: Any) {
    if (ENABLED) logVerbose(msg.toString())
}

inline fun logVerbose(msg: JsonObject) {
    log(Log.VERBOSE, msg)
}

fun logVerbose(msg: String) {
    log(Log.VERBOSE, msg)
}

fun logVerbose(tag: String, msg: Any) {
    if (ENABLED) logVerbose(tag, msg.toString())
}

inline fun logVerbose(tag: String, msg: JsonObject) {
    log(Log.VERBOSE, tag, msg)
}

fun logVerbose(tag: String, msg: String) {
    log(Log.VERBOSE, tag, msg)
}

fun logWarning(msg: Any) {
    if (ENABLED) logWarning(msg.toString())
}

inline fun logWarning(msg: JsonObject) {
    log(Log.WARN, msg)
}

fun logWarning(msg: String) {
    log(Log.WARN, msg)
}

fun logWarning(ex: Throwable) {
    log(Log.WARN, ex)
}

fun logWarning(tag: String, msg: Any) {
    if (ENABLED) logWarning(tag, msg.toString())
}

inline fun logWarning(tag: String, msg: JsonObject) {
    log(Log.WARN, tag, msg)
}

fun logWarning(tag: String, msg: String) {
    log(Log.WARN, tag, msg)
}

fun logWarning(tag: String, ex: Throwable) {
    log(Log.WARN, tag, ex)
}

fun logWarning(tag: String, msg: String, ex: Throwable) {
    log(Log.WARN, tag, msg, ex)
}

// Lazy logging
fun logDebug(tag: String, msg: () -> String) {
    // The lambda is called only when ENABLED, and its result may span several lines because it
    // goes through the Long helpers.
    if (ENABLED) logDebugLong(tag, msg())
}

fun logError(tag: String, msg: () -> String) {
    if (ENABLED) logErrorLong(tag, msg())
}

fun logInfo(tag: String, msg: () -> String) {
    if (ENABLED) logInfoLong(tag, msg())
}

fun logVerbose(tag: String, msg: () -> String) {
    if (ENABLED) logVerboseLong(tag, msg())
}

fun logWarning(tag: String, msg: () -> String) {
    if (ENABLED) logWarningLong(tag, msg())
}
