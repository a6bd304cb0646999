/*
 * Builds, once at construction, the description of a screen for entering an SMS verification code
 * in the second-password flow. Each entry is put during init under a fixed string key. Text values
 * come from the styleText builder, where each text segment is paired with the style of the same
 * index. The phone number is stored as given, the masked number appears only inside the content
 * text, and the time limit appears only inside the title.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText

/**
 * No fields are kept; the constructor arguments are read only inside init, so the data is fixed
 * once the object exists.
 */
class SetInputSMSCodeViewData(
        activity: Activity,
        phoneNumber: String,
        maskingNumber: String,
        timeLimit: Int,
        confirmAction: ActionType = ActionType.SET_CODE_SMS
) : Base2ndPWViewData() {

    init {
        put("type", PasswordViewType.INPUT_CODE.value)
        // Exit carries only an action and no text, unlike cancel, which pairs text with the same
        // EXIT action.
        put("exit", mapOf("action" to ActionType.EXIT.value))
        put("title_bar", mapOf("text" to
                styleText {
                    string {
                        text { titleBarText(activity, 0) }
                        styles { titleBarStyles(0) }
                    }
                })
        )
        // The title is built from six segments; only the fourth one shows the time limit.
        put("title", mapOf("text" to
                styleText {
                    string {
                        text { titleText(activity, 0) }
                        styles { titleStyles(0) }
                    }
                    string {
                        text { titleText(activity, 1) }
                        styles { titleStyles(1) }
                    }
                    string {
                        text { titleText(activity, 2) }
                        styles { titleStyles(2) }
                    }
                    string {
                        // Index 3 is the only title call given an extra argument, so the time
                        // limit is inserted here without any range check.
                        text { titleText(activity, 3, timeLimit) }
                        styles { titleStyles(3) }
                    }
                    string {
                        text { titleText(activity, 4) }
                        styles { titleStyles(4) }
                    }
                    string {
                        text { titleText(activity, 5) }
                        styles { titleStyles(5) }
                    }
                })
        )
        put("content",
                mapOf("text" to
                        styleText {
                            string {
                                // The masked number, not the raw one, is what this text segment
                                // receives.
                                text { contentText(activity, 0, maskingNumber) }
                                styles { contentStyles(0) }
                            }
                        })
        )
        put("input",
                mapOf("text" to
                        styleText {
                            string {
                                text { inputText(activity, 0) }
                                styles { inputStyles(0) }
                            }
                        })
        )
        // The unmasked number is stored as a plain String, outside any styled text.
        put("phone_number", phoneNumber)
        put("cancel",
                mapOf("text" to
                        styleText {
                            string {
                                text { cancelText(activity, 0) }
                                styles { cancelStyles(0) }
                            }
                        },
                        "action" to ActionType.EXIT.value)
        )
        put("confirm",
                mapOf("text" to
                        styleText {
                            string {
                                text { confirmText(activity, 0) }
                                styles { confirmStyles(0) }
                            }
                        },
                        "action" to confirmAction.value)
        )
    }
}

// Each text helper picks the segment at idx of its own list of resources, formatted with the
// extra arguments, and its styles helper the style list at the same index.
private fun segment(activity: Activity, ids: List<Int>, idx: Int, args: Array<out Any>) =
    activity.getString(ids[idx], *args)

// title_bar
private val titleBarIds = listOf(R.string.zinny_sdk_2nd_password_phone_title_bar)
private val titleBarSegmentStyles = listOf(listOf("black", "large20"))
private fun titleBarText(activity: Activity, idx: Int) = segment(activity, titleBarIds, idx, emptyArray())
private fun titleBarStyles(idx: Int) = titleBarSegmentStyles[idx]

// title: 휴대폰으로 발송된 인증번호를 N분 이내에 입력해 주세요.
private val titleIds = listOf(
    R.string.zinny_sdk_2nd_password_code_title_1_sms,
    R.string.zinny_sdk_2nd_password_code_title_2,
    R.string.zinny_sdk_2nd_password_code_title_3,
    R.string.zinny_sdk_2nd_password_code_title_4,
    R.string.zinny_sdk_2nd_password_code_title_5,
    R.string.zinny_sdk_2nd_password_code_title_6
)
private val titleSegmentStyles = listOf(
    listOf("normal"), listOf("black"), listOf("normal"), listOf("black"), listOf("normal"), listOf("normal")
)
private fun titleText(activity: Activity, idx: Int, vararg args: Any) = segment(activity, titleIds, idx, args)
private fun titleStyles(idx: Int) = titleSegmentStyles[idx]

// content, with the masked number
private val contentIds = listOf(R.string.zinny_sdk_2nd_password_code_sms_content)
private val contentSegmentStyles = listOf(listOf("normal"))
private fun contentText(activity: Activity, idx: Int, vararg args: Any) = segment(activity, contentIds, idx, args)
private fun contentStyles(idx: Int) = contentSegmentStyles[idx]

// input
private val inputIds = listOf(R.string.zinny_sdk_2nd_password_code_input)
private val inputSegmentStyles = listOf(listOf("normal"))
private fun inputText(activity: Activity, idx: Int) = segment(activity, inputIds, idx, emptyArray())
private fun inputStyles(idx: Int) = inputSegmentStyles[idx]

// cancel
private val cancelIds = listOf(R.string.zinny_sdk_2nd_password_cancel)
private val cancelSegmentStyles = listOf(listOf("normal"))
private fun cancelText(activity: Activity, idx: Int) = segment(activity, cancelIds, idx, emptyArray())
private fun cancelStyles(idx: Int) = cancelSegmentStyles[idx]

// confirm
private val confirmIds = listOf(R.string.zinny_sdk_2nd_password_confirm)
private val confirmSegmentStyles = listOf(listOf("normal"))
private fun confirmText(activity: Activity, idx: Int) = segment(activity, confirmIds, idx, emptyArray())
private fun confirmStyles(idx: Int) = confirmSegmentStyles[idx]
