/*
 * Fixed set of states, each carrying a display title, abbreviation, flag drawable and
 * latitude/longitude. The title is the key for ids, request strings and string lookup.
 */
package com.valrinor.ui.main.panel.layers.storage.enums

import androidx.annotation.DrawableRes
import com.valrinor.R

enum class StateEnum( val title:String, val abriviation:String, @DrawableRes val iconResId:Int, val latitude:Double, val longitude:Double ) {

    /**
     * Fallback that toEnum returns for any unmatched title.
     */
    STATE_UNKNOWN("WTF","WTF",R.drawable.flag_arizona,0.0,0.0),
    STATE_ARIZONA("Arizona","AZ",R.drawable.flag_arizona,34.3567,-111.7578),
    STATE_CALIFORNIA("California","CA",R.drawable.flag_california,37.1288,-120.1374),
    STATE_COLORADO("Colorado","CO",R.drawable.flag_colorado,38.9913,-105.5352),
    STATE_IDAHO("Idaho","ID",R.drawable.flag_idaho,44.7370,-114.9258),
    STATE_MONTANA("Montana","MT",R.drawable.flag_montana,47.0869,-109.7146
    ),
    STATE_NEVADA("Nevada","NV",R.drawable.flag_nevada,39.4409,-116.7808
    ),
    STATE_NEW_MEXICO("New Mexico","NM",R.drawable.flag_new_mexico,34.4031,-106.0808
    ),
    STATE_OREGON("Oregon","OR",R.drawable.flag_oregon,43.9825,-120.7059
    ),
    STATE_UTAH("Utah","UT",R.drawable.flag_utah,39.2242,-111.5019
    ),
    STATE_WASHINGTON("Washington","WA",R.drawable.flat_washington,47.4967,-120.4790
    ),
    STATE_WYOMING("Wyoming","WY",R.drawable.flag_wyoming,43.0184,-107.4812
    );

    /**
     * Computed from the title's hashCode, so the same title always yields the same id.
     */
    val id: Int
        get() = this.title.hashCode()

    fun getRequestTitle(): String {
        // Only spaces change, e.g. "New Mexico" becomes "New_Mexico".
        return this.title.replace(" ","_")
    }

    companion object{
        fun fromEnum(type: StateEnum): String {
            return type.title
        }

        /**
         * Exact, case-sensitive match on title rather than abbreviation, where the first match
         * wins: "Utah" gives STATE_UTAH, while "UT" or "utah" give STATE_UNKNOWN.
         */
        fun toEnum(type: String): StateEnum {
            var result = STATE_UNKNOWN

            for (state in values()) {
                if (state.title== type) {
                    result = state
                    break
                }
            }

            return result
        }
    }
}
