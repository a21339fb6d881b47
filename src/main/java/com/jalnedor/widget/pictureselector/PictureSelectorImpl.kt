/*
 * Builds a PictureSelector selection model from a PictureSelectOptions, starts it, and turns the
 * picked media into a list of file paths for the options' callback. load creates the selector for
 * the options' activity and configures the model in one of two branches. It then registers a
 * ResultListener through forResult, which holds the same options, so both results and cancellation
 * reach that one callback. The two lateinit fields are assigned only inside load, and each call
 * replaces them.
 */
package com.jalnedor.widget.pictureselector

import com.jalnedor.widget.basepictureselect.OptionsLoader
import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Loads selection options into a PictureSelector model and reports the picked files' paths through
 * options.getCallback().
 */
internal class PictureSelectorImpl : OptionsLoader {
    private lateinit var pictureSelectionModel: PictureSelectionModel
    private lateinit var pictureSelector: PictureSelector

    override fun load(options: PictureSelectOptions) {
        pictureSelector = PictureSelector.create(options.getActivity())
        // When isHasMaxCount is true, the model is built for images with the extra constructor
        // flag set, and only the image engine is configured; none of the other options are applied
        // in this branch.
        if (options.isHasMaxCount()) {
            pictureSelectionModel = PictureSelectionModel(pictureSelector, PictureMimeType.ofImage(), true)
            pictureSelectionModel.imageEngine(ImageEngineFactory.create())
        } else {
            // Any mode other than the video mode, including unrecognised values, falls back to
            // images.
            pictureSelectionModel = when (options.getMode()) {
                PictureSelectOptions.getModeImage() -> PictureSelectionModel(pictureSelector, PictureMimeType.ofImage())
                PictureSelectOptions.getModeVideo() -> PictureSelectionModel(pictureSelector, PictureMimeType.ofVideo())
                else -> PictureSelectionModel(pictureSelector, PictureMimeType.ofImage())
            }
            pictureSelectionModel.imageEngine(ImageEngineFactory.create())
            // Zero means "not set": each numeric option is passed on only when nonzero, so the
            // library's own setting is left in place otherwise.
            if (options.getMaxSelectNum() != 0)
                pictureSelectionModel.maxSelectNum(options.getMaxSelectNum())
            if (options.getColumns() != 0)
                pictureSelectionModel.minSelectNum(options.getColumns())
            if (options.getPreviewColumns() != 0)
                pictureSelectionModel.maxVideoSelectNum(options.getPreviewColumns())
            if (options.getFolderColumns() != 0)
                pictureSelectionModel.minVideoSelectNum(options.getFolderColumns())
            pictureSelectionModel.isPreviewImage(options.isShowGif())
            pictureSelectionModel.isCamera(options.isShowCamera())
            pictureSelectionModel.isCompress(options.isEnableCrop())
            if (options.getAspectRatio() != 0)
                pictureSelectionModel.theme(options.getAspectRatio())
        }
        // Each load call hands forResult a new listener bound to this options instance.
        pictureSelectionModel.forResult(ResultListener(options))
    }

    private class ResultListener constructor(private val options: PictureSelectOptions) :
        OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            options.getCallback()?.onCancel()
        }

        override fun onResult(result: MutableList<LocalMedia>) {
            val pictureSelectResults = ArrayList<String>()
            // Each item gives at most one path, with realPath preferred over path, and items where
            // both are null or empty are dropped. For example, three picks where one has neither
            // path produce a two-element list.
            result.forEach { localMedia ->
                if (!localMedia.realPath.isNullOrEmpty())
                    pictureSelectResults.add(localMedia.realPath)
                else if (!localMedia.path.isNullOrEmpty())
                    pictureSelectResults.add(localMedia.path)
            }
            // If getCallback returns null, the collected paths are discarded.
            options.getCallback()?.onSuccess(pictureSelectResults)
        }
    }
}
