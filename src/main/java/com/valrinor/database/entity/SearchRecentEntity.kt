/*
 * Room row keeping one recent search text per user id, with a generated key. Data class equality
 * includes id.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class SearchRecentEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,

        @ColumnInfo(name = "user_id")
        var userId: String = "",

        @ColumnInfo(name = "text")
        var text: String = ""
) : Serializable
