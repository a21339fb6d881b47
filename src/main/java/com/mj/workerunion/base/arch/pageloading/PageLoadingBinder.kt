/*
 * Connects streams of PageLoadingStateMessage to widgets: a LoadingView, the refresh and load-more
 * indicators of a SmartRefreshLayout, and a Pager. Each bind method registers observers tied to
 * the given LifecycleOwner, and each observer maps PageLoadingState values to widget calls. States
 * a branch does not name, often LOADING, are ignored. bindInitAndRefresh builds on
 * bindLoadingWithDefaultAdapter, which builds on bindLoading. One stream can be bound by several
 * methods, and every observer then reacts to each message.
 */
package com.mj.workerunion.base.arch.pageloading

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.observerStickyLess
import com.jalnedor.widget.loading.LoadingView
import com.jalnedor.widget.loading.LoadingViewProvider
import com.mj.workerunion.base.arch.paging.Pager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshStates

object PageLoadingBinder {

	/**
	 * The init stream drives the loading view and the pull gestures, while the refresh stream ends
	 * the refresh animation and updates the loading view again.
	 */
	fun bindInitAndRefresh(
		owner: LifecycleOwner,
		context: Context,
		initLiveData: LiveData<PageLoadingStateMessage>,
		refreshLiveData: LiveData<PageLoadingStateMessage>,
		loadingView: LoadingView,
		refreshLayout: SmartRefreshLayout,
		onRetry: (() -> Unit)?,
	) {
		// Registers a separate observer on initLiveData, so each init message reaches both this
		// loading-view observer and the gesture observer below.
		bindLoadingWithDefaultAdapter(
			owner,
			context,
			initLiveData,
			loadingView,
			onRetry = onRetry
		)
		// The enable flags are read before they are switched off, so later states restore the
		// layout's earlier setting rather than forcing it on; if load more was disabled before
		// binding, it stays disabled after SUCCESS.
		val enableRefresh = SmartRefreshStates.isEnableRefresh(refreshLayout)
		val enableLoadMore = SmartRefreshStates.isEnableLoadMore(refreshLayout)
		// Pull-to-refresh and load more stay blocked until the init stream reports SUCCESS,
		// FAILURE or EMPTY.
		refreshLayout.setEnableRefresh(false)
		refreshLayout.setEnableLoadMore(false)
		initLiveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				when (t.event) {
					PageLoadingState.LOADING -> {
						// Clears the no-more-data mark only when load more was enabled, so a fresh
						// load can page again after an earlier end of data.
						if (enableLoadMore) {
							refreshLayout.resetNoMoreData()
						}
					}
					// SUCCESS, FAILURE and EMPTY all pass back both captured values.
					PageLoadingState.SUCCESS, PageLoadingState.FAILURE -> {
						refreshLayout.setEnableRefresh(enableRefresh)
						refreshLayout.setEnableLoadMore(enableLoadMore)
						refreshLayout.finishRefresh()
					}
					PageLoadingState.EMPTY -> {
						refreshLayout.finishRefresh()
						refreshLayout.setEnableRefresh(enableRefresh)
						refreshLayout.setEnableLoadMore(enableLoadMore)
					}
					else -> {

					}
				}
			}
		})
		// Unlike the init observer, this one never changes the enable flags; it only ends the
		// refresh and switches the loading view.
		refreshLiveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				when (t.event) {
					PageLoadingState.LOADING -> {
						if (enableLoadMore) {
							refreshLayout.resetNoMoreData()
						}
					}
					PageLoadingState.SUCCESS -> {
						refreshLayout.finishRefresh()
						loadingView.showContent()
					}
					PageLoadingState.FAILURE -> {
						refreshLayout.finishRefresh()
						// Calls show(true), the same call bindLoading makes for FAILURE with
						// showLoading left at true.
						loadingView.show(true)
					}
					PageLoadingState.EMPTY -> {
						refreshLayout.finishRefresh()
						// EMPTY calls stop() here, whereas bindLoading's default calls
						// showContent() for EMPTY.
						loadingView.stop()
					}
					else -> {

					}
				}
			}

		})
	}

	/**
	 * 绑定刷新
	 */
	fun bindRefresh(
		owner: LifecycleOwner,
		liveData: LiveData<PageLoadingStateMessage>,
		refreshLayout: SmartRefreshLayout,
	) {
		// FAILURE passes false to finishRefresh to mark the refresh unsuccessful, and EMPTY ends
		// it with the no-more-data mark set.
		liveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				when (t.event) {
					PageLoadingState.SUCCESS -> {
						refreshLayout.finishRefresh()
					}
					PageLoadingState.FAILURE -> {
						refreshLayout.finishRefresh(false)
					}
					PageLoadingState.EMPTY -> {
						refreshLayout.finishRefreshWithNoMoreData()
					}
					else -> {

					}
				}
			}

		})
	}

	/**
	 * loading效果绑定
	 */
	fun bindLoading(
		owner: LifecycleOwner,
		context: Context,
		liveData: LiveData<PageLoadingStateMessage>,
		loadingView: LoadingView,
		adapter: LoadingViewProvider,
		showLoading: Boolean = true,
		stopOnEmpty: Boolean = false,
		sticky: Boolean = false,
		onRetry: (() -> Unit)? = null,
	) {

		// The listener ignores its three arguments; with a null onRetry, the callback does
		// nothing.
		loadingView.setFailViewEventListener { _, _, _ ->
			onRetry?.invoke()
		}
		loadingView.setLoadingAdapter(adapter)
		val observer = object : Observer<PageLoadingStateMessage> {

			override fun onChanged(t: PageLoadingStateMessage) {
				when (t.event) {
					PageLoadingState.LOADING -> {
						loadingView.showLoading(showLoading)
					}
					PageLoadingState.SUCCESS -> {
						loadingView.stop()
					}
					PageLoadingState.FAILURE -> {
						loadingView.show(showLoading)
					}
					PageLoadingState.EMPTY -> {
						// With the default false, an empty result shows the content area; with
						// true, stop() is called instead.
						if (stopOnEmpty) {
							loadingView.stop()
						} else {
							loadingView.showContent()
						}
					}
					else -> {

					}
				}
			}
		}
		// Plain LiveData.observe delivers the current value on subscribing, so the default false
		// replays the last state to a new observer.
		if (sticky) {
			liveData.observerStickyLess(owner, observer)
		} else {
			liveData.observe(owner, observer)
		}

	}

	/**
	 * 使用自带的加载进度显示
	 */
	fun bindLoadingWithDefaultAdapter(
		owner: LifecycleOwner,
		context: Context,
		liveData: LiveData<PageLoadingStateMessage>,
		loadingView: LoadingView,
		showLoading: Boolean = true,
		stopOnEmpty: Boolean = false,
		onRetry: (() -> Unit)? = null,
	) {
		// A new LoadingAdapter is built on every call, and the same onRetry goes to both the
		// adapter and the fail-view listener; sticky keeps its default of false.
		bindLoading(
			owner,
			context,
			liveData,
			loadingView,
			LoadingAdapter(context, onRetry),
			showLoading,
			stopOnEmpty,
			onRetry = onRetry
		)
	}

	/**
	 * 绑定page
	 */
	fun bindPage(
		owner: LifecycleOwner,
		initLiveData: LiveData<PageLoadingStateMessage>,
		loadMoreLiveData: LiveData<PageLoadingStateMessage>,
		page: Pager,
	) {
		initLiveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				// A failed or empty first load calls resetAll on the pager.
				if (t.event == PageLoadingState.EMPTY || t.event == PageLoadingState.FAILURE) {
					page.resetAll()
				}
			}
		})
		loadMoreLiveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				// On load-more FAILURE, the pager's previousPage is called; SUCCESS and EMPTY
				// leave the pager unchanged.
				if (t.event == PageLoadingState.FAILURE) {
					page.previousPage()
				}
			}
		})
	}

	/**
	 * 绑定加载更多
	 */
	fun bindLoadMore(
		owner: LifecycleOwner,
		liveData: LiveData<PageLoadingStateMessage>,
		refreshLayout: SmartRefreshLayout,
	) {
		// finishLoadMore is called without arguments even for FAILURE and EMPTY, so this observer
		// never sets the no-more-data mark.
		liveData.observe(owner, object : Observer<PageLoadingStateMessage> {
			override fun onChanged(t: PageLoadingStateMessage) {
				when (t.event) {
					// Every final state calls finishLoadMore(), and LOADING is ignored.
					PageLoadingState.SUCCESS, PageLoadingState.FAILURE, PageLoadingState.EMPTY -> {
						refreshLayout.finishLoadMore()
					}
					else -> {

					}
				}
			}
		})
	}

}
