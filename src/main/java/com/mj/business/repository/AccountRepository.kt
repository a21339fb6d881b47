/*
 * Gives subclasses, which are PagedViewModel-based, a ready AccountApi instance.
 */
package com.mj.business.repository

import com.jalnedor.service.net.NetManager
import com.mj.business.api.AccountApi
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

/**
 * 用户相关
 * 登录、身份选择、身份切换、实名认证......
 */
open class AccountRepository : PagedViewModel() {

    /**
     * Obtained once for each repository instance, when that instance is built.
     */
    val api: AccountApi = NetManager.instance.getService(AccountApi::class.java)
}
