/*
 * Infodesk values used by the second-password screens.
 */
package com.teltarix.infodesk

object InfodeskHelper {
    /** How a second password is verified: by SMS or by email. */
    enum class SecondaryPWAuthType {
        SMS,
        EMAIL
    }
}
