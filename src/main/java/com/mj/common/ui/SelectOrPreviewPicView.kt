/*
 * Shows a grid of MediaInfo images, for picking or previewing media, with an optional upload tile
 * as the adapter header. Attributes read in init size the grid and decide whether delete icons and
 * the upload tile appear. Every data change runs refreshHeaderView, so the tile is present only
 * while deletion is enabled and fewer than maxSelectCount images are held. Clicks on the tile, on
 * items and on delete icons all go to one ItemActionListener, which then adds or removes images
 * through this view's setters.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.ui.adapter.MediaImageAdapter
import com.mj.common.ui.databinding.UiItemMediaImageBinding
import com.mj.common.ui.databinding.UiViewItemSelectPicBinding
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.preview.MediaInfo

class SelectOrPreviewPicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        UiViewItemSelectPicBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created once and reused, so the same upload tile view is added and removed as the image
     * count crosses the limit.
     */
    private val headerBinding =
        UiItemMediaImageBinding.inflate(LayoutInflater.from(context), this, false).apply {
            imgPic.setImageResource(R.drawable.ic_upload_photo)
            root.setOnShakeLessClickListener {
                // Reports how many more images may be picked; for example, 5 allowed with 2 shown
                // passes 3. The lambda reads maxSelectCount and mAdapter only when clicked, after
                // init has assigned them.
                imageCallBack?.onItemSelected(maxSelectCount - mAdapter.data.size)
            }
        }

    private var maxSelectCount = 5
    private val mAdapter: MediaImageAdapter
    private var imageCallBack: ItemActionListener? = null

    init {
        // These defaults apply only without XML attributes; with attributes, showVideoIcon falls
        // back to false and the spacing to 8 px instead.
        var isShowDeleteIcon = true
        var radiusImageView = 0
        var showVideoIcon = true
        var spanCount = 4
        var itemDecoration = 0
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SelectOrPreviewPicView)
            isShowDeleteIcon =
                typedArray.getBoolean(R.styleable.SelectOrPreviewPicView_selectOrPreviewImg, true)
            showVideoIcon =
                typedArray.getBoolean(R.styleable.SelectOrPreviewPicView_showVideoIcon, false)
            spanCount = typedArray.getInt(R.styleable.SelectOrPreviewPicView_spanCount, 4)
            maxSelectCount =
                typedArray.getInt(R.styleable.SelectOrPreviewPicView_maxSelectImgCount, 5)
            radiusImageView = typedArray.getDimensionPixelOffset(
                R.styleable.SelectOrPreviewPicView_imageViewRadius,
                0
            )
            itemDecoration = typedArray.getDimensionPixelOffset(
                R.styleable.SelectOrPreviewPicView_itemDecoration,
                8
            )
            typedArray.recycle()
        }
        mAdapter = MediaImageAdapter(radiusImageView, showVideoIcon).apply {
            // Keeps the header visible even when there are no images, so an empty grid still
            // offers the upload tile.
            setHeaderAndEmpty(true)
            setFooterAndEmpty(true)
            // Added unconditionally here; setSelectOrPreviewImg at the end of init removes it
            // again when deletion is off.
            addHeaderView(headerBinding.root)
            // The header is refreshed before the callback, so the tile reappears once the count
            // drops below the limit.
            onDeleteClick = { position ->
                refreshHeaderView()
                imageCallBack?.onItemRemoved(position)
            }
            setOnItemShakeLessClickListener { _, position ->
                imageCallBack?.onItemMoved(position)
            }
        }

        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                itemDecoration,
                itemDecoration
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.recyclerView.adapter = mAdapter
        // Must run after the adapter is built, since it sets showDelete and refreshes the header.
        setSelectOrPreviewImg(isShowDeleteIcon)
    }

    /** 添加图片数据 */
    fun addImageList(data: List<MediaInfo>) {
        mAdapter.addData(data)
        refreshHeaderView()
    }

    fun getImageList() = mAdapter.data

    /**
     * A null view drops all headers. A later refreshHeaderView adds the upload tile only when no
     * header is present, and removes any header when its conditions fail.
     */
    fun setHeaderView(view: View? = null) {
        if (view == null) {
            mAdapter.removeAllHeaderView()
        } else {
            mAdapter.setHeaderView(view)
        }
    }

    fun setImageCallBack(imageCallBack: ItemActionListener?) {
        this.imageCallBack = imageCallBack
    }

    fun setImgList(data: List<MediaInfo>) {
        mAdapter.setNewData(data)
        refreshHeaderView()
    }

    fun setImgListString(data: List<String>) {
        setImgList(MediaInfo.createImageList(data))
    }

    fun setSelectOrPreviewImg(value: Boolean) {
        mAdapter.showDelete = value
        refreshHeaderView()
    }

    private fun refreshHeaderView() {
        // The headerLayoutCount check avoids adding the tile twice; removal clears any header,
        // including one set through setHeaderView.
        if (mAdapter.showDelete && mAdapter.data.size < maxSelectCount) {
            if (mAdapter.headerLayoutCount == 0) mAdapter.addHeaderView(headerBinding.root)
        } else
            mAdapter.removeAllHeaderView()
    }
}
