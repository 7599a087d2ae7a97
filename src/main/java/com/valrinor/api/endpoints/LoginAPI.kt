/*
 * Declares the Retrofit sign-in endpoints for password recovery, logout, name setup and login,
 * each a suspend POST sending a serialized body except logout.
 */
package com.valrinor.api.endpoints

import com.valrinor.api.models.generated.ForgotPasswordGenModel
import com.valrinor.api.models.generated.SetupNamesGenModel
import com.valrinor.api.models.generated.SignInGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.models.response.signin.SignInModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginAPI {

    @POST("password/forgot")
    suspend fun forgotPassword(
        @Body forgotPasswordGenModel: ForgotPasswordGenModel
    ): SuccessResponseModel

    /**
     * Returns the raw ResponseBody, so no model is parsed from the reply.
     */
    @POST("logout")
    suspend fun logout(): ResponseBody

    @POST("mobile/registration")
    suspend fun setupName(
        @Body setupNamesModel: SetupNamesGenModel
    ): ResponseBody

    /**
     * Wrapped in Response, a failing status reaches the caller as a value with its code rather
     * than a thrown HttpException.
     */
    @POST("login")
    suspend fun signIn(
        @Body signInGenModel: SignInGenModel
    ): Response<SignInModel>
}
