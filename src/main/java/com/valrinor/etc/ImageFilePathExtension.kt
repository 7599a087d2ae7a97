/*
 * Creates, copies and saves image files in the app's own storage, and registers saved images with
 * the media scanner. createImageFile and saveBitMapInValrinorFolder write under the app-specific
 * external Pictures directory, getPath copies a URI's content into the cache directory, and the
 * save routine calls scanImageInGallery only after a successful write.
 */
package com.valrinor.etc

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.createImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile puts random characters between the prefix and suffix, so two calls in the
    // same second still get distinct files; a null storageDir falls back to the default temp
    // directory.
    return File.createTempFile("photo_${timeStamp}_", ".png", storageDir)
}

fun Context.getPath(fileUri: Uri?): String? {
    var imagePath: String? = null
    fileUri?.let { uri ->
        contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
            FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                File(cacheDir, File(uri.toString()).name).let { file ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                        imagePath = file.absolutePath
                    }
                }
            }
        }
    }
    // Stays null when fileUri is null or no descriptor is returned.
    return imagePath
}

suspend fun saveBitMapInValrinorFolder(context: Context, bitmap: Bitmap) = io {
    val imageFilePath: String
    val imageFolder = File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "ValriNor"
    )
    if (!imageFolder.exists()) {
        if (!imageFolder.mkdirs()) {
            Log.i("TAG", "Can't create directory to save the image")
            // Returning null here and in the catch tells the caller that no image was saved.
            return@io null
        }
    }
    imageFilePath =
        imageFolder.path + File.separator + System.currentTimeMillis() + ".png"

    val pictureFile =
        File(imageFilePath)

    try {
        pictureFile.createNewFile()
        val oStream =
            FileOutputStream(pictureFile)
        // The quality value 100 has no effect, because PNG is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream)
        oStream.flush()
        oStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
        Log.i("TAG", "There was an issue saving the image.")
        return@io null
    }

    context.scanImageInGallery(pictureFile.absolutePath)
    return@io pictureFile.absoluteFile.path
}

fun Context.scanImageInGallery(path: String) {
    try {
        // Any exception thrown while starting the scan is logged and swallowed, so the save
        // routine still returns the path.
        MediaScannerConnection.scanFile(
            this, arrayOf<String>(path),
            null
        ) { path, uri ->
            // The scan result is not used.
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.i("TAG", "There was an issue scanning gallery.")
    }
}
