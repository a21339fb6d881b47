/*
 * Holds the app's persisted settings as key-value properties, each bound to a string key and
 * grouped into nested singletons for user info, QR codes, domain settings and assorted screen
 * state. Derived flags read those stored values and treat only the code 1L (or 2L for worker
 * identity) as set. logout ties the groups together: it resets user info, clears QR data and the
 * share code, then emits the logout event. A few flags are written straight to KvStore under keys
 * built from the current user's stored id, mobile and username, so their results change when those
 * fields change.
 */
package com.mj.workerunion.base.arch.event

import com.mj.workerunion.base.arch.bus.EventSender
import com.mj.workerunion.base.arch.exit.ExitManager
import storage.kv.BooleanProperty
import storage.kv.KvStore
import storage.kv.ListProperty
import storage.kv.LongProperty
import storage.kv.StringProperty

object AppConfig {
    /**
     * Returns this same singleton.
     */
    val instance: AppConfig get() = this
    val agreeUserAgreementFlag = BooleanProperty("agreeSecondVersionAppUserAgreementOne")

    /**
     * Held only in memory and never written to the store, so it starts as true again whenever this
     * object is initialized.
     */
    private var agreed = true

    fun isAgreed() = agreed

    fun setAgreed(it: Boolean) {
        agreed = it
    }

    /**
     * State fields are stored as Long codes, and the checks below count a state as set only at
     * exactly 1L.
     */
    object UserInfo {
        val instance: UserInfo get() = this
        val bondState = LongProperty("userInfo.bondState")
        val constructionState = LongProperty("userInfo.constructionState")
        val examState = LongProperty("userInfo.examState")
        val icon = StringProperty("userInfo.icon")
        val id = StringProperty("userInfo.id")
        val imDisplayState = LongProperty("userInfo.imDisplayState")
        val informationState = LongProperty("userInfo.informationState")
        val lastIdentity = LongProperty("userInfo.lastIdentity")
        val mobile = StringProperty("userInfo.mobile")
        val token = StringProperty("userInfo.token")
        val username = StringProperty("userInfo.username")
        val nameAuthState = LongProperty("userInfo.name_auth_state")
        val imToken = StringProperty("userInfo.imToken")
        val wxAvatar = StringProperty("userInfo.wxAvatar")
        val wxBind = LongProperty("userInfo.wxBind")
        val wxNickname = StringProperty("userInfo.wxNickname")
        val fuseSwitch = LongProperty("userInfo.fuseSwitch")
        val hwInsuranceShow = BooleanProperty("userInfo.hwInsuranceShow")
        val expectArea = StringProperty("userInfo.expectArea")
        val expectAreaCode = LongProperty("userInfo.expectAreaCode")
        val expectCity = StringProperty("userInfo.expectCity")
        val expectCityCode = LongProperty("userInfo.expectCityCode")
        val expectProvince = StringProperty("userInfo.expectProvince")
        val expectProvinceCode = LongProperty("userInfo.expectProvinceCode")
        val professionCollection = StringProperty("userInfo.professionCollection")
        val pushId = StringProperty("userInfo.pushId")

        /**
         * Any value other than 1L, including after wxBind is removed, reads as not bound.
         */
        val isWxBound: Boolean
            get() = wxBind.value == 1L

        val isInformationComplete: Boolean
            get() = informationState.value == 1L

        /**
         * Identity codes are 1 for boss and 2 for worker. After reset the value is -1, which means
         * none is chosen.
         */
        val isIdentityChosen: Boolean
            get() = lastIdentity.value == 1L || lastIdentity.value == 2L

        /**
         * True for any non-empty token string, with no check of its form or age.
         */
        val hasToken: Boolean
            get() = token.value.isNotEmpty()

        val isBoss: Boolean
            get() = lastIdentity.value == 1L

        val isNameAuthed: Boolean
            get() = nameAuthState.value == 1L

        val isWorker: Boolean
            get() = lastIdentity.value == 2L

        val isFuseSwitchOn: Boolean
            get() = fuseSwitch.value == 1L

        val isImDisplayed: Boolean
            get() = imDisplayState.value == 1L

        /**
         * Writes -1 into the Long state fields, which makes every state check above false and
         * isIdentityChosen false, and removes the string fields along with wxBind and
         * hwInsuranceShow. mobile, fuseSwitch and the expect* area fields are left untouched, so
         * they outlive this reset.
         */
        fun resetUserInfo() {
            bondState.value = -1L
            constructionState.value = -1L
            examState.value = -1L
            icon.remove()
            id.remove()
            imDisplayState.value = -1L
            informationState.value = -1L
            lastIdentity.value = -1L
            token.remove()
            hwInsuranceShow.remove()
            username.remove()
            nameAuthState.value = -1L
            pushId.remove()
            imToken.remove()
            professionCollection.remove()
            wxAvatar.remove()
            wxBind.remove()
            wxNickname.remove()
        }
    }

