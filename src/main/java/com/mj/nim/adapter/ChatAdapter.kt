/*
 * Renders a chat message list in four layouts: text, image, tip and order card. convert picks the
 * layout from the message's itemType, casts the holder's binding and hands it to the matching bind
 * method. Text and image rows decide their side by comparing the sender id in the message's remote
 * extension with the signed-in user's id, which is read at construction. Each bind method calls
 * bindTime for a timestamp header; image and card rows do so only when their attachment has the
 * expected type. Messages enter through addMessage or updateData, which skips ones whose uuid is
 * already listed, and leave through removeMessage.
 */
package com.mj.nim.adapter

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.MultiViewBindingHolder
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingAdapter
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.downIndices
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setItemChildTagClick
import com.mj.common.utils.setItemChildTagLongClick
import com.mj.nim.R
import com.mj.nim.attachment.OrderCardAttachment
import com.mj.nim.data.EmojiBean
import com.mj.nim.data.ExtensionInfoBean
import com.mj.nim.data.IMMessageBean
import com.mj.nim.data.YidunExtBean
import com.mj.nim.databinding.ItemImImageBinding
import com.mj.nim.databinding.ItemImSystemCardBinding
import com.mj.nim.databinding.ItemImTextBinding
import com.mj.nim.databinding.ItemImTipBinding
import com.mj.nim.EmojiLoader
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import json.GsonUtils
import java.util.LinkedList
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

class ChatAdapter(private val workerId: String) : ViewBindingAdapter<IMMessageBean>() {
    /**
     * Read once when the adapter is created, so a later change of the signed-in user is not seen
     * by this adapter.
     */
    private val selfId = UserInfo.id.get()

    /**
     * Loaded once per adapter; when it is null, buildEmojiText leaves every bracketed tag as plain
     * text.
     */
    private val emojiList: List<EmojiBean>? = EmojiLoader.loadEmojis(AppInitializer.application)

    init {
        // item types: 0 text, 1 image, 10 tip, 100 system card
        putBindingClass(0, ItemImTextBinding::class.java)
        putBindingClass(1, ItemImImageBinding::class.java)
        putBindingClass(10, ItemImTipBinding::class.java)
        putBindingClass(100, ItemImSystemCardBinding::class.java)
    }

