package com.mj.nim.data.res

/**
 * @description: "workmanshipChartRspDtos": [
 *    {
 *    "checked": true,
 *    "ossPictureUrl": "..."
 *    },
 *    {
 *    "checked": false,
 *    "ossPictureUrl": "..."
 *    }
 *    ]
 *
 */
data class WorkmanshipChartRspDtosRes(
    val ossPictureUrl:String,
    var checked:Boolean
)
