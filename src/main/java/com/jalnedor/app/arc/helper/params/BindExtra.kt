package com.jalnedor.app.arc.helper.params

/**
 * @property value Intent中的Key或者Fragment arguments中的Key,为空时使用Field Name
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindExtra(val value:String)
