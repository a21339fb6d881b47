/*
 * Models a nested chain: antispam holds labels, each label holds sub-labels, each sub-label holds
 * details, and details hold hit infos carrying a string value.
 */
package com.mj.nim.data

data class YidunExtBean(
    val antispam: AntispamBean? = null,
) {
    data class AntispamBean(
        val labels: List<LabelBean>? = null,
    ) {
        data class LabelBean(
            val subLabels: List<SubLabelBean>? = null,
        ) {
            data class SubLabelBean(
                val details: DetailsBean? = null,
            ) {
                data class DetailsBean(
                    val hitInfos: List<HitInfoBean>? = null,
                ) {
                    /**
                     * Every level above this leaf is nullable and defaults to null, so reaching
                     * value needs a null check at each step.
                     */
                    data class HitInfoBean(
                        val value: String = "",
                    )
                }
            }
        }
    }
}
