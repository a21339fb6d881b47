/*
 * Composites an overlay onto a base bitmap at a vertical offset. The result is either written to a
 * JPEG in the app cache directory or drawn from a view's rendering into the given bitmap. Bitmaps
 * can also be scaled by a ratio. All work runs inside NetRequestLauncher.withIO blocks, and the
 * cache path needs AppContext to be initialised first.
 */
package com.mj.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import com.jalnedor.service.net.NetRequestLauncher
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WaterMarkPictureUtils {
    suspend fun createMergeFile(bitmap1: Bitmap, bitmap2: Bitmap, top: Float): File {
        // The base is copied as a mutable ARGB_8888 bitmap, so bitmap1 itself stays unchanged.
        return NetRequestLauncher.withIO {
            //创建底部基准图
            val targetBitmap2 = bitmap1.copy(Bitmap.Config.ARGB_8888, true)
            // 得到画布
            val canvas = Canvas(targetBitmap2)
            //添加第二张图
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // SRC_ATOP draws the overlay only where the base has pixels and keeps the base's
            // alpha.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            //参数:图,x坐标,y坐标,画笔
            canvas.drawBitmap(bitmap2, 0f, top, paint)
            //定义缓存目录中合并后文件的存储路径
            val file = File(
                "${AppContext.application.cacheDir}/${System.currentTimeMillis()}.jpg"
            )
            // The stream is closed in finally even if compression or flush throws.
            val fos = FileOutputStream(file)
            try {
                //把位图的压缩信息写入到一个文件中
                targetBitmap2.compress(Bitmap.CompressFormat.JPEG, 45, fos)
                withContext(Dispatchers.IO) {
                    fos.flush() //释放fos
                }
            } finally {
                fos.close() //关闭fos
            }
            file
        }
    }

    suspend fun merge(bitmap1: Bitmap, view: View, top: Float): Bitmap {
        // This draws straight into bitmap1, which must be mutable for Canvas; the block's result
        // is discarded and bitmap1 is returned.
        NetRequestLauncher.withIO {
            val bitmap2 = Bitmap.createBitmap(
                view.width, view.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap2)
            view.draw(canvas)
            // 得到画布
            val canvas2 = Canvas(bitmap1)
            //添加第二张图
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            //参数:图,x坐标,y坐标,画笔
            canvas2.drawBitmap(bitmap2, 0f, top, paint)
        }
        return bitmap1
    }

    suspend fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
        return NetRequestLauncher.withIO {
            val width = origin.width
            val height = origin.height
            val matrix = Matrix()
            //放大缩小比例
            matrix.preScale(ratio, ratio)
            //产生缩放后的Bitmap对象
            val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
            // createBitmap can return the source itself, for example an immutable origin with
            // ratio 1, and recycling it would break the result. In every other case origin is
            // recycled, so callers must not use it afterwards.
            if (newBM == origin) {
                return@withIO newBM
            }
            //释放Bitmap
            origin.recycle()
            newBM
        }

    }
}
