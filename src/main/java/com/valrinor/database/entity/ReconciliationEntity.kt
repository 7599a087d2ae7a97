/*
 * Room row that holds a text payload with the user id and uuid it belongs to, enum tags for meta
 * type, method and object conversion type, a synced flag and creation and update times. Enum and
 * Date columns go through the named type converters, because Room stores only simple column types.
 * The table name defaults to the class name.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valrinor.database.converter.DateConverter
import com.valrinor.database.converter.MetaTypeConverter
import com.valrinor.database.converter.MethodTypeConverter
import com.valrinor.database.converter.ObjectConverterTypeConverter
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum
import java.io.Serializable
import java.util.Date

@Entity
class ReconciliationEntity : Serializable {

    /**
     * An id of 0 counts as unset, so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * New rows start as not synced.
     */
    @ColumnInfo(name = "is_synced")
    var isSynced: Boolean = false

    @ColumnInfo(name = "user_id")
    var userId = ""

    @ColumnInfo(name = "uuid")
    var uuid = ""

    /**
     * This uses the NONE default until a type is assigned.
     */
    @ColumnInfo(name = "meta_type")
    @TypeConverters(MetaTypeConverter::class)
    var metaType = MetaTypeEnum.NONE

    @ColumnInfo(name = "method")
    @TypeConverters(MethodTypeConverter::class)
    var method = MethodEnum.NONE

    @ColumnInfo(name = "payload")
    var payload: String = ""

    /**
     * Date() captures construction time, so createdAt and updatedAt start equal unless one is set
     * afterwards.
     */
    @ColumnInfo(name = "created_at")
    @TypeConverters(DateConverter::class)
    var createdAt: Date = Date()

    @ColumnInfo(name = "updated_at")
    @TypeConverters(DateConverter::class)
    var updatedAt: Date = Date()

    /**
     * This is stored through its own converter, separate from the metaType and method converters.
     */
    @ColumnInfo(name = "object_convert_type")
    @TypeConverters(ObjectConverterTypeConverter::class)
    var objectConvertType: ObjectConvertTypeEnum = ObjectConvertTypeEnum.NONE

}
