/*
 * Unwraps the root response envelope of Retrofit calls run through NetRequestLauncher, returning
 * the payload only for code 200 and otherwise throwing NetBusinessException so callers handle
 * errors in one place. Each helper throws -10002 when the launcher yields no entity, and throws
 * the server's code and msg for any non-200 code. It throws -10003 or -10004 when the expected
 * payload is missing or empty. withPageListData builds on withPageData and adds the empty-content
 * check.
 */
package com.mj.workerunion.base.arch.net

import com.jalnedor.service.net.NetRequestLauncher
import com.mj.workerunion.base.arch.data.res.PageDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import retrofit2.Response

/**
这里的过滤，目的是让里面的异常，到外面，再被统一处理
 */
object ArchNetResponseFilter {
    /**
     * Returns the object itself, for callers that use an instance-style accessor.
     */
    val instance: ArchNetResponseFilter get() = this
    /**
     * XXX{“code”:200,"data":{"id":xxx}} 获取data
     */
    suspend fun <D> withData(block: suspend () -> Response<RootResponseDataEntity<D>>): D? {
        val entity = NetRequestLauncher.withResponse(block)
        if (entity == null) {
            throw NetBusinessException(-10002)
        } else {
            // For example, code 401 with a msg throws NetBusinessException(401, msg), while code
            // 200 with null data throws -10003.
            if (entity.code == 200) {
                if (entity.data == null) {
                    throw NetBusinessException(-10003)
                } else {
                    return entity.data
                }
            } else {
                throw NetBusinessException(entity.code, entity.msg)
            }
        }
    }

    /**
     * XXX{“code”:200,"data":[]} 获取data
     */
    suspend fun <D> withListData(block: suspend () -> Response<RootResponseListDataEntity<D>>): List<D> {
        val entity = NetRequestLauncher.withResponse(block)
        if (entity == null) {
            throw NetBusinessException(-10002)
        } else {
            if (entity.code == 200) {
                // Both null and empty lists throw -10004, so a successful return is always
                // non-empty, and ArchNetErrorHandler turns that code into an empty state.
                if (entity.data.isNullOrEmpty()) {
                    throw NetBusinessException(-10004)
                } else {
                    return entity.data!!
                }
            } else {
                throw NetBusinessException(entity.code, entity.msg)
            }
        }
    }

    /**
     * XXX{“code”:200,"data":{"content":[],"last":false}}
     */
    suspend fun <D> withPageData(block: suspend () -> Response<RootResponsePageListDataEntity<D>>): PageDataEntity<D> {
        val entity = NetRequestLauncher.withResponse(block)
        if (entity == null) {
            throw NetBusinessException(-10002)
        } else {
            if (entity.code == 200) {
                // Unlike the list helpers, this one still returns a page with empty content; only
                // a missing data object fails.
                if (entity.data == null) {
                    throw NetBusinessException(-10003)
                } else {
                    return entity.data!!
                }
            } else {
                throw NetBusinessException(entity.code, entity.msg)
            }
        }
    }

    /**
     * XXX{“code”:200,"data":{"content":[]}}
     */
    suspend fun <D> withPageListData(block: suspend () -> Response<RootResponsePageListDataEntity<D>>): List<D> {
        val pageData = withPageData(block)
        // Errors from withPageData pass through unchanged; this step only adds -10004 for null or
        // empty content.
        if (pageData.content.isNullOrEmpty()) {
            throw NetBusinessException(-10004)
        } else {
            return pageData.content!!
        }
    }

    /**
     * 无data,只有code和message
     */
    suspend fun withRootEntity(block: suspend () -> Response<RootResponseEntity>): RootResponseEntity? {
        val entity = NetRequestLauncher.withResponse(block)
        if (entity == null) {
            throw NetBusinessException(-10002)
        } else {
            // No payload is checked here, so the whole envelope is returned on success.
            if (entity.code == 200) {
                return entity
            } else {
                throw NetBusinessException(entity.code, entity.msg)
            }
        }
    }

}
