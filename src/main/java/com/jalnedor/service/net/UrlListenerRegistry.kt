/*
 * Registers the given listener with the UrlManager singleton as soon as an instance is
 * constructed.
 */
package com.jalnedor.service.net

import sdk.env.base.url.manager.UrlManager

/**
 * UrlChange Listener 注册器
 */
class UrlListenerRegistry(onUrlChanged: UrlChangeListener) {

    init {
        UrlManager.getInstance().addUrlChangeListener(onUrlChanged)
    }

}
