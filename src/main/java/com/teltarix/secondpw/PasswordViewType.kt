/*
 * The kind of second-password screen. The value is written into the view data as its type.
 */
package com.teltarix.secondpw

enum class PasswordViewType(val value: String) {
    GUIDE_2_LINE("guide_2_line"),
    GUIDE_CENTER("guide_center"),
    INPUT_CODE("input_code"),
    INPUT_PASSWORD("input_password"),
    INPUT_PHONE("input_phone"),
    POPUP_RESTRICT("popup_restrict"),
    SET_PASSWORD("set_password")
}
