/*
 * Shared helpers for the UI and map screens. Number formats take their symbols from
 * makeDecimalFormatSymbols, so the decimal separator stays '.' in any locale, while date formats
 * use the device locale. afterTextChangedDelayed combines DelayedTextChangeTimer with a
 * TextWatcher and a detach listener to debounce typing. The map helpers turn MapView screen
 * positions into map points and project them to WGS84 before measuring distance or reading
 * coordinates.
 */
package com.valrinor.etc

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Location
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.R
import com.valrinor.etc.helpers.DistanceAndAreaSumHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The device locale is read once, when this file's top-level values are initialized; output is a
 * short month name, two-digit day, year and 12-hour time with an AM/PM marker.
 */
@SuppressLint("ConstantLocale")
private val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())

/**
 * Same one-time locale capture; the result is an all-numeric month/day/year with 12-hour time.
 */
@SuppressLint("ConstantLocale")
private val featureTitleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())

/**
 * Always gives two fraction digits with '.' as the separator: 3.14159 gives "3.14" and 0 gives
 * "0.00".
 */
private val distanceFormat = DecimalFormat("0.00").apply {
    decimalFormatSymbols = makeDecimalFormatSymbols()
}

/**
 * Gives one fraction digit, so 7.46 gives "7.5".
 */
private val speedFormat = DecimalFormat("0.0").apply {
    decimalFormatSymbols = makeDecimalFormatSymbols()
}

/**
 * Named like the Location constructor so callers can write Location(lat, lng); it sets only
 * latitude and longitude, and the other fields keep their defaults.
 */
fun Location(lat: Double, lng: Double): Location =
    Location("").also {
        it.longitude = lng
        it.latitude = lat
    }

/**
 * Hard-wired to false, so any check against it takes the non-debug path.
 */
fun isDebug(): Boolean = false

fun Date.toFeatureTitleStringDate() : String = featureTitleDateFormat.format(this)
fun Date.toStringDate(): String = simpleDateFormat.format(this)
fun Float.toStringDistance(): String = distanceFormat.format(this)
fun Float.toStringSpeed(): String = speedFormat.format(this)

@SuppressLint("DefaultLocale")
fun String.addBoldSection(boldText: String): SpannableStringBuilder? {
    var startPos = 0
    val endPos: Int
    var startFound = false


    // Trims chars <= ' ' from both ends: for "  ab " startPos moves to 2 and i falls from 4 to 3,
    // so output is "ab". For "" or all-space input, the range is left empty.
    var i: Int = boldText.length - 1
    while (i >= 0 && startPos <= i) {
        val check = boldText[if (startFound) i else startPos] <= ' '
        if (!startFound) {
            if (!check) startFound = true else startPos += 1
        } else {
            if (!check) break else i--
        }
    }
    val output = boldText.subSequence(startPos, i + 1).toString()

    return SpannableStringBuilder().apply {
        if (output != "") {

            // Searches for the untrimmed boldText, lower-cased on both sides with the default
            // locale; indexOf gives -1 when it is absent.
            startPos = this@addBoldSection.lowercase(Locale.getDefault())
                .indexOf(boldText.lowercase(Locale.getDefault()))
            endPos = startPos + boldText.length

            if (startPos < 0 || endPos < 0) {
                append(this@addBoldSection)
            } else {
                if (startPos >= 0 && endPos >= 0) {
                    append(this@addBoldSection)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startPos, endPos, 0
                    )
                }
            }
        } else
            append(this@addBoldSection)
    }
}




/**
 * Debounces input: each edit cancels the pending timer and starts a new one. Typing "a", "b", "c"
 * less than a second apart reports "abc" once, about a second after the last key. Both listeners
 * below share the timer variable.
 */
fun EditText.afterTextChangedDelayed(afterTextChanged: (String?) -> Unit) {
    var timer : CountDownTimer? = null
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View?) {

        }

        // Cancelling on detach stops the callback from firing for a view that has left the window.
        override fun onViewDetachedFromWindow(v: View?) {
            timer?.cancel()
            timer = null
        }
    })
    this.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(editable: Editable?) {
            timer?.cancel()
            timer = DelayedTextChangeTimer(afterTextChanged, editable).start()
        }
    })
}

/**
 * Does nothing when either the context or the message is null.
 */
fun Context?.showMessage(message: String?) {
    if(this != null && message != null) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Shows the message with one OK button that runs callback and then dismisses the dialog; the
 * default callback does nothing.
 */
fun Fragment.showMessageDialog(
    message: String,
    callback: () -> Unit = NoOpDialogAction,
) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { di, i ->
            invokeAndDismiss(
                callback,
                di,
                i,
            )
        }.show()
}

fun String.showTopToast(context: Context) {
    val toast = Toast.makeText(context, this, Toast.LENGTH_LONG)
    // Pins the toast to the top of the screen, 50 px down.
    toast.setGravity(Gravity.TOP, 0, 50)
    toast.show()
}

