/*
 * Declares the token refresh endpoint as a plain Retrofit Call, which execute() can run blocking
 * outside a coroutine.
 */
package com.valrinor.api.endpoints

import com.valrinor.api.models.generated.RefreshTokenGenModel
import com.valrinor.api.models.response.signin.SignInModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenAPI {

    @POST("mobile/refresh")
    fun refresh(
        @Body refreshTokenGenModel: RefreshTokenGenModel
    ): Call<SignInModel>

}
