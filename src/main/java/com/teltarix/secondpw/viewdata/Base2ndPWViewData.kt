/*
 * The JSON object that each second-password view data fills in its constructor; toJSONString()
 * gives the text that whatever draws the screen reads.
 */
package com.teltarix.secondpw.viewdata

import org.json.simple.JSONObject

open class Base2ndPWViewData : JSONObject()
