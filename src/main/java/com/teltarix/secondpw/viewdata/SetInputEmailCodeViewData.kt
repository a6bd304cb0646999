/*
 * Fills a keyed view-data object describing the screen where a code sent by email is entered, all
 * inside the constructor. Each displayed entry maps "text" to a styleText value built from text
 * and style pairs. Button entries add an "action" value from ActionType. The masked address feeds
 * only the displayed content, while the full address is stored unstyled under its own key.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText

class SetInputEmailCodeViewData(activity: Activity, emailAddress: String, maskingEmail: String, timeLimit: Int) : Base2ndPWViewData() {
    init {
        this["type"] = PasswordViewType.INPUT_CODE.value
        this["exit"] = mapOf(
            "action" to ActionType.EXIT.value
        )
        this["title_bar"] = mapOf(
            "text" to styleText {
                string {
                    text(TitleBarText(activity))
                    styles(TitleBarStyles)
                }
            }
        )
        // The title is built from six text and style segments in a fixed order; only the fourth
        // takes timeLimit, so a change to how the limit is shown belongs in that segment alone.
        this["title"] = mapOf(
            "text" to styleText {
                string {
                    text(TitlePart1Text(activity))
                    styles(TitlePart1Styles)
                }
                string {
                    text(TitlePart2Text(activity))
                    styles(TitlePart2Styles)
                }
                string {
                    text(TitlePart3Text(activity))
                    styles(TitlePart3Styles)
                }
                string {
                    text(TitlePart4Text(activity, timeLimit))
                    styles(TitlePart4Styles)
                }
                string {
                    text(TitlePart5Text(activity))
                    styles(TitlePart5Styles)
                }
                string {
                    text(TitlePart6Text(activity))
                    styles(TitlePart6Styles)
                }
            }
        )
        this["content"] = mapOf(
            "text" to styleText {
                string {
                    text(ContentText(maskingEmail))
                    styles(ContentStyles)
                }
            }
        )
        this["input"] = mapOf(
            "text" to styleText {
                string {
                    text(InputText(activity))
                    styles(InputStyles)
                }
            }
        )
        // Stored as given, not inside any styled text, so the full address stays separate from the
        // masked one shown in "content".
        this["email_address"] = emailAddress
        this["cancel"] = mapOf(
            "text" to styleText {
                string {
                    text(CancelText(activity))
                    styles(CancelStyles)
                }
            },
            "action" to ActionType.EXIT.value,
        )
        // The only entry with SET_CODE_EMAIL; "cancel" and "exit" both carry EXIT.
        this["confirm"] = mapOf(
            "text" to styleText {
                string {
                    text(ConfirmText(activity))
                    styles(ConfirmStyles)
                }
            },
            "action" to ActionType.SET_CODE_EMAIL.value
        )
    }
}

// The screen's texts and the styles of each piece. The title reads: 이메일로 발송된 인증번호를
// N분 이내에 입력해 주세요.
private fun TitleBarText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_email_title_bar)
private val TitleBarStyles = listOf("black", "large20")

private fun TitlePart1Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_title_1_email)
private val TitlePart1Styles = listOf("normal")
private fun TitlePart2Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_title_2)
private val TitlePart2Styles = listOf("black")
private fun TitlePart3Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_title_3)
private val TitlePart3Styles = listOf("normal")
private fun TitlePart4Text(activity: Activity, timeLimit: Int) =
    activity.getString(R.string.zinny_sdk_2nd_password_code_title_4, timeLimit)
private val TitlePart4Styles = listOf("black")
private fun TitlePart5Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_title_5)
private val TitlePart5Styles = listOf("normal")
private fun TitlePart6Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_title_6)
private val TitlePart6Styles = listOf("normal")

// The content is given no activity, so its wording stands here.
private fun ContentText(maskingEmail: String) = String.format("인증번호가 %s(으)로 발송되었습니다.", maskingEmail)
private val ContentStyles = listOf("normal")

private fun InputText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_code_input)
private val InputStyles = listOf("normal")

private fun CancelText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_cancel)
private val CancelStyles = listOf("normal")

private fun ConfirmText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_confirm)
private val ConfirmStyles = listOf("normal")
