/*
 * Collects picker settings through chained setters for one activity and hands itself to
 * PictureSelector2 when started. Creating it runs ActivityResultHelper first, so the result
 * fragment is on the activity before any loader acts. Setters only store values. start records the
 * callback and then calls launch, and whichever OptionsLoader is registered reads the settings
 * back through the getters.
 */
package com.jalnedor.widget.basepictureselect

import androidx.fragment.app.FragmentActivity

class PictureSelectOptions(private val activity: FragmentActivity) {
    companion object {
        /**
         * The mode constants are 1 for images and 2 for videos, exposed through getters.
         */
        private const val MODE_IMAGE = 1
        private const val MODE_VIDEO = 2

        public fun getModeImage(): Int {
            return MODE_IMAGE
        }

        public fun getModeVideo(): Int {
            return MODE_VIDEO
        }
    }

    init {
        ActivityResultHelper(activity)
    }

    /**
     * Holds the media mode, or the limit count when setLimitCount is used, and stays 0 until one
     * of those setters writes it.
     */
    private var mode = 0
    private var aspectRatio: Int = 0
    private var hasMaxCount = false
    private var enableCrop = false
    private var showCamera = false
    /**
     * Defaults to picking a single item until setMaxSelectNum changes it.
     */
    private var maxSelectNum = 1
    private var columns = 1
    private var previewColumns = 1
    private var folderColumns = 1
    private var showGif = true
    private var callback: SelectCallback? = null

    fun setShowGif(showGif: Boolean): PictureSelectOptions {
        this.showGif = showGif
        return this
    }

    /**
     * Same field as setMode. Only this setter sets hasMaxCount, and the value from the last
     * call wins.
     */
    fun setLimitCount(limitCount: Int): PictureSelectOptions {
        this.mode = limitCount
        this.hasMaxCount = true
        return this
    }

    fun setMaxSelectNum(maxSelectNum: Int): PictureSelectOptions {
        this.maxSelectNum = maxSelectNum
        return this
    }

    fun setColumns(columns: Int): PictureSelectOptions {
        this.columns = columns
        return this
    }

    fun setMode(mode: Int): PictureSelectOptions {
        this.mode = mode
        return this
    }

    fun setShowCamera(showCamera: Boolean): PictureSelectOptions {
        this.showCamera = showCamera
        return this
    }

    fun start(result: SelectCallback) {
        // The callback is stored before launch because the loader reads it through getCallback.
        // With no loader registered, launch does nothing and nothing here calls onSuccess or
        // onCancel.
        this.callback = result
        PictureSelector2.launch(this)
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

    fun isHasMaxCount(): Boolean {
        return hasMaxCount
    }

    fun isShowGif(): Boolean {
        return showGif
    }

    fun getMode(): Int {
        return mode
    }

    fun getCallback(): SelectCallback? {
        return callback
    }

    fun getMaxSelectNum(): Int {
        return maxSelectNum
    }

    fun getPreviewColumns(): Int {
        return previewColumns
    }

    fun getColumns(): Int {
        return columns
    }

    fun getFolderColumns(): Int {
        return folderColumns
    }

    fun isShowCamera(): Boolean {
        return showCamera
    }

    fun getAspectRatio(): Int {
        return aspectRatio
    }

    fun isEnableCrop(): Boolean {
        return enableCrop
    }
}
