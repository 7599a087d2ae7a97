/*
 * Provides the app's two singleton SharedPreferences bindings to Hilt: a plain default one,
 * injected without a qualifier, and an encrypted file injected under @EncryptedPreferences. The
 * encrypted one needs a master key, which createMasterKey builds through the Android keystore
 * before EncryptedSharedPreferences opens the file.
 */
package com.valrinor.etc.managers.preferences

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

private const val ENCRYPTED_PREFERENCES_FILE = "encrypted_preferences_file"
private const val KEY_SIZE = 256

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    /**
     * Uses the library's default master key alias, so every call reaches the same keystore entry;
     * the spec asks for a 256-bit key for GCM with no padding, which GCM mode requires.
     */
    private fun createMasterKey(context: Context): MasterKey {
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .build()

        return MasterKey.Builder(context)
            .setKeyGenParameterSpec(keyGenParameterSpec)
            .build()
    }

    @Provides
    @EncryptedPreferences
    @Singleton
    fun provideEncryptedPreferences(@ApplicationContext context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_PREFERENCES_FILE,
            createMasterKey(context), // masterKey
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Unqualified binding; UserPreferencesRepository receives this one, not the encrypted file.
     */
    @Provides
    @Singleton
    fun provideLocationPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
