/*
 * Shows a payment screen with a fixed price and a list of payment types in a RecyclerView.
 * initView sets the title, layout manager and adapter, and the adapter's check callback edits the
 * shared payTypes entries and redraws the list. initData then fills payTypes and hands it to the
 * adapter. Since every entry starts unchecked, the callback keeps at most one type checked at a
 * time.
 */
package com.mj.workerunion.business.order

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.business.home.adapter.PayTypeAdapter
import com.mj.workerunion.business.home.data.PayTypeBean
import com.mj.workerunion.databinding.ActOrderPayBinding

class PayOrderActivity:TitleAndLoadingActivity() {
    // The binding is inflated reflectively through its static inflate(LayoutInflater)
    private val binding = lazyNone {
        ActOrderPayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActOrderPayBinding
    }
    /**
     * Filled only in initData. getPayTypes exposes it read-only, while the check callback flips
     * isCheck on its entries in place.
     */
    private val payTypes:MutableList<PayTypeBean> = mutableListOf()
    private lateinit var adapter: PayTypeAdapter
    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("支付")
        getBinding().tvOrderPrice.text = "3000.00"
        getBinding().mRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PayTypeAdapter(object : PayTypeAdapter.OnPayTypeCheckListener {
            override fun onCheckChanged(position: Int, checked: Boolean) {

                if (checked){
                    // Checking one row clears all the others. With three types and position 2,
                    // entries 0 and 1 become false and entry 2 becomes true.
                    for (i in 0..getPayTypes().size-1){
                        getPayTypes()[i].isCheck = i == position
                    }
                } else {
                    // Unchecking touches only that row, so the list can end with no type selected.
                    getPayTypes()[position].isCheck = checked
                }
                // A full refresh is used because several rows may change state at once.
                adapter.notifyDataSetChanged()
            }
        })
        getBinding().mRecyclerView.adapter = adapter
        getBinding().btnSubmitPay.setOnShakeLessClickListener {

        }
    }

    /**
     * Uses the lateinit adapter, so this must run after initView assigns it or access throws.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // All three entries start unchecked, and only the first is built with canUse false.
        payTypes.add(PayTypeBean("余额","可用金额：60.00元，冻结金额：20.00元","",false,false))
        payTypes.add(PayTypeBean("微信支付","","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Ffront%2F0%2Fw800h800%2F20181230%2FQ6La-hqwsysz3831324.jpg&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631184280&t=78ecd9e066f1e779051aa20621ba5d38",true,false))
        payTypes.add(PayTypeBean("支付宝支付","","https://gimg2.baidu.com/image_search/src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_match%2F0%2F11602014498%2F0.jpg&refer=http%3A%2F%2Finews.gtimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1631184246&t=f4f549c9fae4154d12ceb08f3194484e",true,false))
        adapter.setNewData(payTypes)
    }

    /**
     * Returns the lazily built binding, so inflation happens here if nothing has touched the
     * binding before.
     */
    override fun createContentBinding(): ViewBinding {
        return getBinding()
    }

    private fun getBinding(): ActOrderPayBinding {
        return binding.value
    }

    fun getPayTypes():List<PayTypeBean>{
        return payTypes
    }
}
