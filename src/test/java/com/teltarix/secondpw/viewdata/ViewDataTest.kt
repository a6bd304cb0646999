/*
 * Jobs 2 to 9: each view data, built from a real Activity, read back from its JSON text.
 */
package com.teltarix.secondpw.viewdata

import android.app.Activity
import com.lanririo.EmptyActivity
import com.teltarix.infodesk.InfodeskHelper
import com.teltarix.secondpw.ActionType
import com.teltarix.secondpw.PasswordViewType
import org.json.simple.parser.JSONParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewDataTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly resumed
     * activity, used as the Context that the view data read their strings from.
     */
    private val activity: Activity = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()

    /**
     * Serializes to text and parses it back, so the assertions see exactly what a reader of the
     * JSON text sees; json-simple's parser yields maps and lists and reads whole numbers as Long,
     * which is why integer expectations below are written as Long.
     */
    private fun json(data: Base2ndPWViewData) = JSONParser().parse(data.toJSONString()) as Map<*, *>

    /**
     * A missing key gives null, and the cast to a non-null Map then fails the test instead of
     * letting it pass.
     */
    private fun Map<*, *>.entry(key: String) = this[key] as Map<*, *>

    /** The styled pieces of an entry's text. */
    private fun Map<*, *>.pieces(key: String) = entry(key)["text"] as List<*>

    /**
     * Reads the text of one piece, the first by default; an index past the end throws and fails
     * the test.
     */
    private fun Map<*, *>.text(key: String, index: Int = 0) = (pieces(key)[index] as Map<*, *>)["text"]

    private fun Map<*, *>.action(key: String) = entry(key)["action"]

    @Test
    fun inputPassword() {
        // The counts 5 and 3 differ, so the detail assertions show which number lands in which
        // piece.
        val data = json(InputPasswordViewData(activity, true, "010-****-1234", "/keypad", "k1", 5, 3, 60))
        assertEquals(PasswordViewType.INPUT_PASSWORD.value, data["type"])
        assertEquals(5, data.pieces("detail").size)
        assertEquals("3회", data.text("detail", 1))
        assertEquals("5분", data.text("detail", 3))
        // Joining all five pieces must give the whole sentence, so the pieces split it without
        // gaps or overlap.
        assertEquals("비밀번호를 3회 이상 잘못 입력하면 5분 동안 입력이 제한됩니다.",
            data.pieces("detail").joinToString("") { (it as Map<*, *>)["text"] as String })
        assertEquals("010-****-1234", data.text("passive"))
        assertEquals(listOf(mapOf("path" to "/keypad", "key" to "k1")), data["keypad"])
        // 60L, not 60, because the parser returns Long.
        assertEquals(60L, data.entry("keypad_limit")["time"])
        assertEquals(ActionType.KEYPAD_TIME_LIMIT.value, data.action("keypad_limit"))
        assertEquals(ActionType.PUT_PASSWORD.value, data.action("confirm"))

        // With the flag false, the "unused" value must not appear anywhere: has_passive is false,
        // the passive key is absent and passive_desc switches to the no-method text.
        val none = json(InputPasswordViewData(activity, false, "unused", "/keypad", "k1", 5, 3, 60))
        assertEquals(false, none["has_passive"])
        assertFalse(none.containsKey("passive"))
        assertEquals("등록된 인증 수단이 없습니다.", none.text("passive_desc"))
    }

    @Test
    fun resetPassword() {
        // Two path and key pairs give two keypad entries in argument order.
        val data = json(ResetPasswordViewData(activity, true, "user@mail", "/p1", "k1", "/p2", "k2", 30))
        assertEquals(PasswordViewType.SET_PASSWORD.value, data["type"])
        assertEquals(true, data["has_passive"])
        assertEquals("user@mail", data.text("passive"))
        assertEquals("등록된 인증 수단", data.text("passive_desc"))
        assertEquals(
            listOf(mapOf("path" to "/p1", "key" to "k1"), mapOf("path" to "/p2", "key" to "k2")),
            data["keypad"]
        )
        assertEquals(ActionType.KEYPAD_TIME_LIMIT_2.value, data.action("keypad_limit"))

        val none = json(ResetPasswordViewData(activity, false, "user@mail", "/p1", "k1", "/p2", "k2", 30))
        assertEquals(false, none["has_passive"])
        assertFalse(none.containsKey("passive"))
        assertEquals("등록된 인증 수단이 없습니다.", none.text("passive_desc"))
    }

    @Test
    fun removeWarning() {
        val data = json(RemoveWarningViewData(activity))
        assertEquals(
            listOf("2차 비밀번호를 ", "해제", "하시겠습니까?"),
            data.pieces("title").map { (it as Map<*, *>)["text"] }
        )
        assertEquals(ActionType.SHOW_PUT_PASSWORD.value, data.action("cancel"))
        assertEquals(ActionType.REMOVE_CONFIRM.value, data.action("confirm"))
    }

    @Test
    fun restrictPopup() {
        // 125 seconds split as 125 / 60 = 2 minutes and 125 % 60 = 5 seconds; the content sentence
        // shows 5 and 10 instead.
        val data = json(RestrictPopupViewData(activity, 5, 10, 125))
        assertEquals("비밀번호를 5회 잘못 입력하여 10분 동안 입력이 제한됩니다.", data.text("content"))
        val time = data.entry("time_guide")
        assertEquals(2L, time["min"])
        assertEquals(5L, time["sec"])
        assertEquals("분", time["min_label"])
        assertEquals("초", time["sec_label"])
    }

    @Test
    fun setAgreementDiffersByAuthType() {
        val sms = json(SetAgreementViewData(activity, InfodeskHelper.SecondaryPWAuthType.SMS))
        val email = json(SetAgreementViewData(activity, InfodeskHelper.SecondaryPWAuthType.EMAIL))
        // Both auth types share the same three-piece layout, styles on the middle piece and
        // confirm action; only the texts of pieces 1 and 2 differ.
        for (data in listOf(sms, email)) {
            assertEquals(3, data.pieces("content").size)
            assertEquals(listOf("underline", "black", "large20"), (data.pieces("content")[1] as Map<*, *>)["styles"])
            assertEquals(ActionType.SET_AGREE.value, data.action("confirm"))
        }
        assertEquals("휴대폰 인증을 동의", sms.text("content", 1))
        assertEquals("이메일 인증을 동의", email.text("content", 1))
        assertNotEquals(sms.text("content", 2), email.text("content", 2))
    }

    @Test
    fun setInputEmailCode() {
        // The full address is kept raw under email_address, while only the masked form appears in
        // the content text.
        val data = json(SetInputEmailCodeViewData(activity, "user@mail.com", "us**@mail.com", 3))
        assertEquals("3분 이내", data.text("title", 3))
        assertTrue((data.text("content") as String).contains("us**@mail.com"))
        assertEquals("user@mail.com", data["email_address"])
        assertEquals(ActionType.SET_CODE_EMAIL.value, data.action("confirm"))
    }

    @Test
    fun setInputPhoneNumber() {
        val data = json(SetInputPhoneNumberViewData(activity))
        assertEquals(PasswordViewType.INPUT_PHONE.value, data["type"])
        assertEquals(3, data.pieces("title").size)
        assertEquals("휴대폰 번호", data.text("title", 1))
        assertEquals(ActionType.SET_PHONE_NUMBER.value, data.action("confirm"))
    }

    @Test
    fun setInputSMSCode() {
        // The last argument 4 appears in the fourth title piece, at index 3.
        val data = json(SetInputSMSCodeViewData(activity, "01012345678", "010-****-5678", 4))
        assertEquals(6, data.pieces("title").size)
        assertEquals("4분 이내", data.text("title", 3))
        assertEquals("인증번호가 010-****-5678(으)로 발송되었습니다.", data.text("content"))
        assertEquals("01012345678", data["phone_number"])
        assertEquals(ActionType.SET_CODE_SMS.value, data.action("confirm"))

        // The optional fifth argument replaces the default confirm action SET_CODE_SMS.
        val given = json(SetInputSMSCodeViewData(activity, "01012345678", "010-****-5678", 4, ActionType.SET_PHONE_NUMBER))
        assertEquals(ActionType.SET_PHONE_NUMBER.value, given.action("confirm"))
    }
}
