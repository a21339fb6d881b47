/*
 * Models a template response as a titled list of nodes, each holding a titled list of items with
 * image data and metadata. Every field has a default, so missing values become empty strings, "0"
 * ids or an index of -1.
 */
package com.mj.workerunion.business.acceptance.data.resp

data class NodeAcceptanceUploadTemplateResp(
        val childrenNode: ArrayList<NodeAcceptanceUploadTemplateNodeResp> = arrayListOf(),
        val title: String = ""
) {

    data class NodeAcceptanceUploadTemplateNodeResp(
            val children: ArrayList<NodeAcceptanceUploadTemplateItemResp> = arrayListOf(),
            val title: String = "",
            val index: Long = -1L,
    ) {
        data class NodeAcceptanceUploadTemplateItemResp(
                val createTime: String = "",
                val historyImageList: ArrayList<String> = arrayListOf(),
                val id: String = "0",
                val image: String = "",
                val level: Long = 0,
                val modifyTime: String = "",
                val parentId: String = "0",
                val professionId: String = "0",
                val title: String = "",
                val uploadNeed: Int = 0,
        ) {
            // Falls back to the single image when no list was filled in
            val imageUrlList: ArrayList<String> = arrayListOf()
                get() {
                    // The check keeps the image from being added twice, because the first read
                    // stores it in the list. When the image is empty, the list stays empty.
                    if (field.isEmpty() && image.isNotEmpty()) {
                        field.add(image)
                    }
                    return field
                }
        }

        companion object {
            /**
             * The node's default index of -1 matches neither of these constants.
             */
            const val INDEX_DESC = 1L
            const val INDEX_UPLOAD = 2L
        }
    }
}
