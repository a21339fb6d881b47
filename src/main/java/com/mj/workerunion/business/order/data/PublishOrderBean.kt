/*
 * Holds the fields of an order as they are filled in, all mutable so they can be set one at a time
 * after construction. Text fields start empty, the numeric fields commencementDays, number and
 * outerPack start at -1, and the media and record lists start empty. negotiable starts false and
 * receivingType starts at 1.
 */
package com.mj.workerunion.business.order.data

import com.mj.common.utils.preview.MediaInfo

/**
 * A plain class rather than a data class, so it has no generated equals, copy or toString; each
 * new instance gets its own empty lists, not shared ones.
 */
class PublishOrderBean(
        var address:String = "",
        var addressInfo:String = "",
        var area:String = "",
        var city:String = "",
        var commencementDays:Long = -1,
        var constructionId:String = "",
        var endTime:String = "",
        var coordinate:String ="",
        var mobile:String = "",
        var money:String = "",
        var number:Long = -1,
        var orderTime:String = "",
        var outerPack:Long = -1,
        var professionId:String = "",
        var province:String = "",
        var startTime:String = "",
        var userName:String = "",
        var advanceCharge:String = "",
        var advanceTime:String = "",
        var files:String = "",
        var requirement:String = "",
        var total:String = "",
        var skillsId:String = "",
        var hydropowerId:String = "",
        var upImgPath:MutableList<MediaInfo> = mutableListOf(),
        var videos:MutableList<MediaInfo> = mutableListOf(),
        var notModifiedRecordList:MutableList<String> = mutableListOf(),
        var negotiable: Boolean = false,
        var receivingType: Long = 1,
)
