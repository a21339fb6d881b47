/*
 * Shows the result screen after an order is published, driven by an order id and an image URL
 * bound from extras. initData hides the image when no URL came in and loads it otherwise. initView
 * sets fixed texts and wires two buttons: one opens the order detail route with the order id, the
 * other opens a share dialog for that order.
 */
package com.mj.workerunion.business.order.publish

import android.os.Bundle
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.share.ShareDialog
import com.mj.workerunion.databinding.ActPublishOrderSuccessBinding

class PublishOrderSuccessActivity : TitleAndLoadingActivity() {

    @BindExtra("orderId")
    private val orderId: String = ""

    /**
     * An empty value hides the image instead of loading it.
     */
    @BindExtra("createOrderUrl")
    private val createOrderUrl: String = ""

    private val vb by lazyNone { ActPublishOrderSuccessBinding.inflate(layoutInflater) }
    override fun createContentBinding() = vb

    override fun initData(savedInstanceState: Bundle?) {
        // Visibility is set first and then read back, so the image loads only when a URL was
        // given. For example, "" gives GONE and no load.
        vb.imageView.visibility = if (createOrderUrl.isEmpty()) View.GONE else View.VISIBLE
        if (vb.imageView.visibility == View.VISIBLE) {
            vb.imageView.loadUrl(createOrderUrl)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("发布结果")

        vb.textView13.text = "发布成功"
        vb.textView14.text = "请耐心等待，师傅响应后，将会推送消息通知，点击消息可进入相对应的订单"

        vb.textView15.setOnShakeLessClickListener {
            Router.fromContext(this@PublishOrderSuccessActivity).apply {
                withPath("order/order_detail_boss/")
                withParams {
                    putString("orderId", orderId)
                }
                navigate(true)
            }
        }

        vb.linearLayout.setOnShakeLessClickListener {
            ShareDialog.create2(this@PublishOrderSuccessActivity, orderId).show()
        }
    }

}
