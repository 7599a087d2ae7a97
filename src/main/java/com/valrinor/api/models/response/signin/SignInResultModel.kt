/*
 * Holds the account record returned by a sign-in call, mapped one property per JSON key through
 * Gson's SerializedName annotations. Most properties are read-only once parsed, while the
 * gatekeeper, gatekeeper-refresh and subscription modifier values are nullable vars that start as
 * null and can be reassigned afterwards. It nests a token model and a trial model, and implements
 * Serializable so the whole object graph can be written with Java serialization.
 */
package com.valrinor.api.models.response.signin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson usually creates a class like this without running its constructor, so a key missing from
 * the JSON leaves a non-null property holding null and skips the null defaults; every nested type
 * must also be Serializable, or serializing this object throws NotSerializableException.
 */
data class SignInResultModel(
    @Expose @SerializedName("id")
    val id: Long,

    @Expose @SerializedName("uuid")
    val uuid: String,

    @Expose @SerializedName("tracker")
    val tracker: String,

    @Expose @SerializedName("firstName")
    val firstName: String,

    @Expose @SerializedName("lastName")
    val lastName: String,

    @Expose @SerializedName("email")
    val email: String,

    @Expose @SerializedName("timezone")
    val timezone: String,

    @Expose @SerializedName("createdAt")
    val createdAt: String,

    @Expose @SerializedName("updatedAt")
    val updatedAt: String,

    @Expose @SerializedName("avatar")
    val avatar: String,

    @Expose @SerializedName("membership")
    val membership: String,

    @Expose @SerializedName("permissions")
    val permissions: List<String>,

    @Expose @SerializedName("loyaltyPoints")
    val loyaltyPoints: String,

    @Expose @SerializedName("landIn")
    val landIn: String,

    @Expose @SerializedName("roles")
    val roles: List<String>,

    @Expose @SerializedName("allowTrial")
    val allowTrial: SignInAllowTrialModel,

    @Expose @SerializedName("isInBeta")
    val isInBeta: Boolean,

    @Expose @SerializedName("hasPastDueSubscription")
    val hasPastDueSubscription: Boolean,

    @Expose @SerializedName("hasInsiderAccess")
    val hasInsiderAccess: Boolean,

    @Expose @SerializedName("hasMapsProAccess")
    val hasMapsProAccess: Boolean,

    @Expose @SerializedName("isStaffMember")
    val isStaffMember: Boolean,

    @Expose @SerializedName("tokens")
    val tokens: SignInTokensModel,

    @Expose @SerializedName("ghGatekeeper")
    var ghGatekeeper: String? = null,

    @Expose @SerializedName("ghGatekeeperRefresh")
    var ghGatekeeperRefresh: String? = null,

    @Expose @SerializedName("subscriptionModifier")
    var subscriptionModifier: String? = null,

) : Serializable
