/*
 * Binds one upload requirement row, numbered from its adapter position. Read-only rows and rows
 * where uploadNeed is 0 only preview imageUrlList. Editable required rows instead edit
 * historyImageList through the picker, and may show the first imageUrlList entry as a header.
 * Picker events go back to the adapter's owner as child clicks tagged "sp" or "pp", and removals
 * change the item's own list directly.
 */
package com.mj.workerunion.business.acceptance.worker.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.utils.dispatchItemChildClick
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.workerunion.R
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceUploadTemplateResp
import com.mj.workerunion.databinding.ItemNodeAcceptanceUploadByWorkerBinding
import com.mj.workerunion.databinding.ItemNodeAcceptanceUploadHeaderByWorkerBinding

/**
 * When readOnly is true, every row is shown in preview mode whatever its uploadNeed value.
 */
class NodeAcceptanceUploadAdapter(private val readOnly: Boolean) :
    SingleViewBindingAdapter<ItemNodeAcceptanceUploadByWorkerBinding, NodeAcceptanceUploadTemplateResp.NodeAcceptanceUploadTemplateNodeResp.NodeAcceptanceUploadTemplateItemResp>() {

    override fun convert(
        holder: ViewBindingHolder<ItemNodeAcceptanceUploadByWorkerBinding>,
        item: NodeAcceptanceUploadTemplateResp.NodeAcceptanceUploadTemplateNodeResp.NodeAcceptanceUploadTemplateItemResp
    ) {
        with(holder.binding) {
            // The header and callback are cleared first because the holder may be recycled from an
            // editable row. Without this, a read-only row could keep a stale header or fire the
            // old row's callbacks.
            selectOrPreviewPicView.setHeaderView(null)
            selectOrPreviewPicView.setImageCallBack(null)

            if (readOnly || item.uploadNeed == 0) {
//                只读 或 不必传
                textView.text = "${holder.itemPosition + 1}、${item.title}"
                selectOrPreviewPicView.isGone = item.imageUrlList.isEmpty()
                selectOrPreviewPicView.setSelectOrPreviewImg(false)
                selectOrPreviewPicView.setImgListString(item.imageUrlList)
            } else {
//                可编辑 且 必传
                textView.text = SpannableString("${holder.itemPosition + 1}、${item.title}（最多上传5张）")
                    .apply {
                        setSpan(
                            ForegroundColorSpan(findColor(R.color.color_999999)),
                            length - 8,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                selectOrPreviewPicView.isVisible = true
                selectOrPreviewPicView.setSelectOrPreviewImg(true)
                selectOrPreviewPicView.setImgListString(item.historyImageList)
                selectOrPreviewPicView.setImageCallBack(
                    object : ItemActionListener {

                        // The picked position is not forwarded. The "sp" handler receives only the
                        // picker view and the holder.
                        override fun onItemSelected(position: Int ) {
                            this@NodeAcceptanceUploadAdapter.dispatchItemChildClick(
                                selectOrPreviewPicView,
                                holder,
                                "sp"
                            )
                        }

                        override fun onItemRemoved(position: Int) {
                            // Removing from historyImageList keeps the item's data in step with
                            // the picker. The position must be a valid index into that list.
                            item.historyImageList.removeAt(position)
                        }

                        override fun onItemMoved(position: Int) {
                            // The position is stored on the view tag before dispatching, because
                            // the "pp" handler can only read it from the picker view.
                            selectOrPreviewPicView.setTag(R.id.sovImageList, position)
                            this@NodeAcceptanceUploadAdapter.dispatchItemChildClick(
                                selectOrPreviewPicView,
                                holder,
                                "pp"
                            )
                        }
                    })
                // The header appears only when imageUrlList has at least one entry, and only its
                // first URL is loaded.
                item.imageUrlList?.takeIf {
                    it.isNotEmpty()
                }?.also {
                    // A new header view is inflated on each bind without a parent, then handed to
                    // the picker.
                    ItemNodeAcceptanceUploadHeaderByWorkerBinding.inflate(LayoutInflater.from(holder.context))
                        .also {
                            it.roundedImageView.loadUrl(item.imageUrlList[0])
                            selectOrPreviewPicView.setHeaderView(it.root)
                        }
                }
            }
        }
    }

}
