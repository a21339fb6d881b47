package com.mj.workerunion.business.home.data.res

/*
* 我的代办
* */
data class HomeToDoByBossRes(
    val waitingWorkerCount: String = "-1",
    val payOutOfTimeCount: String = "-1",
    val recommendWorkerCount: String = "-1",
    val waitingAcceptCount: String = "-1",
    val waitingEndpointAcceptCount: String = "-1",
    val waitingForPayCount: String = "-1",
)