/**
 * Estimates how many miles the scale bar's width covers. It maps the bar's bottom-left and
 * bottom-right corners onto the map, projects both to WGS84 and measures between them. It returns
 * 0.5 when either corner does not resolve to a map location.
 */
fun MapView.getMapScaleInMiles(scaleBarView: AppCompatImageView): Float {
    // get scale bar's location on the screen in pixels
    val scaleBarLocation = IntArray(2)
    scaleBarView.getLocationOnScreen(scaleBarLocation)
    // make it relative to the map view
    val mapViewLocation = IntArray(2)
    getLocationOnScreen(mapViewLocation)
    // screenToLocation takes coordinates relative to the MapView, so the map view's own screen
    // offset is subtracted first.
    scaleBarLocation[0] -= mapViewLocation[0]
    scaleBarLocation[1] -= mapViewLocation[1]
    val scaleBarRect = Rect(
        scaleBarLocation[0], scaleBarLocation[1],
        scaleBarLocation[0] + scaleBarView.width, scaleBarLocation[1] + scaleBarView.height
    )
    // convert left and right screen pixels to Points
    val leftPointOnScreen = android.graphics.Point(scaleBarRect.left, scaleBarRect.bottom)
    val rightPointOnScreen = android.graphics.Point(scaleBarRect.right, scaleBarRect.bottom)
    val leftPointOnMap = screenToLocation(leftPointOnScreen)
    val rightPointOnMap = screenToLocation(rightPointOnScreen)
    return if (leftPointOnMap != null && rightPointOnMap != null) {
        val leftPoint = GeometryEngine.project(leftPointOnMap, SpatialReferences.getWgs84()) as Point
        val rightPoint = GeometryEngine.project(rightPointOnMap, SpatialReferences.getWgs84()) as Point
        DistanceAndAreaSumHelper.getDistanceInMiles(leftPoint, rightPoint)
    } else 0.5f
}

fun invokeAndDismiss(
    callback: () -> Unit,
    dialog: DialogInterface,
    id: Int,
) {
    /*
    * This will execute once user presses the "OK" button.
    * */
    callback()
    // Dismisses only after the callback returns, so the dialog stays up while the callback runs.
    dialog.dismiss()
}

/**
 * Treats the receiver as meters at 39.370078 inches each and gives whole feet, so 100 gives 328
 * and 2000 gives 6561.
 */
val Int.elevationInFeet: Int
    get() {
        val elevationInInches = 39.370078 * this
        return (elevationInInches / 12).toInt()
    }

/**
 * centerX and centerY are the cross's centre, in parent coordinates.
 */
fun MapView.getCurrentMapLocation(cross: View): Location? {
    val centerX = cross.x + cross.width / 2
    val centerY = cross.y + cross.height / 2

    val point = screenToLocation(
        android.graphics.Point(
            centerX.roundToInt(),
            centerY.roundToInt()
        )
    )

    // A fresh Location starts at 0, 0, so both coordinates being zero means screenToLocation gave
    // no point. A real point at exactly 0, 0 is also reported as null.
    return Location("").let { location ->
        point?.let {
            val wgs84Point = GeometryEngine.project(it, SpatialReferences.getWgs84()) as Point
            location.latitude = wgs84Point.y
            location.longitude = wgs84Point.x
            location.altitude = wgs84Point.z
        }

        if (location.latitude == 0.0 && location.longitude == 0.0) {
            null
        } else
            location
    }
}

/**
 * Keeps the default locale's other symbols but forces '.' as the decimal separator, so a locale
 * that uses ',' still gets "1.50".
 */
fun makeDecimalFormatSymbols() =
    DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = '.'
    }

/**
 * Passes only the first delivered value to observer; the wrapper then removes itself, not the
 * observer that was passed in.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

/**
 * Replaces any existing listener. onSeekChanged fires on every progress change, whether it comes
 * from the user or from code; afterSeekChanged fires when a touch ends and receives the last
 * progress seen.
 */
fun SeekBar.setUserSeekBarChangeListener(
    onSeekChanged: (SeekBar?, Int) -> Unit = NoOpSeekBarProgressHandler,
    afterSeekChanged: (SeekBar?, Int) -> Unit = NoOpSeekBarStopHandler
) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

        // Starts at 0, so a touch that ends before any progress change reports 0 rather than the
        // bar's actual progress.
        var lastProgress:Int = 0

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            lastProgress = progress
            onSeekChanged(seekBar, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            afterSeekChanged(seekBar, lastProgress)
        }
    })
}

/**
 * Shorthand for viewModelScope.launch, so the job is cancelled when the ViewModel is cleared.
 */
fun ViewModel.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = this.viewModelScope.launch(context, start, block)
