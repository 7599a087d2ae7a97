/*
 * Names the base map styles by string resource, cycles through them, and converts them to and from
 * names, with unknown names giving SAT.
 */
package com.valrinor.etc

import androidx.annotation.StringRes
import com.valrinor.R

enum class BaseMapStyle(@StringRes val baseMapId: Int) {
    TOPO(R.string.topo),
    SAT(R.string.sat),
    HYB(R.string.hyb);

    open fun next(isOffline: Boolean): BaseMapStyle {
        // Offline alternates between TOPO and SAT, and HYB moves to SAT because (2+1)%2 is 1.
        // Online cycles through all three styles.
        return if(isOffline) values()[(ordinal + 1) % 2] else values()[(ordinal + 1) % values().size]
    }

    fun simplified(): BaseMapStyle {
        return if(this == HYB) SAT else this
    }

    companion object {
        fun fromEnum(type: BaseMapStyle): String = type.name
        fun toEnum(type: String): BaseMapStyle {
            return when(type) {
                TOPO.name -> return TOPO
                SAT.name -> return SAT
                HYB.name -> return HYB
                else -> return SAT
            }
        }
    }
}
