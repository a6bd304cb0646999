/*
 * Builds the phone-number input screen of the second-password flow as keyed entries, each a map of
 * styled text built from the activity and, for buttons, an action value. The exit and cancel
 * entries both carry EXIT, while only confirm carries SET_PHONE_NUMBER.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText

/**
 * activity is a plain constructor parameter, not a property, so only the text builders in init
 * capture it.
 */
class SetInputPhoneNumberViewData(activity: Activity) : Base2ndPWViewData() {

    init {
        // The view type is stored as the enum's value rather than the enum itself.
        put("type", PasswordViewType.INPUT_PHONE.value)
        // Unlike the other entries, exit has an action but no text.
        put("exit", mapOf(
            "action" to ActionType.EXIT.value
        ))
        put("title_bar", mapOf(
            "text" to styleText {
                string {
                    text { barText(activity) }
                    styles { barStyles() }
                }
            }
        ))
        put("title", mapOf(
            "text" to styleText {
                string {
                    text { titleFirstText(activity) }
                    styles { titleFirstStyles() }
                }
                string {
                    text { titleSecondText(activity) }
                    styles { titleSecondStyles() }
                }
                string {
                    text { titleThirdText(activity) }
                    styles { titleThirdStyles() }
                }
            }
        ))
        put("content", mapOf(
            "text" to styleText {
                string {
                    text { contentText(activity) }
                    styles { contentStyles() }
                }
            }
        ))
        put("input", mapOf(
            "text" to styleText {
                string {
                    text { inputText(activity) }
                    styles { inputStyles() }
                }
            }
        ))
        put("cancel", mapOf(
            "text" to styleText {
                string {
                    text { cancelText(activity) }
                    styles { cancelStyles() }
                }
            },
            "action" to ActionType.EXIT.value
        ))
        put("confirm", mapOf(
            "text" to styleText {
                string {
                    text { confirmText(activity) }
                    styles { confirmStyles() }
                }
            },
            "action" to ActionType.SET_PHONE_NUMBER.value
        ))
    }

}

// The screen's texts, from resources, and the styles of each piece. The title reads: 인증받을
// 휴대폰 번호를 입력해 주세요.
private fun barText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_title_bar)
private fun barStyles() = listOf("black", "large20")

private fun titleFirstText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_title_1)
private fun titleFirstStyles() = listOf("normal")
private fun titleSecondText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_title_2)
private fun titleSecondStyles() = listOf("black")
private fun titleThirdText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_title_3)
private fun titleThirdStyles() = listOf("normal")

private fun contentText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_content)
private fun contentStyles() = listOf("normal")

private fun inputText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_phone_input)
private fun inputStyles() = listOf("normal")

private fun cancelText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_cancel)
private fun cancelStyles() = listOf("normal")

private fun confirmText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_confirm)
private fun confirmStyles() = listOf("normal")
