package com.mj.nim.data

/**
 额外参数(json)：
 工人服务地点：WorkerLocation
 需求匹配地点：DemandLocation
 工人服务费用：WorkerMoney
 需求预算费用：DemandMoney
 工人所属行业：Profession
 需求施工类型：Construction
 需求开工时间：StartTime
 需求结束时间：EndTime
 */
data class ExtInfoBean (val endTime: String = "",
                        val workerLocation: String = "",
                        val demandLocation: String = "",
                        val workerMoney: String = "",
                        val demandMoney: String = "",
                        val profession: String = "",
                        val construction: String = "",
                        val startTime: String = "")
