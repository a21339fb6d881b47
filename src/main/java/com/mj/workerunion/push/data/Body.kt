/*
 * Holds a push notification's title, text and after_open string, all non-null.
 */
package com.mj.workerunion.push.data

data class Body(
    val after_open: String,
    val text: String,
    val title: String
)
