// Stand-in for the NetEase IM SDK, which can't be had (see the README): the vendor push keys
// handed in at init. Only kept: no push service runs here.
package com.netease.nimlib.sdk.mixpush

class MixPushConfig {
    var autoSelectPushType = true
    var xmAppId: String? = null
    var xmAppKey: String? = null
    var xmCertificateName: String? = null
    var hwAppId: String? = null
    var hwCertificateName: String? = null
    var vivoCertificateName: String? = null
    var oppoAppId: String? = null
    var oppoAppKey: String? = null
    var oppoAppSercet: String? = null
    var oppoCertificateName: String? = null
    var mzAppId: String? = null
    var mzAppKey: String? = null
    var mzCertificateName: String? = null
}
