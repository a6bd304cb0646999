/*
 * Builds the data for the warning screen shown before a second password is removed. The init block
 * writes each entry once under a fixed key, with localized text made by styleText and, for the
 * controls, an action value. Strings are read from the activity's resources when the object is
 * constructed.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText

/**
 * The activity is used only inside init to look up strings; it is not kept as a field.
 */
class RemoveWarningViewData(activity: Activity): Base2ndPWViewData() {

    init {
        // 뷰 타입
        put("type", PasswordViewType.GUIDE_2_LINE.value)

        // 닫기
        put("exit", mapOf("action" to ActionType.EXIT.value))

        // 정보 라인 1
        put("title_bar", mapOf(
                "text" to styleText {
                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_title_bar) }
                        // No styles are attached, so this segment carries only its text.
                        styles { emptyList() }
                    }
                }))

        // 정보 라인 2
        put("title", mapOf(
                "text" to styleText {
                    // The title holds three unstyled segments, added in this order.
                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_title_1) }
                        styles { emptyList() }
                    }

                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_title_2) }
                        styles { emptyList() }
                    }

                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_title_3) }
                        styles { emptyList() }
                    }
                }))

        // 설명
        put("content", mapOf(
                "text" to styleText {
                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_content) }
                        styles { emptyList() }
                    }
                }))

        // 왼쪽 버튼
        put("cancel", mapOf(
                "text" to styleText {
                    // Cancel carries SHOW_PUT_PASSWORD rather than EXIT, so this button triggers a
                    // different action than the close control.
                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_cancel) }
                        styles { emptyList() }
                    }
                },
                "action" to ActionType.SHOW_PUT_PASSWORD.value))

        // 오른쪽 버튼
        put("confirm", mapOf(
                "text" to styleText {
                    // Only this entry carries REMOVE_CONFIRM.
                    string {
                        text { activity.getString(R.string.secondpw_remove_warning_confirm) }
                        styles { emptyList() }
                    }
                },
                "action" to ActionType.REMOVE_CONFIRM.value))
    }
}
