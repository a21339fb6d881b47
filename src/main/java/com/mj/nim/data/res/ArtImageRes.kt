package com.mj.nim.data.res

/**
 * @description: 现场图片
 **/
data class ArtImageRes(
    val workmanshipChartRspDtos:List<WorkmanshipChartRspDtosRes>,
)
