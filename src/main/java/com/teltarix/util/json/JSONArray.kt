/*
 * The JSON array used in view data, json-simple's.
 */
package com.teltarix.util.json

typealias JSONArray = org.json.simple.JSONArray