    /**
     * The four stored values stay private, and the identity-based getters below pick between the
     * worker pair and the boss pair.
     */
    object QrCodes {
        //app二维码相关
        private val workerQrUrl = StringProperty("userInfo.worker_qr_url")
        private val workerQrChannelId = StringProperty("userInfo.worker_qr_channel_id")
        private val bossQrUrl = StringProperty("userInfo.boss_qr_url")
        private val bossQrChannelId = StringProperty("userInfo.boss_qr_channel_id")

        /**
         * A worker gets the worker values, and anyone else,
         * even with no identity chosen, gets the boss values.
         */
        val qrChannelId: String
            get() = if (UserInfo.isWorker) workerQrChannelId.value else bossQrChannelId.value

        /**
         * Uses the same rule as qrChannelId: worker identity gets the worker URL, and any other
         * identity, including -1 after a reset, gets the boss URL.
         */
        val qrUrl: String
            get() = if (UserInfo.isWorker) workerQrUrl.value else bossQrUrl.value

        /**
         * These accessors hand out the stored property objects themselves, so callers can write to
         * them as well as read them.
         */
        val workerQrUrlProperty: StringProperty
            get() = workerQrUrl

        val workerQrChannelIdProperty: StringProperty
            get() = workerQrChannelId

        val bossQrUrlProperty: StringProperty
            get() = bossQrUrl

        val bossQrChannelIdProperty: StringProperty
            get() = bossQrChannelId

        /**
         * Removes all four keys, so the worker and boss values are both gone whatever identity is
         * current.
         */
        fun clear() {
            workerQrUrl.remove()
            bossQrUrl.remove()
            workerQrChannelId.remove()
            bossQrChannelId.remove()
        }
    }

    /** Sent by the worker bond page when the deposit was paid (1) or refunded (2). */
    object DepositEvents {
        /**
         * A typed event whose Long payload is the deposit code described above.
         */
        val depositChanged = EventSender<Long>("deposit_changed")
    }

    /**
     * Stored domain values used for requests, together with a history of earlier base URLs.
     */
    object DomainConfig {

        //域名相关
        val baseUrl = StringProperty("domain.baseUrl")
        val baseH5 = StringProperty("domain.baseH5")
        /**
         * A stored list whose element type, String, is passed explicitly as a class.
         */
        val baseUrlHistory = ListProperty("domain.baseUrlHistory", String::class.java)
        val requestSign = StringProperty("domain.requestSign")
    }

    val lastAppVersion = LongProperty("last_app_version")
    val lastAdTime = LongProperty("last_ad_time")
    val lastVoiceTime = LongProperty("last_voice_time")

    /**
     * The logout event is emitted last, so any listener that reads user info, QR codes or
     * shareCode when it fires already sees the cleared values.
     */
    fun logout() {
        ExitManager.exit()

        UserInfo.resetUserInfo()
        QrCodes.clear()

        shareCode.remove()
        EventKeys.UserEvents.userAlreadyLoginOut.emitUnit()
    }

    /**
     * Declared after logout, but logout only reads it when called, by which time the object has
     * initialized all its properties.
     */
    val shareCode = StringProperty("share_code")

    val homeLastSelectedSiteLocation = StringProperty("home_last_selected_site_location_bean")
    val apkPath = StringProperty("apkPath")
    val actBrowsingHistoryId = LongProperty("actBrowsingHistoryId")

    val changeProvince = StringProperty("changeProvince")

    val homeSelectedHistoryCity = StringProperty("homeSelectedHistoryCity")
    val homeSelectedHistoryArea = StringProperty("homeSelectedHistoryArea")
    /**
     * Province, area and city codes are stored as Long, separately from the city and area names
     * above them.
     */
    val homeSelectedHistoryProvinceCode = LongProperty("homeSelectedHistoryProvinceCode")
    val homeSelectedHistoryAreaCode = LongProperty("homeSelectedHistoryAreaCode")
    val homeSelectedHistoryCityCode = LongProperty("homeSelectedHistoryCityCode")


    fun markPublishUpGradeShown() {
        // The key is per user, so an id of "42" gives "42_showPublishUpGrade", and a different
        // account starts without the flag.
        KvStore.put("${UserInfo.id.value}_showPublishUpGrade", true)
    }

    val isCurrentUserAgreed: Boolean
        get()= KvStore.getBoolean2("${UserInfo.mobile.value}_${UserInfo.username.value}")

    fun markAgreed() {
        KvStore.put("${UserInfo.mobile.value}_${UserInfo.username.value}", true)
    }

    val isPublishUpGradeShown: Boolean
        get() = KvStore.getBoolean2("${UserInfo.id.value}_showPublishUpGrade")
}