    /**
     * Shows the header only when this message is more than five minutes (300,000 ms) from the row
     * above. The first row compares against 0, so it shows for any real timestamp. For example, a
     * previous message at 10:00:00 and the current one at 10:04:59 hides the header, while
     * 10:05:01 shows it. abs measures an earlier, out-of-order message the same way. position must
     * be the row's index in data.
     */
    private fun bindTime(position: Int, tv: TextView) {
        val currentTime = data[position].imMessage.time
        val preTime = data.getOrNull(position - 1)?.imMessage?.time ?: 0L
        if (abs(currentTime - preTime) > 5 * 60 * 1000) {
            tv.visibility = View.VISIBLE
            tv.text = TimeUtils.formatRelativeDate(currentTime)
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * Joins the two strings, with text1 in grey and text2 in the main color. For example, "Road" +
     * "3km" gets grey over 0..4 and the main color over 4..7.
     */
    private fun buildColoredText(text1: String, text2: String): SpannableString {
        val spannableString = SpannableString(text1 + text2)
        spannableString.setSpan(
            ForegroundColorSpan(findColor(R.color.color_999999)),
            0,
            text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(findColor(R.color.color_main)),
            text1.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Only an OrderCardAttachment fills the card from parseOrderCard. When workerId is the
     * signed-in user, the address gets the distance appended in the main color and the worker
     * amount is shown; otherwise the plain location and the demand amount are shown. Any other
     * attachment clears the fields and puts an error text in tvWorkTime, without a time header.
     */
    private fun bindSystemCard(binding: ItemImSystemCardBinding, item: IMMessageBean, position: Int) {
        val attachment = item.attachment
        if (attachment is OrderCardAttachment) {
            bindTime(position, binding.tvTime)

            val info = attachment.parseOrderCard()
            if (info != null) {
                binding.tvWorkTime.text = "${info.startTime}-${info.endTime}"
                binding.tvDays.text="${info.commencementDays}天"
                if(workerId==selfId){
                    binding.tvAddresss.text=buildColoredText(info.location,info.distance)
                    binding.tvPrice.text=info.workerMoney
                }else{
                    binding.tvAddresss.text=info.location
                    binding.tvPrice.text=info.demandMoney
                }
                binding.tvConstruction.text=info.construction
                binding.tvProfession.text=info.profession
                binding.tvOuterPack.text=info.outerPack

            }
        } else {
            binding.tvWorkTime.text = "卡片消息异常"
            binding.tvDays.text = ""
            binding.tvAddresss.text = ""
            binding.tvPrice.text = ""
            binding.tvConstruction.text = ""
            binding.tvProfession.text = ""
            binding.tvOuterPack.text = ""
        }
    }

    private fun bindImage(binding: ItemImImageBinding, item: IMMessageBean, position: Int) {
        val attachment = item.attachment
        if (attachment is ImageAttachment) {
            bindTime(position, binding.tvTime)
            // Reset for recycling; overwritten below when the extension info parses.
            binding.ivHeaderMine.isVisible = true
            binding.ivMine.isVisible = true
            binding.ivHeaderOther.isVisible = false
            binding.ivOther.isVisible = false
            binding.ivHeaderMine.setImageResource(R.drawable.ic_im_worker_logo)
            binding.ivMine.setImageResource(com.mj.common.utils.R.drawable.ic_empty_default)
            // With no remote extension, or when fromJson yields null, the reset state above stays:
            // the user's side, the worker logo and the placeholder image, with no URL loaded.
            val remoteExt = item.imMessage.remoteExtension
            if (remoteExt != null) {
                // The extension map is serialised to JSON and read back, which turns it into an
                // ExtensionInfoBean.
                val extInfo = GsonUtils.fromJson(
                    GsonUtils.toJson(remoteExt), ExtensionInfoBean::class.java
                )
                if (extInfo != null) {
                    // With a null systemId, isSelfSender reduces to fromId == selfId, so the image
                    // goes on the user's side only when the extension's fromId is the signed-in
                    // user.
                    val isMine = isSelfSender(null, extInfo.fromId)
                    binding.ivHeaderMine.isVisible = isMine
                    binding.ivMine.isVisible = isMine
                    binding.ivHeaderOther.isVisible = !isMine
                    binding.ivOther.isVisible = !isMine
                    if (extInfo.fromId == selfId) {
                        // Role "1" shows the boss logo and any other role the worker logo; only
                        // the visible side's header and image are loaded.
                        if (extInfo.fromRole == "1") {
                            binding.ivHeaderMine.setImageResource(R.drawable.ic_im_boss_logo)
                        } else {
                            binding.ivHeaderMine.setImageResource(R.drawable.ic_im_worker_logo)
                        }
                        binding.ivMine.loadUrl(attachment.url)
                    } else {
                        if (extInfo.fromRole == "1") {
                            binding.ivHeaderOther.setImageResource(R.drawable.ic_im_boss_logo)
                        } else {
                            binding.ivHeaderOther.setImageResource(R.drawable.ic_im_worker_logo)
                        }
                        binding.ivOther.loadUrl(attachment.url)
                    }
                }
            }
        } else {
            // A non-image attachment gets the same default layout as the reset above, but no time
            // header.
            binding.ivHeaderMine.isVisible = true
            binding.ivMine.isVisible = true
            binding.ivHeaderOther.isVisible = false
            binding.ivOther.isVisible = false
            binding.ivHeaderMine.setImageResource(R.drawable.ic_im_worker_logo)
            binding.ivMine.setImageResource(com.mj.common.utils.R.drawable.ic_empty_default)
        }
    }

    private fun bindText(binding: ItemImTextBinding, item: IMMessageBean, position: Int) {
        bindTime(position, binding.tvTime)

        // The hint icon and tips row show only when extractSensitiveWord finds a hit word.
        val sensitiveWord = extractSensitiveWord(item)
        if (sensitiveWord == null) {
            binding.ivHint.isGone = true
            binding.tvTips.isGone = true
        } else {
            binding.ivHint.isVisible = true
            binding.tvTips.isVisible = true
        }

        val remoteExt = item.imMessage.remoteExtension
        val extInfo =
            GsonUtils.fromJson(GsonUtils.toJson(remoteExt), ExtensionInfoBean::class.java)
        if (extInfo != null) {
            // A message with any systemId is drawn on the other side with the system logo, even
            // when its fromId is the signed-in user.
            val isMine = isSelfSender(extInfo.systemId, extInfo.fromId)
            binding.ivHeaderMine.isVisible = isMine
            binding.tvContentMine.isVisible = isMine
            binding.ivTriangleMine.isVisible = isMine
            binding.ivHeaderOther.isVisible = !isMine
            binding.tvContentOther.isVisible = !isMine
            binding.ivTriangleOther.isVisible = !isMine
            val content = item.content
            // The content is converted once; emoji tags become image spans before it is assigned
            // to either bubble.
            val contentSpan = buildEmojiText(content ?: "")
            if (extInfo.systemId == null) {
                if (extInfo.fromId == selfId) {
                    // On the user's own message, the tip text names the hit word and is worded one
                    // way for role "1" and another for any other role.
                    if (extInfo.fromRole == "1") {
                        binding.ivHeaderMine.setImageResource(R.drawable.ic_im_boss_logo)
                        binding.tvTips.text = "老板，[${sensitiveWord}]为敏感词，无法发送"
                    } else {
                        binding.ivHeaderMine.setImageResource(R.drawable.ic_im_worker_logo)
                        binding.tvTips.text = "师傅，[${sensitiveWord}]为敏感词，无法发送"
                    }
                    binding.tvContentMine.text = contentSpan
                } else {
                    if (extInfo.fromRole == "1") {
                        binding.ivHeaderOther.setImageResource(R.drawable.ic_im_boss_logo)
                    } else {
                        binding.ivHeaderOther.setImageResource(R.drawable.ic_im_worker_logo)
                    }
                    binding.tvContentOther.text = contentSpan
                }
            } else {
                binding.ivHeaderOther.setImageResource(R.drawable.ic_im_system_logo)
                binding.tvContentOther.text = contentSpan
            }

        } else {
            // When the extension does not parse, the row falls back to the user's side with an
            // error text, a worker logo and no tips.
            binding.ivHint.isGone = true
            binding.tvTips.isGone = true
            binding.ivHeaderMine.isVisible = true
            binding.tvContentMine.isVisible = true
            binding.ivTriangleMine.isVisible = true
            binding.ivHeaderOther.isVisible = false
            binding.tvContentOther.isVisible = false
            binding.ivTriangleOther.isVisible = false
            binding.ivHeaderMine.setImageResource(R.drawable.ic_im_worker_logo)
            binding.tvContentMine.text = "文本消息异常"
        }

    }

    private fun bindTip(binding: ItemImTipBinding, item: IMMessageBean, position: Int) {
        val content = item.content
        binding.tvTips.text = content
        bindTime(position, binding.tvTime)
    }

    /**
     * True only for a message with no systemId whose sender is the signed-in user; a null senderId
     * matches only when selfId is also null.
     */
    private fun isSelfSender(systemId: Any?, senderId: String?): Boolean {
        return systemId == null && senderId == selfId
    }

    /**
     * The non-greedy pattern finds each shortest bracketed span, so "[a][b]" gives two matches,
     * and "hi[smile]" yields "[smile]" with its brackets. That tag is compared with EmojiBean.tag,
     * and unknown tags stay as text. Each hit opens and decodes its file from assets/emoji/default
     * on every bind.
     */
    private fun buildEmojiText(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val matcher = Pattern.compile("\\[(.*?)\\]").matcher(spannableString)
        while (matcher.find()) {
            val tag = matcher.group()
            val emoji = emojiList?.firstOrNull { it.tag == tag }
            if (emoji != null) {
                val bitmap = AppInitializer.application.assets.open("emoji/default/" + emoji.image).use { BitmapFactory.decodeStream(it) }
                spannableString.setSpan(
                    ImageSpan(AppInitializer.application, bitmap),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * Reads localExtension["yidun"], parses it as a JSON object, takes its "ext" string and maps
     * that to YidunExtBean. The word is the value of the first hitInfo under the first label's
     * first subLabel, and a missing link anywhere in that chain gives null. A JSONException,
     * including one from a missing "ext" key, is printed and also gives null.
     */
    private fun extractSensitiveWord(item: IMMessageBean): String? {
        var word: String? = null
        val localExt = item.imMessage.localExtension
        if (localExt != null) {
            val yidunStr = localExt["yidun"]
            if (yidunStr != null) {
                try {
                    val jsonObject = JSONObject(yidunStr.toString())
                    val ext = jsonObject.getString("ext")
                    val yidunExtBean = GsonUtils.fromJson(ext, YidunExtBean::class.java)
                    if (yidunExtBean != null) {
                        word = yidunExtBean.antispam?.labels?.getOrNull(0)?.subLabels?.getOrNull(0)
                            ?.details?.hitInfos?.firstOrNull()?.value
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return word
    }

    /**
     * Each cast relies on the layout registered in init for the same type; an itemType outside 0,
     * 1, 10 and 100 binds nothing. Click listeners are registered again on every bind, using
     * string tags that the adapter's item-child listeners receive.
     */
    override fun convert(helper: MultiViewBindingHolder, item: IMMessageBean) {
        when (item.itemType) {
            0 -> {
                val binding = helper.binding as ItemImTextBinding
                bindText(binding, item, helper.getListPosition())
                // Both text bubbles report the same long-click tag, so a listener can tell them
                // apart only by the row's message.
                setItemChildTagLongClick(
                    binding.tvContentMine,
                    helper,
                    "tag_long_mine_text"
                )
                setItemChildTagLongClick(
                    binding.tvContentOther,
                    helper,
                    "tag_long_mine_text"
                )
                setItemChildTagClick(
                    binding.ivHeaderOther,
                    helper,
                    "tag_other_header"
                )
            }
            1 -> {
                val binding = helper.binding as ItemImImageBinding
                bindImage(binding, item, helper.getListPosition())
                // Both images share one click tag, and only the user's own image also gets a
                // long-click tag.
                setItemChildTagClick(binding.ivMine, helper, "tag_mine_image")
                setItemChildTagClick(binding.ivOther, helper, "tag_mine_image")
                setItemChildTagClick(binding.ivHeaderOther, helper, "tag_other_header")
                setItemChildTagLongClick(binding.ivMine, helper, "tag_long_mine_image")
            }
            10 -> {
                val binding = helper.binding as ItemImTipBinding
                bindTip(binding, item, helper.getListPosition())
            }
            100 -> {
                val binding = helper.binding as ItemImSystemCardBinding
                bindSystemCard(binding, item, helper.getListPosition())
            }
        }
    }

    /**
     * Matches by uuid and removes only the first matching row; nothing happens when no row
     * matches.
     */
    fun removeMessage(message: IMMessage) {
        val position = data.indexOfFirst { it.imMessage.uuid == message.uuid }
        if (position > -1) {
            remove(position)
        }
    }

    /**
     * Null is ignored, and a non-null message is appended without the uuid check that updateData
     * performs.
     */
    fun addMessage(message: IMMessageBean?) {
        if (message != null) {
            addData(listOf(message))
        }
    }

    /**
     * Checks every listed item against every incoming one, so the cost grows with the list size
     * times the batch size.
     */
    fun updateData(messages: List<IMMessageBean>) {
        val dup = LinkedList(messages)
        // drop incoming messages that are already shown
        for (item in data) {
            val uuid = item.imMessage.uuid
            for (index in dup.downIndices) {
                if (dup[index].imMessage.uuid == uuid) {
                    dup.removeAt(index)
                }
            }
        }
        // Appends only the incoming messages whose uuid is not already in data.
        addData(dup)
    }
}
