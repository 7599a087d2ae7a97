/*
 * Declares a separate Room database that holds only the user table; AppDatabaseModule opens it
 * with SQLCipher, and Room generates the userDao accessor.
 */
package com.valrinor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valrinor.database.dao.UserDao
import com.valrinor.database.entity.UserEntity

@Database(
        entities = [
            UserEntity::class],
        version = 1,
        exportSchema = true)
abstract class SecuredDataBase : RoomDatabase() {

    abstract fun userDao(): UserDao

}
