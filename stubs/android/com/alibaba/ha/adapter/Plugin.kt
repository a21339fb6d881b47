// Stand-in for the Aliyun HA crash-monitor SDK, which no public registry serves: see the README.
package com.alibaba.ha.adapter

/** The monitor modules the app switches on. */
enum class Plugin { crashreporter, apm }
