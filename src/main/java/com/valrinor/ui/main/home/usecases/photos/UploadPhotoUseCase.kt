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
		val requestFile = file.asRequestBody()
		// The form field name "photos" and the file name go into the multipart part; the same file
		// name is also sent as photoName.
		return MultipartBody.Part.createFormData("photos", file.name, requestFile)
	}

	private suspend fun uploadPhotoResult(file: File, lat: String, lon: String): BinaryResult<PhotoUploadModel> = safeCall {
			geoAPI.uploadPhoto(
				identityId = authRepository.identityId,
				title = file.name,
				featureId = lat,
				photoId = lon,
				photos = createPhotoPart(file)
			)
		}

	/**
	 * Uploads the photo file; returns [lon] on success, throws [UploadPhotoException] on failure.
	 */
	suspend fun upload(file: File, lat: String, lon: String): String = io {
		val uploadResult = uploadPhotoResult(file, lat, lon)

		return@io when (uploadResult) {
			is BinaryResult.Success -> {
				// The success flag is only logged; any Success result returns lon.
				val isSuccess = uploadResult.data.success
				log(Log.DEBUG, TAG, "STATE isSuccess: $isSuccess")

				return@io lon
			}
			is BinaryResult.Error -> {
				log(Log.DEBUG, TAG, "UPLOAD ERROR - - EX: ${uploadResult.error?.message}")
				// Error results are rethrown so callers handle failures through exceptions, not
				// result values.
				throw UploadPhotoException(uploadResult.message.toString())
			}
		}
	}
}
