/*
 * Builds the view description for the second-password reset screen by filling the
 * Base2ndPWViewData key-value map once, inside the constructor. Every label is a styleText holding
 * one string, taken from a resource or from caller text, with an empty style list. Each button
 * entry pairs its text with an ActionType value. The hasPassive flag decides which passive keys
 * appear, and two keypad entries plus a time limit are added last.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText
import com.teltarix.util.json.JSONArray

/**
 * The constructor arguments are read only in init and are not kept as fields.
 */
class ResetPasswordViewData(
    activity: Activity,
    hasPassive: Boolean,
    passive: String,
    path1: String,
    keys1: String,
    path2: String,
    keys2: String,
    keypadLimitTime: Int
) : Base2ndPWViewData() {

    /*
        type: SET_PASSWORD
        exit: map -> action

        title_bar: styleText
        input: styleText
        input_confirm: styleText
        detail: styleText

        has_passive: bool
        passive_desc: styleText
        passive: styleText (only when has_passive)
     */
    init {
        put("type", PasswordViewType.SET_PASSWORD.value)
        // Unlike the buttons below, exit carries an action but no text.
        put("exit", mapOf("action" to ActionType.EXIT.value))

        put("title_bar", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_reset_title) }
                styles { listOf() }
            }
        }))
        put("input", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_reset_input) }
                styles { listOf() }
            }
        }))
        put("input_confirm", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_reset_input_confirm) }
                styles { listOf() }
            }
        }))
        put("detail", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_reset_detail) }
                styles { listOf() }
            }
        }))

        // has_passive is always written, even when false, so the flag is present in both cases.
        put("has_passive", hasPassive)

        // passive_desc is set in both branches, only its resource differs; with hasPassive false
        // no passive key is written and the passive argument is unused.
        if (hasPassive) {
            put("passive_desc", mapOf("text" to styleText {
                string {
                    text { activity.getString(R.string.zinny_sdk_2nd_password_reset_passive_desc) }
                    styles { listOf() }
                }
            }))
            put("passive", mapOf("text" to styleText {
                string {
                    // The passive text is the caller's string as given, not a resource lookup.
                    text { passive }
                    styles { listOf() }
                }
            }))
        } else {
            put("passive_desc", mapOf("text" to styleText {
                string {
                    text { activity.getString(R.string.zinny_sdk_2nd_password_reset_no_passive_desc) }
                    styles { listOf() }
                }
            }))
        }

        put("reset", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_reset_digit_code) }
                styles { listOf() }
            }
        }, "action" to ActionType.RESET_DIGIT_CODE_2.value))

        put("cancel", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_cancel) }
                styles { listOf() }
            }
        }, "action" to ActionType.EXIT.value))
        put("confirm", mapOf("text" to styleText {
            string {
                text { activity.getString(R.string.zinny_sdk_2nd_password_confirm) }
                styles { listOf() }
            }
        }, "action" to ActionType.RESET_PASSWORD.value))

        // The keypad array always has two entries in a fixed order: path1 with keys1 first, then
        // path2 with keys2.
        val keypad: JSONArray = JSONArray()
        keypad.add(
            mapOf(
                "path" to path1,
                "key" to keys1
            )
        )

        keypad.add(
            mapOf(
                "path" to path2,
                "key" to keys2
            )
        )

        put("keypad", keypad)
        // keypadLimitTime is stored unchanged, so zero or negative values pass through unchecked.
        put("keypad_limit", mapOf(
            "time" to keypadLimitTime,
            "action" to ActionType.KEYPAD_TIME_LIMIT_2.value
        ))
    }
}
