/*
 * Builds the key-value description of the screen that asks the user to agree to a verification
 * method before setting a second password. The init block fills every entry with put, and each key
 * holds either a nested map or a type value. Only the "content" entry depends on authType. The
 * buttons carry ActionType values instead of handlers, so whatever reads the map decides what EXIT
 * and SET_AGREE do.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.teltarix.R
import com.teltarix.infodesk.InfodeskHelper
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import com.teltarix.ui.font.styleText

/**
 * 2차비밀번호 설정 동의 뷰 데이터 생성 클래스
 *
 * @param activity  Activity
 * @param authType  인증 방식 (이메일, SMS)
 */
class SetAgreementViewData(activity: Activity, authType: InfodeskHelper.SecondaryPWAuthType): Base2ndPWViewData() {
    /**
     * Every entry is put during construction, so the object is complete as soon as it exists. The
     * activity is used only to fetch the text for each styled piece.
     */
    init {
        // 하단가이드가 있는 중앙 정렬 타입의 뷰
        put("type", PasswordViewType.GUIDE_CENTER.value)

        // 종료 버튼 ( X 버튼 )
        put("exit", mapOf(
            "action" to ActionType.EXIT.value
        ))

        // 상단 제목
        put("title_bar", mapOf(
            "text" to styleText {
                // <b><u>2차 비밀번호</u></b>
                string {
                    text { titleText(activity) }
                    // Styles are given as plain name strings. This same underline, black and
                    // large20 set is reused for the emphasized middle phrase of both bodies below.
                    styles { arrayOf("underline", "black", "large20" ) }
                }
            }
        ))

        // 본문 ( 2차 비밀번호 설정하기위해 휴대폰 인증 or 이메일인증 동의를 요청하기 위한 텍스트 )
        put("content", if (authType == InfodeskHelper.SecondaryPWAuthType.SMS) {        // 휴대폰 인증을 동의 받기위한 본문
            // Any authType other than SMS falls to the email body in the else branch, not just
            // email.
            mapOf(
                // <b>2차 비밀번호</b>, <b><u>휴대폰 인증을 동의</u></b> 하신 후 인증받은 번호와 웹 계정에 등록된 휴대폰번호가 <b>일치해야</b> 합니다.
                "text" to styleText {
                    string {
                        text { smsPart1Text(activity) }
                        // The three string blocks follow one another in order, so part 2 is the
                        // emphasized phrase placed between parts 1 and 3.
                        styles { smsPart1Styles() }
                    }
                    string {
                        text { smsPart2Text(activity) }
                        styles { arrayOf("underline", "black", "large20")}
                    }
                    string {
                        text { smsPart3Text(activity) }
                        styles { smsPart3Styles() }
                    }
                }
            )
        } else {                                                        // 이메일 인증을 동의 받기위한 본문
            mapOf(
                // <b>2차 비밀번호</b>를 적용하기 위해 <b><u>이메일 인증을 동의</u></b> 하신 후 웹계정에 등록된 이메일로 변경된 비밀번호 정보가 발송됩니다.
                "text" to styleText {
                    string {
                        text { emailPart1Text(activity) }
                        styles { emailPart1Styles() }
                    }
                    string {
                        text { emailPart2Text(activity) }
                        styles { arrayOf("underline", "black", "large20") }
                    }
                    string {
                        text { emailPart3Text(activity) }
                        // Unlike the SMS body, the last email piece uses the fixed "normal" style
                        // instead of a style helper.
                        styles { arrayOf("normal") }
                    }
                })
        })

        // 보조 문구
        put("sub_content", mapOf(
            // 휴대폰 인증을 통한 비밀번호 등록 혹은 이메일 인증을 통한 2차 비밀번호 변경은 동시에 진행할 수 없습니다. 새로 설정하실 경우 기존 설정은 초기화됩니다.
            "text" to styleText {
                string {
                    text { subContentText(activity) }
                    styles { subContentStyles() }
                }
            }
        ))

        // 취소 버턴
        put("cancel", mapOf(
            // 취소
            "text" to styleText {
                string {
                    // Cancel carries ActionType.EXIT, the same action as the X button, so both
                    // send an identical action.
                    text { cancelText(activity) }
                    styles { cancelStyles() }
                }
            },
            "action" to ActionType.EXIT.value
        ))

        // 확인 버튼
        put("confirm", mapOf(
            // 확인
            "text" to styleText {
                string {
                    // Confirm is the only entry in the map that carries SET_AGREE.
                    text { confirmText(activity) }
                    styles { arrayOf("normal" ) }
                }
            },
            "action" to ActionType.SET_AGREE.value
        ))

    }
}

// The screen's texts, from resources; <b> pieces of the comments above are styled black.
private fun titleText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_title)

private fun smsPart1Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_sms_1)
private fun smsPart2Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_sms_2)
private fun smsPart3Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_sms_3)
private fun smsPart1Styles() = listOf("black")
private fun smsPart3Styles() = listOf("normal")

private fun emailPart1Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_email_1)
private fun emailPart2Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_email_2)
private fun emailPart3Text(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_email_3)
private fun emailPart1Styles() = listOf("black")

private fun subContentText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_agree_sub_content)
private fun subContentStyles() = listOf("normal")

private fun cancelText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_cancel)
private fun cancelStyles() = listOf("normal")

private fun confirmText(activity: Activity) = activity.getString(R.string.zinny_sdk_2nd_password_confirm)
