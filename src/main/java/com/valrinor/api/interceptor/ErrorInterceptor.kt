/*
 * Inspects JSON responses for a false "success" flag. When it finds one, it closes the response
 * and throws an IOException carrying the best available server message. Non-JSON responses and
 * bodies without the flag pass through unchanged.
 */
package com.valrinor.api.interceptor

import android.annotation.SuppressLint
import android.util.Log
import com.valrinor.etc.log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource

@Singleton
class ErrorInterceptor
@Inject constructor(val jsonParser: JsonParser) : Interceptor {

    @SuppressLint("DefaultLocale")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var errorMessage = ""
        var success = true
        val response = chain.proceed(chain.request())
        val contentType = response.body?.contentType()
        // Only the lowercased subtype is compared, so "application/json" matches but a subtype
        // such as "problem+json" does not.
        if (contentType?.subtype?.toLowerCase().equals("json")) {
            try {
                val source: BufferedSource = response.body!!.source()
                // Buffering the whole body and reading a clone leaves the original source
                // unconsumed, so the returned response can still be read downstream.
                source.request(Long.MAX_VALUE)
                val buffer: Buffer = source.buffer.clone()
                // Falls back to UTF-8 when the content type names no charset.
                val charset = response.body!!.contentType()!!.charset(Charset.forName("UTF-8"))
                val json = buffer.readString(charset!!)
                val element: JsonElement = jsonParser.parse(json)
                if (element is JsonObject && element.has("success")) {
                    success = element.get("success").asBoolean
                }
                if (!success) {
                    // we got error from server now parse it merge it with message and throw it
                    if (element is JsonObject && element.has("result")) {
                        val debugObject: JsonObject? = element.get("debug")?.asJsonObject
                        val debugResult: JsonObject? = debugObject?.get("result")?.asJsonObject
                        val debugMessage = debugResult?.get("message")?.asString
                        // Message preference is debug.result.message, then the top-level
                        // "message", then the whole JSON text. For example,
                        // {"success":false,"result":"x","message":"Bad"} yields "Bad".
                        errorMessage = (
                            if (debugMessage == null) {
                                element.get("message")?.asString
                                    ?: element.toString()
                            } else {
                                debugMessage
                            }
                            )
                        log(Log.ERROR, "Server error occurred:")
                        log(Log.ERROR, element)
                    }
                }
            } catch (e: Throwable) {
                log(Log.ERROR, "Error parsing response from server: ", e)
            }
        }
        if (!success) {
            response.close()
            throw IOException(errorMessage)
        }
        return response
    }
}
