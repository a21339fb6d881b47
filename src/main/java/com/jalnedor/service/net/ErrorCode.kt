/*
 * Negative local codes that NetException starts from before any HTTP status replaces them.
 */
package com.jalnedor.service.net

enum class ErrorCode(val code: Int) {
    CODE_NORMAL(-9000),// 一般意义上的异常错误,不指定错误类型，例如：网络请求失败
    CODE_NETWORK_OFF(-9001), // 网络不可用造成的异常
    CODE_CONNECT_ERROR(-9002),// 网络请求链接时失败
    CODE_RESPONSE_ERROR(-9003),// 网络请求有响应，但响应不成功
}
