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
                        text { stringText1(activity, 0) }
                        styles { stringStyles1(0) }
                    }
                })
        )
        // The title is built from six segments; only the fourth one shows the time limit.
        put("title", mapOf("text" to
                styleText {
                    string {
                        text { stringText2(activity, 0) }
                        styles { stringStyles2(0) }
                    }
                    string {
                        text { stringText2(activity, 1) }
                        styles { stringStyles2(1) }
                    }
                    string {
                        text { stringText2(activity, 2) }
                        styles { stringStyles2(2) }
                    }
                    string {
                        // Index 3 is the only title call given an extra argument, so the time
                        // limit is inserted here without any range check.
                        text { stringText2(activity, 3, timeLimit) }
                        styles { stringStyles2(3) }
                    }
                    string {
                        text { stringText2(activity, 4) }
                        styles { stringStyles2(4) }
                    }
                    string {
                        text { stringText2(activity, 5) }
                        styles { stringStyles2(5) }
                    }
                })
        )
        put("content",
                mapOf("text" to
                        styleText {
                            string {
                                // The masked number, not the raw one, is what this text segment
                                // receives.
                                text { stringText3(activity, 0, maskingNumber) }
                                styles { stringStyles3(0) }
                            }
                        })
        )
        put("input",
                mapOf("text" to
                        styleText {
                            string {
                                text { stringText4(activity, 0) }
                                styles { stringStyles4(0) }
                            }
                        })
        )
        // The unmasked number is stored as a plain String, outside any styled text.
        put("phone_number", phoneNumber)
        put("cancel",
                mapOf("text" to
                        styleText {
                            string {
                                text { stringText5(activity, 0) }
                                styles { stringStyles5(0) }
                            }
                        },
                        "action" to ActionType.EXIT.value)
        )
        put("confirm",
                mapOf("text" to
                        styleText {
                            string {
                                text { stringText6(activity, 0) }
                                styles { stringStyles6(0) }
                            }
                        },
                        "action" to confirmAction.value)
        )
    }
}

// Each stringTextN picks the segment at idx of its own list of resources, formatted with the
// extra arguments, and stringStylesN the style list at the same index.
private fun segment(activity: Activity, ids: List<Int>, idx: Int, args: Array<out Any>) =
    activity.getString(ids[idx], *args)

// title_bar
private val titleBarIds = listOf(R.string.zinny_sdk_2nd_password_phone_title_bar)
private val titleBarStyles = listOf(listOf("black", "large20"))
private fun stringText1(activity: Activity, idx: Int) = segment(activity, titleBarIds, idx, emptyArray())
private fun stringStyles1(idx: Int) = titleBarStyles[idx]

// title: 휴대폰으로 발송된 인증번호를 N분 이내에 입력해 주세요.
private val titleIds = listOf(
    R.string.zinny_sdk_2nd_password_code_title_1_sms,
    R.string.zinny_sdk_2nd_password_code_title_2,
    R.string.zinny_sdk_2nd_password_code_title_3,
    R.string.zinny_sdk_2nd_password_code_title_4,
    R.string.zinny_sdk_2nd_password_code_title_5,
    R.string.zinny_sdk_2nd_password_code_title_6
)
private val titleStyles = listOf(
    listOf("normal"), listOf("black"), listOf("normal"), listOf("black"), listOf("normal"), listOf("normal")
)
private fun stringText2(activity: Activity, idx: Int, vararg args: Any) = segment(activity, titleIds, idx, args)
private fun stringStyles2(idx: Int) = titleStyles[idx]

// content, with the masked number
private val contentIds = listOf(R.string.zinny_sdk_2nd_password_code_sms_content)
private val contentStyles = listOf(listOf("normal"))
private fun stringText3(activity: Activity, idx: Int, vararg args: Any) = segment(activity, contentIds, idx, args)
private fun stringStyles3(idx: Int) = contentStyles[idx]

// input
private val inputIds = listOf(R.string.zinny_sdk_2nd_password_code_input)
private val inputStyles = listOf(listOf("normal"))
private fun stringText4(activity: Activity, idx: Int) = segment(activity, inputIds, idx, emptyArray())
private fun stringStyles4(idx: Int) = inputStyles[idx]

// cancel
private val cancelIds = listOf(R.string.zinny_sdk_2nd_password_cancel)
private val cancelStyles = listOf(listOf("normal"))
private fun stringText5(activity: Activity, idx: Int) = segment(activity, cancelIds, idx, emptyArray())
private fun stringStyles5(idx: Int) = cancelStyles[idx]

// confirm
private val confirmIds = listOf(R.string.zinny_sdk_2nd_password_confirm)
private val confirmStyles = listOf(listOf("normal"))
private fun stringText6(activity: Activity, idx: Int) = segment(activity, confirmIds, idx, emptyArray())
private fun stringStyles6(idx: Int) = confirmStyles[idx]
