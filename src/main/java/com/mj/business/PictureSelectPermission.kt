/*
 * Runs picture selection only after camera and storage permissions are granted; a refusal calls
 * result.onCancel.
 */
package com.mj.business

import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.jalnedor.widget.basepictureselect.SelectCallback

fun PictureSelectOptions.forPermissionResult(result: SelectCallback) {
    PermissionRequester.requestCamera(getActivity(), { result.onCancel() }, null) {
        start(result)
    }
}
