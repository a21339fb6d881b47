package com.mj.workerunion.base.arch.net

import com.mj.workerunion.base.arch.event.AppConfig

/**
 * The server the app talks to: the address stored in [AppConfig.DomainConfig.baseUrl] when one is
 * set, else the release host, the build's ENV_HOST setting in the manifest.
 */
object EnvHostConfig {

    fun getEnvHost(): String = AppConfig.DomainConfig.baseUrl.value
        .ifEmpty { EnvironmentConfig.Environment2.RELEASE.apiHost }
}
