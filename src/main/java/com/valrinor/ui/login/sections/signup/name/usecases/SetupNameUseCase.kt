package com.valrinor.ui.login.sections.signup.name.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.safeCall
import com.valrinor.api.endpoints.LoginAPI
import com.valrinor.api.models.generated.SetupNamesGenModel
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Posts the email with both names in one request; safeCall wraps the call so callers receive a
 * BinaryResult.
 */
class SetupNameUseCase @Inject constructor(
  private val loginApi: LoginAPI
) {
  suspend fun setupName(
    email: String,
    firstName: String,
    lastName: String
  ): BinaryResult<ResponseBody> {
    return safeCall {
      loginApi.setupName(SetupNamesGenModel(email, firstName, lastName))
    }
  }
}
