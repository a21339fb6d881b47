/*
 * Base ViewModel that exposes separate LiveData streams for the initial load, refresh, load-more
 * and commit states, and gives subclasses handlers that write into the matching stream. Subclasses
 * pick a handler with createStateForPage or createListState. They then run a request through
 * requestData, requestList, requestPageList or requestResponse, which leave unwrapping to
 * ArchNetResponseFilter.
 */
package com.mj.workerunion.base.arch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.BaseViewModel
import com.mj.workerunion.base.arch.data.res.RootResponseDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.data.res.RootResponseListDataEntity
import com.mj.workerunion.base.arch.data.res.RootResponsePageListDataEntity
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.ArchNetResponseFilter
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.PageLoadingEmitter
import com.mj.workerunion.base.arch.pageloading.PageLoadingStateMessage
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.paging.Pager
import retrofit2.Response

open class PagedViewModel : BaseViewModel() {
    /**
     * Wraps the MutableLiveData behind commitData together with the given start and end strings.
     */
    protected fun createCommitLoadingHandler(startString: String, endString: String? = null) =
        LiveDataNetStateHandler(commitMutableData(), startString, endString)

    /**
     * Maps each load type to its own MutableLiveData, so views can react differently to INIT,
     * REFRESH and LOAD_MORE.
     */
    protected fun getStateFor(action: PageLoadType): PageLoadingEmitter {
        val data = when (action) {
            PageLoadType.INIT -> this.initMutableData()
            PageLoadType.REFRESH -> this.refreshMutableData()
            PageLoadType.LOAD_MORE -> this.loadMoreMutableData()
        }
        return PageLoadingEmitter(data)
    }

    protected fun createListState(action: PageLoadType): ArchNetErrorHandler {
        val loadingStateHandler = getStateFor(action)
        return ArchNetErrorHandler(loadingStateHandler)
    }

    protected fun createInitState(): ArchNetErrorHandler {
        return createListState(PageLoadType.INIT)
    }

    /**
     * autoLoad is checked before isFirstPage. A fresh Pager on page 1 therefore gets INIT; after
     * nextPage and then firstPage it gets REFRESH; on page 2 or later it gets LOAD_MORE.
     */
    protected fun createStateForPage(page: Pager): ArchNetErrorHandler {
        return when {
            page.isAutoLoad -> {
                createInitState()
            }
            page.isFirstPage -> {
                createListState(PageLoadType.REFRESH)
            }
            else -> {
                createListState(PageLoadType.LOAD_MORE)
            }
        }
    }

    /**
     * Each lazy must be declared above the public property that reads it, because those properties
     * call the accessor during construction. With the order swapped, the lazy field would still be
     * null at that point.
     */
    private val initLazy = lazy { MutableLiveData<PageLoadingStateMessage>() }
    val initData: LiveData<PageLoadingStateMessage> = this.initMutableData()
    private val refreshLazy = lazy { MutableLiveData<PageLoadingStateMessage>() }
    val refreshData: LiveData<PageLoadingStateMessage> = this.refreshMutableData()
    private val loadMoreLazy = lazy { MutableLiveData<PageLoadingStateMessage>() }
    val loadMoreData: LiveData<PageLoadingStateMessage> = this.loadMoreMutableData()
    private val commitLazy = lazy { MutableLiveData<UiEvent>() }
    val commitData: LiveData<UiEvent> = this.commitMutableData()

    /**
     * Subclasses write through these accessors, which return the same objects that the public
     * LiveData fields expose.
     */
    protected fun initMutableData() = initLazy.value
    protected fun loadMoreMutableData() = loadMoreLazy.value
    protected fun refreshMutableData() = refreshLazy.value
    protected fun commitMutableData() = commitLazy.value

    /**
     * Unwrapping and error handling are done by ArchNetResponseFilter.
     */
    suspend fun <D> requestData(block: (suspend () -> Response<RootResponseDataEntity<D>>)): D {
        return ArchNetResponseFilter.withData(block)!!
    }

    suspend fun <D> requestList(block: (suspend () -> Response<RootResponseListDataEntity<D>>)): List<D> {
        return ArchNetResponseFilter.withListData(block)
    }

    suspend fun <D> requestPageList(block: (suspend () -> Response<RootResponsePageListDataEntity<D>>)): List<D> {
        return ArchNetResponseFilter.withPageListData(block)
    }

    /**
     * As in requestData, a null root entity from the filter ends in a NullPointerException.
     */
    suspend fun requestResponse(block: (suspend () -> Response<RootResponseEntity>)): RootResponseEntity {
        return ArchNetResponseFilter.withRootEntity(block)!!
    }
}
