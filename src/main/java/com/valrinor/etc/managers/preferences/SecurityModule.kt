/*
 * Supplies the database pass phrase once per app process as a singleton ByteArray, keeping a
 * Base64 copy in the encrypted preferences. Non-debug calls try three sources in order: the saved
 * copy, then the public key of an existing keystore pair, then a new random 32-byte phrase created
 * alongside a fresh RSA pair. A phrase from either of the last two sources is written back with
 * commit before it is returned.
 */
package com.valrinor.etc.managers.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.valrinor.etc.isDebug
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import javax.inject.Singleton

private const val ANDROID_KEYSTORE = "AndroidKeyStore"
private const val DB_ENCR_KEY = "databaseEncryptionKey"
private const val KEY_PASS_PHRASE = "KEY_PASS_PHRASE"
private const val DATABASE_PASS_PHRASE_DEBUG = "DEBUG_DB_PASS"
private const val PASS_PHRASE_SIZE = 32

/**
 * Lint's ApplySharedPref warning is silenced because the phrase is written with commit, which
 * finishes the write before the method returns.
 */
@SuppressLint("ApplySharedPref")
@Module
@InstallIn(SingletonComponent::class)
class SecurityModule {

    @DatabaseEncryptionPassPhrase
    @Provides
    @Singleton
    fun providePassPhrase(
        @EncryptedPreferences sharedPreferences: SharedPreferences
    ): ByteArray {
      // Debug builds get the fixed constant's bytes and skip the keystore and preferences
      // entirely.
      if (isDebug()) {
        return DATABASE_PASS_PHRASE_DEBUG.toByteArray()
      } else {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)

        // The Android keystore must be loaded, with no parameter, before containsAlias or
        // getCertificate can be used.
        keyStore.load(null)

        // A pass phrase stored earlier is reused as is
        sharedPreferences
            .getString(KEY_PASS_PHRASE, null)
            ?.let {
                return Base64.decode(it, Base64.DEFAULT)
            }

        // The key pair exists but the saved copy is missing. Phrases of earlier installs were the
        // stored certificate's public key, so that is rebuilt and saved again.
        if (keyStore.containsAlias(DB_ENCR_KEY)) {
            val passPhrase = keyStore.getCertificate(DB_ENCR_KEY).publicKey.encoded

            val encodedKey = Base64.encodeToString(passPhrase, Base64.DEFAULT)

            sharedPreferences
                .edit()
                .putString(KEY_PASS_PHRASE, encodedKey)
                .commit()

            return passPhrase
        }

        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            ANDROID_KEYSTORE
        )

        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            DB_ENCR_KEY,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .build()
        keyPairGenerator.initialize(parameterSpec)
        keyPairGenerator.generateKeyPair()
        // The phrase is random, so only its copy in the encrypted preferences can give it back.
        val passPhrase = ByteArray(PASS_PHRASE_SIZE).also { SecureRandom().nextBytes(it) }

        // 32 random bytes encode to 44 Base64 characters, which getString and decode above turn
        // back into the same bytes.
        val encodedKey = Base64.encodeToString(passPhrase, Base64.DEFAULT)
        sharedPreferences
            .edit()
            .putString(KEY_PASS_PHRASE, encodedKey)
            .commit()

        return passPhrase
    }
  }
}
