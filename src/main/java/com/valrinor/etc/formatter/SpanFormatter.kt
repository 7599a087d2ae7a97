/*
 * Formats a CharSequence with Java format specifiers while keeping its spans. Each pass finds the
 * next specifier at or after position i, replaces it in the builder and resumes right after the
 * inserted text. Spanned arguments to %s are inserted as they are, keeping their styling. Every
 * other argument goes through String.format with the same flags and conversion.
 */
package com.valrinor.etc.formatter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Pattern

object SpanFormatter {
    /**
     * Group 1 is an "n$" position, "<" or empty. Group 2 holds flags, width and precision. Group 3
     * is the conversion, which takes two letters for the t/T date forms.
     */
    private val formatPattern = Pattern.compile("%([0-9]+\\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    fun format(format: CharSequence?, vararg args: Any): SpannedString {
        return formatWithLocale(Locale.getDefault(), format, *args)
    }

    @Suppress("CyclomaticComplexMethod")
    fun formatWithLocale(locale: Locale?, format: CharSequence?, vararg args: Any): SpannedString {
        val ssb = SpannableStringBuilder(format)
        var i = 0
        var argAfter = -1

        while (i < ssb.length) {
            val m = formatPattern.matcher(ssb)
            if (!m.find(i)) {
                break
            }
            val exStart = m.start()
            val exEnd = m.end()

            val argTerm = m.group(1)
            val modTerm = m.group(2)
            val typeTerm = m.group(3)

            val rep = when {
                // %% and %n take no argument, so they leave the sequential counter unchanged.
                typeTerm == "%" -> "%"
                typeTerm == "n" -> "\n"
                else -> {
                    val argIdx = when (argTerm) {
                        "" -> ++argAfter
                        "<" -> argAfter
                        // An explicit "n$" position does not move the sequential argument counter
                        else -> argTerm?.substring(0, argTerm.length - 1)?.toInt()?.minus(1) ?: -1
                    }
                    when {
                        // Spanned is checked only for %s, so a Spanned passed to any other
                        // conversion loses its spans in String.format.
                        typeTerm == "s" && args[argIdx] is Spanned ->
                            args[argIdx] as Spanned
                        else ->
                            String.format(locale!!, "%$modTerm$typeTerm", args[argIdx])
                    }
                }
            }

            ssb.replace(exStart, exEnd, rep)

            // Scanning resumes after the replacement: "%d" at 0 becoming "42" resumes at 2, so a
            // '%' inside inserted text is never parsed.
            i = exStart + rep.length
        }

        return SpannedString(ssb)
    }
}
