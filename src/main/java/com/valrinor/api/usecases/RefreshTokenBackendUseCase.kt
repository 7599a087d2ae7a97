/*
 * Swaps the stored refresh token for a fresh token pair by calling the refresh endpoint
 * synchronously, then writes the returned tokens back into AuthRepository.
 */
package com.valrinor.api.usecases

import com.valrinor.api.endpoints.RefreshTokenAPI
import com.valrinor.api.models.generated.RefreshTokenGenModel
import com.valrinor.etc.AuthRepository
import javax.inject.Inject

class RefreshTokenBackendUseCase @Inject constructor(
    private val refreshTokenApi: RefreshTokenAPI,
    private val authRepository: AuthRepository
) {
    /**
     * execute() blocks the calling thread, so this must not run on the Android main thread.
     */
    fun refreshToken() {
        val model = RefreshTokenGenModel(authRepository.refreshToken)
        // A missing body, result or tokens returns early and leaves every stored value unchanged.
        val tokens = refreshTokenApi.refresh(model).execute().body()
            ?.result
            ?.tokens ?: return
        authRepository.setToken(tokens?.identity?.value.toString())
        authRepository.refreshToken = tokens?.refresh?.value.toString()
        // The expiry comes from the refresh token and defaults to 0 when absent.
        authRepository.expiresIn = tokens?.refresh?.exp ?: 0L
        authRepository.identityId = tokens?.identity?.id.toString()
    }
}
