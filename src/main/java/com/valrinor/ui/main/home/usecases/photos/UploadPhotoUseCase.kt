/*
 * Uploads one photo file for a feature as a multipart request and turns the wrapped response into
 * the photo id or an exception. The form part built from the file is sent with the current
 * identity id inside safeCall, and upload branches on the resulting Success or Error.
 */
package com.valrinor.ui.main.home.usecases.photos

import android.util.Log
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.GeoAPI
import com.valrinor.api.models.response.photos.upload.PhotoUploadModel
import com.valrinor.api.safeCall
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.io
import com.valrinor.etc.log
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

private const val TAG = "UploadPhotoUseCase"

class UploadPhotoUseCase @Inject constructor(
	private val authRepository: AuthRepository,
	private val geoAPI: GeoAPI
) {
	private fun createPhotoPart(file: File): MultipartBody.Part {
		// No media type is passed, so the part is sent without a Content-Type.
		val requestFile = file.asRequestBody()
		return MultipartBody.Part.createFormData("photos", file.name, requestFile)
	}

	/**
	 * The file name doubles as the photo title sent to the API.
	 */
	private suspend fun uploadPhotoResult(file: File, featureId: String, photoId: String): BinaryResult<PhotoUploadModel> = safeCall {
			geoAPI.uploadPhoto(
				identityId = authRepository.identityId,
				title = file.name,
				featureId = featureId,
				photoId = photoId,
				photos = createPhotoPart(file)
			)
		}

	/**
	 * Uploads the photo file; returns [photoId] on success, throws [UploadPhotoException] on failure.
	 */
	suspend fun upload(file: File, featureId: String, photoId: String): String = io {
		val uploadResult = uploadPhotoResult(file, featureId, photoId)

		return@io when (uploadResult) {
			is BinaryResult.Success -> {
				// The success flag is only logged; any Success result returns photoId.
				val isSuccess = uploadResult.data.success
				log(Log.DEBUG, TAG, "STATE isSuccess: $isSuccess")

				return@io photoId
			}
			is BinaryResult.Error -> {
				// The safe call on error logs null rather than crashing when no cause is attached.
				log(Log.DEBUG, TAG, "UPLOAD ERROR - - EX: ${uploadResult.error?.message}")
				throw UploadPhotoException(uploadResult.message.toString())
			}
		}
	}
}
