package com.mj.common.statistics.data

/**
 * des  公共的信息bean
 */
open class BasePublicPropertyStatisticsBean
