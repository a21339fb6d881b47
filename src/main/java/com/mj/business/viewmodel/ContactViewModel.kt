/*
 * Loads contact details for a given customer page type through ContactApi. It publishes them
 * through two read-only LiveData: the full ContactInfoRes and a separate phone string that never
 * stays empty.
 */
package com.mj.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.contact.ContactApi
import com.mj.common.ui.data.req.GetContactInfoReq
import com.mj.common.ui.data.res.ContactInfoRes
import com.mj.common.utils.orIfEmpty
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

/**
 * 联系人
 */
class ContactViewModel : PagedViewModel() {
    /**
     * Kept private so that only this ViewModel can post to it. Observers use the LiveData view
     * below.
     */
    private val contactInfoMutable = MutableLiveData<ContactInfoRes>()
    val contactInfo: LiveData<ContactInfoRes> = contactInfoMutable
    private val contactPhoneMutable = MutableLiveData<String>()
    val contactPhone: LiveData<String> = contactPhoneMutable

    /*加载联系人信息*/
    fun loadContactInfo(pageType: ContactWeChatCustomerDialog.CustomerPageType) {
        // The block runs under NetStateHandler with the tag "loadContactInfo". Both values are
        // posted only after requestData has returned info.
        launch(NetStateHandler(), "loadContactInfo") {

            val info = requestData {
                val api = NetManager.instance.getService(ContactApi::class.java)
                val req = GetContactInfoReq(pageType.code)
                api.fetchContactInfo(req)
            }
            // 初始化电话
            contactPhoneMutable.postValue(info.mobile.orIfEmpty("400-000-0000"))
            contactInfoMutable.postValue(info)
        }
    }
}
