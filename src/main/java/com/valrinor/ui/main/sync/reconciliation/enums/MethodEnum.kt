/*
 * Converts reconciliation methods to and from text. fromEnum returns the stored name, and toEnum
 * returns NONE for any text it does not match.
 */
package com.valrinor.ui.main.sync.reconciliation.enums

enum class MethodEnum(val string: String) {
    NONE(""),
    CREATE("Create"),
    UPDATE("Update"),
    DELETE("Delete");

    companion object {
        fun fromEnum(type: MethodEnum) = type.string
        fun toEnum(type: String) = when (type) {
            CREATE.string -> CREATE
            UPDATE.string -> UPDATE
            DELETE.string -> DELETE
            else -> NONE
        }
    }
}
