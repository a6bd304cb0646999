/*
 * Builds the view data for the popup shown when access is restricted after failed attempts,
 * filling the inherited map with a type tag, a formatted content message, a time guide split into
 * minutes and seconds, and a confirm button bound to the restrict-access action.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.security.R
import com.teltarix.ui.font.styleText
import com.teltarix.util.ResourceUtil

/**
 * 횟수제한 팝업
 *
 */
class RestrictPopupViewData(activity: Activity, num: Int, restrictMin: Int, time: Int) : Base2ndPWViewData() {

    init {
        put("type", PasswordViewType.POPUP_RESTRICT.value)
        put("content", mapOf("text" to styleText {
            string {
                // The format string receives num first and restrictMin second, so its placeholders
                // must follow that order.
                text { String.format(ResourceUtil.getString(activity, R.string.kg_2nd_pw_restrict_popup_content), num, restrictMin) }
                styles { emptyList() }
            }
        }))
        // Integer division keeps whole minutes; time 125 gives min 2, and sec below becomes 125 -
        // 120 = 5.
        val min = (time / 60)
        put("time_guide", mapOf("text" to styleText {
            string {
                text { ResourceUtil.getString(activity, R.string.kg_2nd_pw_restrict_popup_time_guide) }
                styles { emptyList() }
            }
        }, "min" to min, "min_label" to ResourceUtil.getString(activity, R.string.kg_2nd_pw_time_min_label),
        "sec" to (time - min * 60), "sec_label" to ResourceUtil.getString(activity, R.string.kg_2nd_pw_time_sec_label)))
        put("confirm", mapOf("text" to styleText {
            string {
                text { ResourceUtil.getString(activity, R.string.kg_2nd_pw_restrict_popup_confirm) }
                styles { emptyList() }
            }
        }, "action" to ActionType.RESTRICT_ACCESS.value))
    }
}
