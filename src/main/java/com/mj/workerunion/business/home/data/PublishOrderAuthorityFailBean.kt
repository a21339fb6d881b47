/*
 * Holds an integer code and a message, compared by value.
 */
package com.mj.workerunion.business.home.data

data class PublishOrderAuthorityFailBean(
    val code: Int,
    val msg: String
)
