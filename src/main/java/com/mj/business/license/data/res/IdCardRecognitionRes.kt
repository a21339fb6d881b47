/*
 * Holds the fields of a card recognition result, each a string that defaults to empty.
 */
package com.mj.business.license.data.res

data class IdCardRecognitionRes(
        val cardId: String = "",
        val cardSide: String = "",
        val encryImage: String = "",
        val gender: String = "",
        val username: String = ""
)
