/*
 * Pairs a card image string with the card side it shows, and both are required.
 */
package com.mj.business.license.data.req

data class IdCardRecognitionReq(
        val cardImage: String,
        val cardSide: String
)
