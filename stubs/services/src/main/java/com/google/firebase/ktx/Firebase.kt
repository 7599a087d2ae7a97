// Stand-in for Firebase's com.google.firebase.ktx.Firebase: the object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
