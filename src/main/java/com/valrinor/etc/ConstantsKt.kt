/*
 * Declares ABSENT_ID, a top-level integer constant with value -1.
 */
@file:JvmName("ConstantsKt")

package com.valrinor.etc

const val ABSENT_ID = -1
