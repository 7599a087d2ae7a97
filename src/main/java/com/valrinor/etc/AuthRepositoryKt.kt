/*
 * Holds the log tag and the preference keys under which AuthRepository stores its session values.
 */
@file:JvmName("AuthRepositoryKt")

package com.valrinor.etc

const val AUTH_INFO_TAG = "AuthInfo"
const val KEY_TOKEN = "token"
const val KEY_REFRESH_TOKEN = "refresh"
const val KEY_IDENTITY_ID = "identityId"
const val KEY_EXPIRED_TOKEN_TIME = "expiresIn"
