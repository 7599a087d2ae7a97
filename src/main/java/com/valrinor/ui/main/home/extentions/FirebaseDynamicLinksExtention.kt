/*
 * Builds Firebase Dynamic Links for sharing a feature and pulls the share token back out of an
 * incoming intent's data.
 */
package com.valrinor.ui.main.home.extentions

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import java.net.URLDecoder

// build dynamic link for a shared feature
fun Firebase.createDynamicLink(
    featureLink: String,
    packageName: String,
    prefix: String,
    featureTitle: String
): DynamicLink = Firebase.dynamicLinks.dynamicLink {
    link = Uri.parse(featureLink)
    domainUriPrefix = prefix
    // Open links with the Android app
    androidParameters(packageName,{
        minimumVersion = 2783
    })
    // Title shown in social previews
    socialMetaTagParameters {
        title = featureTitle
    }
}

// extract the share token from an incoming dynamic link
fun Intent.getDynamicLink(callback: (String) -> Unit) {
    if (dataString != null){
        // Decoding first makes the nested link's encoded separators literal; malformed percent
        // sequences make decode throw.
        val decodedDataString = URLDecoder.decode(dataString, "UTF-8") ?: null
        val sharedLinkWithToken = decodedDataString
            ?.substringAfterLast("link")
            ?.replaceAfter("&", "")
            ?.replace("&", "")
        // Links without trailmaps.example leave the callback uncalled.
        if (sharedLinkWithToken != null && sharedLinkWithToken.contains("trailmaps.example")) {
            val onlySharedToken =
                if (sharedLinkWithToken.contains("share?")){
                    sharedLinkWithToken.substringAfterLast("share?token=")
                } else {
                    sharedLinkWithToken.substringAfterLast("token=")
                }
            // Any %3D left after the single decode is restored to =.
            callback.invoke(onlySharedToken.replace("%3D", "="))
        }
    }
}
