/*
 * Builds a UserEntity from a sign-in result. The JVM class for this top-level function is named
 * UserEntityKt.
 */
@file:JvmName("UserEntityKt")

package com.valrinor.database.entity

import com.valrinor.api.models.response.signin.SignInResultModel

fun SignInResultModel.toUserEntity(email: String, encodedPassword: String): UserEntity {
    return UserEntity(email).apply {
        this.password = encodedPassword
        // Inside apply a bare name resolves to the UserEntity, so this@toUserEntity reads the
        // sign-in result.
        uuid = this@toUserEntity.uuid
        firstName = this@toUserEntity.firstName
        lastName = this@toUserEntity.lastName
        avatar = this@toUserEntity.avatar
        timezone = this@toUserEntity.timezone
        ghGatekeeper = this@toUserEntity.ghGatekeeper
        ghGatekeeperRefresh = this@toUserEntity.ghGatekeeperRefresh
        // A null modifier becomes an empty string, because the entity field is non-null.
        subscriptionModifier = this@toUserEntity.subscriptionModifier ?: ""
        permissions = this@toUserEntity.permissions
    }
}
