/*
 * Throwable raised by upload when the photo request returns an error result.
 */
package com.valrinor.ui.main.home.usecases.photos

class UploadPhotoException(override val message: String): Throwable()
