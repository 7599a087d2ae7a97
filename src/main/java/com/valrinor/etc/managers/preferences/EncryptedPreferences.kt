/*
 * Qualifier that selects the encrypted SharedPreferences from PreferencesModule over the plain
 * one.
 */
package com.valrinor.etc.managers.preferences

import javax.inject.Qualifier

@Qualifier
annotation class EncryptedPreferences
