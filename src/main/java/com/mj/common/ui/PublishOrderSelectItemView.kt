/*
 * Selection row for a form: a labelled value field with an optional required mark, hint, right
 * arrow, line limit and error message, all set from XML attributes during construction.
 * Afterwards, callers push state in through setValueText, setErrorTextView, setTitleEndTip, setImg
 * and setVideo, and read the shown text back with getItemValue. The image and video lists each
 * toggle their own view group, so an empty list hides that section.
 */
package com.mj.common.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.mj.common.ui.databinding.UiViewItemNewSelectBinding
import com.mj.common.utils.findColor
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setTextEmptyGone

/**
 * 选择框（右侧有 》）
 *
 */
class PublishOrderSelectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UiViewItemNewSelectBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = UiViewItemNewSelectBinding.inflate(layoutInflater, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublishOrderSelectItemView)
            // 是否必填 只影响左边文本是否显示必填 不影响校验
            binding.hintMust.isVisible =
                typedArray.getBoolean(R.styleable.PublishOrderSelectItemView_mustInput, false)
            val leftText = typedArray.getString(R.styleable.PublishOrderSelectItemView_leftText)
            // 左侧文字
            if (!leftText.isNullOrEmpty()) {
                binding.tvItemName.text = leftText
            }
            // 提示文字及颜色
            val hintText = typedArray.getString(R.styleable.PublishOrderSelectItemView_hintText)
            // The colour falls back to color_999999.
            val hintColor = typedArray.getColor(R.styleable.PublishOrderSelectItemView_hintTextColor, findColor(R.color.color_999999))
            if (!hintText.isNullOrEmpty()) {
                binding.tvItemValue.hint = hintText
            }
            // The colour is applied even when hintText is absent, so the layout's own hint also
            // takes it.
            binding.tvItemValue.setHintTextColor(hintColor)
            //右侧箭头
            binding.imgEnter.isVisible =
                typedArray.getBoolean(R.styleable.PublishOrderSelectItemView_rightVisible, false)

            // 0, the default, means no limit is applied and the layout's line setting stays.
            val lines = typedArray.getInteger(R.styleable.PublishOrderSelectItemView_lineCount, 0)
            if (lines > 0) {
                setMaxLines(lines)
            }

            // An error given in XML is shown at construction through the same method used at
            // runtime.
            val error = typedArray.getString(R.styleable.PublishOrderSelectItemView_errorString)
            if (!error.isNullOrEmpty()) {
                setErrorTextView(error)
            }

            typedArray.recycle()
        }
    }

    /**
     * 限制最大行数，超出部分末尾省略
     */
    private fun setMaxLines(lines: Int) {
        // Only tvItemValue is limited. With lines = 2, a longer value shows two lines with an
        // ellipsis at the end.
        binding.tvItemValue.maxLines = lines
        binding.tvItemValue.ellipsize = TextUtils.TruncateAt.END
    }


    fun getItemValue(): String {
        // Returns the entered text, not the hint.
        return binding.tvItemValue.text.toString()
    }

    fun setErrorTextView(err: String) {
        // An empty string hides a previously shown error rather than showing a blank one.
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    fun setImg(imgs: List<MediaInfo>) {
        if (imgs.isNotEmpty()) {
            // With an empty list, setImgList is not called, so rvSelectItem keeps its previous
            // images while its group is hidden.
            binding.group.isVisible = true

            binding.rvSelectItem.setImgList(imgs)
            binding.rvSelectItem.setSelectOrPreviewImg(false)
        } else {
            binding.group.isVisible = false
        }
    }

    fun setTitleEndTip(msg: String) {
        binding.tvTitleEndTip.setTextEmptyGone(msg)
    }

    /**
     * 设置value
     */
    fun setValueText(str: String) {
        binding.tvItemValue.text = str
    }

    fun setVideo(videoPath: List<MediaInfo>) {
        if (videoPath.isNotEmpty()) {
            binding.group2.isVisible = true

            // Unlike setImg, no setSelectOrPreviewImg call follows here.
            binding.rvVideo.setImgList(videoPath)
        } else {
            binding.group2.isVisible = false
        }
    }
}
