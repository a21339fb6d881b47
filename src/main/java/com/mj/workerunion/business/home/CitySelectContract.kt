/*
 * Turns the caller's intent into a launch and reads back a city item. Only RESULT_OK yields the
 * "city_data" serializable extra; any other result code gives null.
 */
package com.mj.workerunion.business.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.mj.workerunion.business.home.data.res.CityInitialsResEntity

class CitySelectContract : ActivityResultContract<Intent, CityInitialsResEntity.CityInitialsItemRes?>() {
    /**
     * Passes the caller's prebuilt intent through unchanged, so routing and extras are set by
     * whoever launches.
     */
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?): CityInitialsResEntity.CityInitialsItemRes? {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getSerializableExtra("city_data") as CityInitialsResEntity.CityInitialsItemRes
        } else {
            null
        }
    }
}
