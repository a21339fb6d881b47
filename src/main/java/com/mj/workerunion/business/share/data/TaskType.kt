package com.mj.workerunion.business.share.data

/**
 * Each entry's comment gives the label held in DockAuthRes.TaskType.
 */
enum class TaskType {
    AUTH_NAME,  //实名认证
    EXAM, //考试认证
    DEPOSIT,//缴纳保证金
}
