/*
 * What a control of a second-password screen asks for. The value is written into the view data
 * and matched by whatever draws the screen.
 */
package com.teltarix.secondpw

enum class ActionType(val value: String) {
    EXIT("exit"),
    KEYPAD_TIME_LIMIT("keypad_time_limit"),
    KEYPAD_TIME_LIMIT_2("keypad_time_limit_2"),
    PUT_PASSWORD("put_password"),
    REMOVE_CONFIRM("remove_confirm"),
    REQUEST_REMOVE("request_remove"),
    REQUEST_RESET("request_reset"),
    RESET_DIGIT_CODE_1("reset_digit_code_1"),
    RESET_DIGIT_CODE_2("reset_digit_code_2"),
    RESET_PASSWORD("reset_password"),
    RESTRICT_ACCESS("restrict_access"),
    SET_AGREE("set_agree"),
    SET_CODE_EMAIL("set_code_email"),
    SET_CODE_SMS("set_code_sms"),
    SET_PHONE_NUMBER("set_phone_number"),
    SHOW_PUT_PASSWORD("show_put_password")
}
