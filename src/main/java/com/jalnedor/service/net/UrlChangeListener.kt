package com.jalnedor.service.net

import sdk.env.base.url.manager.OnUrlChangeListener

/********************************** url 监听器 ********************************************/

/**
 * 总域名地址监听
 */
interface UrlChangeListener:OnUrlChangeListener
