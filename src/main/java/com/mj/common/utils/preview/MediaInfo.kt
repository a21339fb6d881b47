package com.mj.common.utils.preview

/**
 * A picture or video shown in the app's media lists and previews: its address or local path.
 */
class MediaInfo(val url: String) {
    companion object {
        fun createImage(url: String) = MediaInfo(url)

        fun createImageList(urls: List<String>): List<MediaInfo> = urls.map(::MediaInfo)
    }
}
