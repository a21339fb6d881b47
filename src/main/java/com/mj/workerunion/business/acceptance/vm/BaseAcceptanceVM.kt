/*
 * Shared base for the acceptance view models, which holds their single AcceptanceApi service.
 */
package com.mj.workerunion.business.acceptance.vm

import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.acceptance.api.AcceptanceApi

open class BaseAcceptanceVM : PagedViewModel() {

    /**
     * Fetched once, when each view model is constructed.
     */
    protected val api: AcceptanceApi = NetManager.instance.getService(AcceptanceApi::class.java)
}
