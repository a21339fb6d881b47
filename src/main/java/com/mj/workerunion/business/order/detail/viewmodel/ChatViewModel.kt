/*
 * Runs team chat network calls for an order and exposes each result as LiveData: a chat permission
 * check, group creation and group id lookup. The check signals success through
 * authorityCheckTriggerLive and sends certain business errors to errorLiveData instead of the
 * default handling. The other two calls post their response data. The three calls share no state,
 * and none waits on another.
 */
package com.mj.workerunion.business.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.TeamChatApi
import com.mj.workerunion.business.order.data.req.ChatAuthorityCheckReq
import com.mj.workerunion.business.order.data.req.CreateTeamReq
import com.mj.workerunion.business.order.data.res.CreateTeamRes
import com.mj.workerunion.business.order.data.res.QueryTidRes

class ChatViewModel : PagedViewModel() {

    /**
     * Only checkChatAuthority uses this held service. createTeam and queryGroupId fetch the
     * service from NetManager again on each call.
     */
    private val orderRepository = NetManager.instance.getService(TeamChatApi::class.java)



    /**
     * Carries no data. An emission only means the permission request got past requestResponse.
     */
    private val authorityCheckTrigger = MutableLiveData<Unit>()
    val authorityCheckTriggerLive: LiveData<Unit> = authorityCheckTrigger

    private val errorData = MutableLiveData<NetBusinessException>()
    val errorLiveData: LiveData<NetBusinessException> = errorData



    /**
     * 聊天权限校验
     */
    fun checkChatAuthority(orderId: String) {
        // The loading state goes to commitMutableData() with the "获取中" message.
        launch(object : LiveDataNetStateHandler(commitMutableData(), "获取中", "") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // For the nine listed codes, this clears the loading state, hands the exception to
                // errorData and returns true to claim it. For example, 20011 ends here, while
                // 20010 falls through to the base handler.
                return if (e.code == 20009 || e.code == 20019 || e.code == 20008 || e.code == 20011 ||
                        e.code == 20012 || e.code == 20046 || e.code == 20017 || e.code == 20013 || e.code == 20014) {
                    // The loading state is cleared here because returning true skips
                    // super.interceptError.
                    commitMutableData().postValue(UiEvent.createDismiss())
                    errorData.postValue(e)
                    true
                } else {
                    super.interceptError(e)
                }
            }
        }, "聊天权限校验") {
            requestResponse {
                orderRepository.checkChatAuthority(ChatAuthorityCheckReq(orderId))

            }
            // Runs only after requestResponse returns normally.
            authorityCheckTrigger.postValue(Unit)
        }
    }

    private val createTeamData = MutableLiveData<CreateTeamRes>()
    val createTeamLiveData: LiveData<CreateTeamRes> = createTeamData


    fun createTeam(createTeamReq: CreateTeamReq) {
        launch(NetStateHandler(), "创建群组") {
            // Posts whatever requestData yields for the new group.
            createTeamData.postValue(requestData {
                NetManager.instance.getService(TeamChatApi::class.java).createTeam(createTeamReq)
            })
        }
    }

    private val queryTidData = MutableLiveData<QueryTidRes>()
    val queryTidLiveData: LiveData<QueryTidRes> = queryTidData

    fun queryGroupId(demandId: String, workerId: String, orderId: String) {
        // Unlike createTeam, this call passes false to NetStateHandler. The looked-up id goes to
        // queryTidLiveData.
        launch(NetStateHandler(false), "查询群组id") {
            queryTidData.postValue(requestData {
                NetManager.instance.getService(TeamChatApi::class.java)
                    .queryTid(demandId, workerId, orderId)
            })
        }
    }

}
