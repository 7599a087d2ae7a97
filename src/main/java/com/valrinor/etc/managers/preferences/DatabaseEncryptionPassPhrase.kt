/*
 * Qualifier under which SecurityModule provides the database pass phrase bytes.
 */
package com.valrinor.etc.managers.preferences

import javax.inject.Qualifier

@Qualifier
annotation class DatabaseEncryptionPassPhrase
