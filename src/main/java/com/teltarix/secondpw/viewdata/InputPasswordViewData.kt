/*
 * Builds the data for a screen where the user types a second password, and fills it once in the
 * constructor with entries set by key on the base view data. Most entries pair styled text, built
 * with styleText from text and style pieces, with an ActionType value that names what the control
 * does. The limits passed in become text in the detail entry or a value in the keypad limit entry.
 * The hasPassive flag decides which passive entries exist. Nothing changes after construction, so
 * the object is complete once the constructor returns.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText
import com.teltarix.util.json.JSONArray

/**
 * The activity is passed to the text helpers for the labels, and the passive string is used only
 * when hasPassive is true.
 */
class InputPasswordViewData(
    activity: Activity,
    hasPassive: Boolean,
    passive: String,
    path: String,
    keys: String,
    timeLimit: Int,
    countLimit: Int,
    keypadLimitTime: Int
) : Base2ndPWViewData() {

    init {
        // The type entry names this data as the INPUT_PASSWORD screen kind.
        this["type"] = PasswordViewType.INPUT_PASSWORD.value

        // exit
        this["exit"] = mapOf("action" to ActionType.EXIT.value)

        // title_bar
        this["title_bar"] = mapOf(
            "text" to styleText {
                string {
                    text { titleBarText(activity) }
                    styles { titleBarStyles }
                }
            })

        // input
        this["input"] = mapOf(
            "text" to styleText {
                string {
                    text { inputText(activity) }
                    styles { inputStyles }
                }
            })

        // detail
        this["detail"] = mapOf(
            "text" to styleText {
                // The detail text joins five styled pieces in order: head, count, body, time and
                // foot. Only the count and time pieces take countLimit and timeLimit, so moving a
                // string block changes the sentence that is built.
                string {
                    text { detailHeadText(activity) }
                    styles { detailHeadStyles }
                }
                string {
                    text { detailCountText(activity, countLimit) }
                    styles { detailCountStyles }
                }
                string {
                    text { detailBodyText(activity) }
                    styles { detailBodyStyles }
                }
                string {
                    text { detailTimeText(activity, timeLimit) }
                    styles { detailTimeStyles }
                }
                string {
                    text { detailFootText(activity) }
                    styles { detailFootStyles }
                }
            }
        )

        // passive
        this["has_passive"] = hasPassive
        // When hasPassive is true, both passive_desc and passive are written, and passive shows
        // the given passive string. When it is false, only passive_desc is written, with the none
        // wording, and the passive key is absent. The has_passive entry is written in both cases.
        if (hasPassive) {
            this["passive_desc"] = mapOf(
                "text" to styleText {
                    string {
                        text { passiveDescText(activity) }
                        styles { passiveDescStyles }
                    }
                })

            this["passive"] = mapOf(
                "text" to styleText {
                    string {
                        text { passiveText(passive) }
                        styles { passiveStyles }
                    }
                })
        } else {
            this["passive_desc"] = mapOf(
                "text" to styleText {
                    string {
                        text { passiveDescNoneText(activity) }
                        styles { passiveDescNoneStyles }
                    }
                })
        }

        // password_reset
        this["password_reset"] = mapOf(
            "text" to styleText {
                string {
                    text { passwordResetText(activity) }
                    styles { passwordResetStyles }
                }
            },
            "action" to ActionType.REQUEST_RESET.value
        )

        // password_remove
        this["password_remove"] = mapOf(
            "text" to styleText {
                string {
                    text { passwordRemoveText(activity) }
                    styles { passwordRemoveStyles }
                }
            },
            "action" to ActionType.REQUEST_REMOVE.value
        )

        // reset
        this["reset"] = mapOf(
            "text" to styleText {
                string {
                    // This reset entry uses RESET_DIGIT_CODE_1, unlike password_reset, which sends
                    // REQUEST_RESET.
                    text { digitResetText(activity) }
                    styles { digitResetStyles }
                }
            },
            "action" to ActionType.RESET_DIGIT_CODE_1.value
        )

        // cancel
        this["cancel"] = mapOf(
            "text" to styleText {
                string {
                    // Cancel carries the same EXIT action as the exit entry.
                    text { cancelText(activity) }
                    styles { cancelStyles }
                }
            },
            "action" to ActionType.EXIT.value
        )

        // confirm
        this["confirm"] = mapOf(
            "text" to styleText {
                string {
                    // Confirm is the only entry whose action is PUT_PASSWORD.
                    text { confirmText(activity) }
                    styles { confirmStyles }
                }
            },
            "action" to ActionType.PUT_PASSWORD.value
        )


        // keypad
        this["keypad"] = JSONArray().apply {
            // The keypad entry is a one-element array whose object holds path and keys exactly as
            // given. The keypad limit entry that follows pairs keypadLimitTime with the
            // KEYPAD_TIME_LIMIT action.
            add(mapOf("path" to path, "key" to keys))
        }

        // keypad_limit
        this["keypad_limit"] = mapOf(
            "time" to keypadLimitTime,
            "action" to ActionType.KEYPAD_TIME_LIMIT.value
        )
    }
}

// The screen's texts, from resources, and the styles of each piece.
private fun titleBarText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_title)
private val titleBarStyles = listOf("black", "large20")

private fun inputText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input)
private val inputStyles = listOf("normal")

// 비밀번호를 N회 이상 잘못 입력하면 M분 동안 입력이 제한됩니다.
private fun detailHeadText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_detail_head)
private val detailHeadStyles = listOf("normal")

private fun detailCountText(activity: Activity, countLimit: Int) =
    activity.getString(R.string.zinny_sdk_2nd_password_input_detail_count, countLimit)
private val detailCountStyles = listOf("black")

private fun detailBodyText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_detail_body)
private val detailBodyStyles = listOf("normal")

private fun detailTimeText(activity: Activity, timeLimit: Int) =
    activity.getString(R.string.zinny_sdk_2nd_password_input_detail_time, timeLimit)
private val detailTimeStyles = listOf("black")

private fun detailFootText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_detail_foot)
private val detailFootStyles = listOf("normal")

private fun passiveDescText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_reset_passive_desc)
private val passiveDescStyles = listOf("normal")

private fun passiveText(passive: String) = passive
private val passiveStyles = listOf("black")

private fun passiveDescNoneText(activity: Activity) =
    activity.getString(R.string.zinny_sdk_2nd_password_reset_no_passive_desc)
private val passiveDescNoneStyles = listOf("normal")

private fun passwordResetText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_reset)
private val passwordResetStyles = listOf("underline")

private fun passwordRemoveText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_input_remove)
private val passwordRemoveStyles = listOf("underline")

private fun digitResetText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_reset_digit_code)
private val digitResetStyles = listOf("normal")

private fun cancelText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_cancel)
private val cancelStyles = listOf("normal")

private fun confirmText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_confirm)
private val confirmStyles = listOf("normal")
