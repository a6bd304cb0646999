/*
 * Fills a keyed view-data object describing the screen where a code sent by email is entered, all
 * inside the constructor. Each displayed entry maps "text" to a styleText value built from text
 * and style pairs. Button entries add an "action" value from ActionType. The masked address feeds
 * only the displayed content, while the full address is stored unstyled under its own key.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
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
