package com.mj.workerunion.misc

import com.amap.api.location.AMapLocation
import com.mj.workerunion.business.home.data.LocationBean

/**
 * AMap 相关内部方法
 */

internal fun LocationBean.CREATOR.toLocationBean(location: AMapLocation) =
  LocationBean(
    location.poiName,
    location.address,
    location.longitude,
    location.latitude,
    distance = "0",
    province = location.province,
    city = location.city, area = location.district, adCode = location.adCode
  )
