/*
 * Builds marker and shape icons by tinting drawable resources with hex colour strings and, for
 * waypoints, stacking three bitmaps into one. createWaypoint draws an outline layer, a pin layer
 * and a glyph layer. The pin takes the given colour. The outline and the glyph take black or
 * white, chosen from that colour's brightness by the String extensions at the end of the file. The
 * glyph path runs getDrawableResourceId, then toBitmapDrawable, renderBitmapDrawable,
 * getMarkerDrawable and tintDrawable, and a missing resource name falls back to a default
 * drawable.
 */
package com.valrinor.etc.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import com.valrinor.R
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

const val BLACK_COLOR = "#202020"
const val WHITE_COLOR = "#FFFFFF"
const val YELLOW_COLOR = "#FFCC00"

/**
 * Rasterises the resource at its intrinsic size in ARGB_8888, so the result has an alpha channel
 * and matches the drawable's natural pixel size.
 */
fun Context.getBitmapDrawable(resId: Int): BitmapDrawable {
    val d = ContextCompat.getDrawable(this, resId)!!
    return BitmapDrawable(
        resources,
        d.toBitmap(
            d.intrinsicWidth,
            d.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    )
}

object ImagesMergeHelper {


    /**
     * Tints the drawable that AppCompatResources returns, without wrapping it; color must be a
     * string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
     */
    fun tintDrawable(context: Context?, color: String?, @DrawableRes icon: Int): Drawable {
        return AppCompatResources.getDrawable(context!!, icon)!!.apply {
            DrawableCompat.setTint(this, Color.parseColor(color))
        }
    }

    /**
     * Same as tintDrawable, but the tint is applied to the DrawableCompat.wrap result rather than
     * to the loaded drawable itself.
     */
    fun wrapTintedDrawable(context: Context?, color: String?, @DrawableRes icon: Int): Drawable {
        return AppCompatResources.getDrawable(context!!, icon)!!.let { unWrappedDrawable ->
            DrawableCompat.wrap(unWrappedDrawable).apply {
                DrawableCompat.setTint(this, Color.parseColor(color))
            }
        }
    }


    fun toBitmapDrawable(context: Context, @DrawableRes resourceId: Int, color: String?): BitmapDrawable {
        return renderBitmapDrawable(context, resourceId, color)
    }


    fun createLine(context: Context, color: String?): Drawable {
        return AppCompatResources.getDrawable(context, R.drawable.ic_line)!!.let { unWrappedDrawable ->
            DrawableCompat.wrap(unWrappedDrawable).apply {
                DrawableCompat.setTint(this, Color.parseColor(color))
            }
        }
    }

    fun createPolygon(context: Context, color: String?): Drawable {
        return AppCompatResources.getDrawable(context, R.drawable.ic_polygon)!!.let { unWrappedDrawable ->
            DrawableCompat.wrap(unWrappedDrawable).apply {
                DrawableCompat.setTint(this, Color.parseColor(color))
            }
        }
    }

    fun createRecordTrack(context: Context, color: String?): Drawable {
        return AppCompatResources.getDrawable(context, R.drawable.ic_record_track)!!.let { unWrappedDrawable ->
            DrawableCompat.wrap(unWrappedDrawable).apply {
                DrawableCompat.setTint(this, Color.parseColor(color))
            }
        }
    }

    /**
     * The outline takes the contrast colour from getModifiedColor and the pin takes the raw
     * colour, so "#FFCC00" gives a yellow pin with a black outline. The glyph goes through
     * getMarkerDrawable, which picks the same black or white as the outline.
     */
    fun createWaypoint(context: Context, color: String?, markerIcon: String?): BitmapDrawable {
        val strokeBitmap = wrapTintedDrawable(context, color.getModifiedColor(), R.drawable.ic_empty_marker_with_stroke).toBitmap()
        val pinBitmap = wrapTintedDrawable(context, color, R.drawable.ic_empty_marker).toBitmap()
        val glyphBitmap = getDrawableResourceId(context, markerIcon).let { resource ->
            toBitmapDrawable(
                context,
                resourceId = resource,
                color = color
            ).bitmap
        }

        // The output is sized to the outline bitmap, so the outline must be the largest layer;
        // anything drawn past its edges is clipped.
        val finalBitmap = Bitmap.createBitmap(strokeBitmap.width, strokeBitmap.height, strokeBitmap.config!!)

        val canvas = finalBitmap?.let { Canvas(it) }

        val strokeWidth = strokeBitmap.width
        val strokeHeight = strokeBitmap.height

        val pinWidth = pinBitmap.width
        val pinHeight = pinBitmap.height

        val glyphWidth = glyphBitmap?.width
        val glyphHeight = glyphBitmap?.height

        // The inner layers are centred horizontally. Their vertical offset is halved so they sit
        // toward the top of the pin. For example, a 100x120 outline with an 80x100 pin gives
        // pinLeft = 10, pinTop = 10, drawn at y = 5.
        val halfStrokeWidth = strokeWidth * 0.5
        val halfStrokeHeight = strokeHeight * 0.5
        val halfPinWidth = pinWidth * 0.5
        val halfPinHeight = pinHeight * 0.5
        val halfGlyphWidth = glyphWidth!! * 0.5
        val halfGlyphHeight = glyphHeight!! * 0.5

        val pinLeft = (halfStrokeWidth - halfPinWidth).toFloat()
        val pinTop = (halfStrokeHeight - halfPinHeight).toFloat()
        val glyphLeft = (halfStrokeWidth - halfGlyphWidth).toFloat()
        val glyphTop = (halfStrokeHeight - halfGlyphHeight).toFloat()


        // Draw order sets the stacking: outline at the bottom, then pin, then glyph on top.
        canvas?.drawBitmap(strokeBitmap, Matrix(), null)
        canvas?.drawBitmap(pinBitmap, pinLeft, pinTop / 2, null)
        canvas?.drawBitmap(glyphBitmap, glyphLeft, glyphTop / 2, null)

        return BitmapDrawable(context.resources, finalBitmap)
    }

    /**
     * getIdentifier returns 0 for an unknown name; getMarkerDrawable then swaps that 0 for
     * R.drawable.valrinor. A null name looks up SpeciesEnum.WAYPOINT.serverName instead.
     */
    fun getDrawableResourceId(context: Context, name: String?) : Int {
        return context.resources.getIdentifier(name ?: SpeciesEnum.WAYPOINT.serverName, "drawable", context.packageName)
    }

    fun renderBitmapDrawable(
        context: Context,
        @DrawableRes drawableId: Int?,
        color: String?
    ): BitmapDrawable {
        val drawable = getMarkerDrawable(context, drawableId, color)

        // Renders at one tenth of the intrinsic size, so a 240x240 drawable becomes a 24x24
        // bitmap. A side under 10 px gives 0, which Bitmap.createBitmap rejects with an exception.
        val w: Int = drawable.intrinsicWidth / 10
        val h: Int = drawable.intrinsicHeight / 10

        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        // The bounds are set to the whole canvas, so the drawable is scaled down to fill the
        // smaller bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(context.resources, bm)
    }

    /**
     * Detects color brightness and tint the drawable to black or white
     */
    fun getMarkerDrawable(context: Context, @DrawableRes drawableId: Int?, color: String?): Drawable {
        // A null or 0 id falls back to R.drawable.valrinor.
        val validDrawable = drawableId.takeUnless { it == null || it == 0 } ?: R.drawable.valrinor
        // A null colour is not bright, so it gets a white tint.
        return if (color.isBrightColor()) {
            tintDrawable(context, BLACK_COLOR, validDrawable)
        } else {
            tintDrawable(context, WHITE_COLOR, validDrawable)
        }
    }
}

fun String?.getModifiedColor(): String {
    return if (this.isBrightColor()) {
        BLACK_COLOR
    } else {
        WHITE_COLOR
    }
}

/**
 * Only white and #FFCC00 count as bright. The match is a substring test on the uppercased value
 * after removeUselessHex, so "#ffffcc00" becomes "#ffcc00" and then "#FFCC00", which matches.
 * "#FFFFCC00" keeps its prefix but still contains "#FFCC00", so it matches as well.
 */
fun String?.isBrightColor(): Boolean {
    val color = this?.removeUselessHex()
    return color?.uppercase()?.contains(WHITE_COLOR) == true || color?.uppercase()?.contains(YELLOW_COLOR) == true
}

fun String?.removeUselessHex(): String {
    // Only strings longer than seven characters, such as "#AARRGGBB", are changed, and only a
    // lowercase "#ff" alpha prefix is stripped, because replaceFirst is case-sensitive.
    return if (this != null && this.length > 7) {
        this.replaceFirst("#ff", "#")
    } else this.toString()
}
