/*
 * Runs the app once in a Robolectric sandbox with native graphics on a 360×640 dp xhdpi screen,
 * starting from the manifest's launcher intent. It then reports what is on screen. An indented
 * view tree of the activity and of each dialog still showing goes to standard output. A PNG is
 * also written, composed from the screen and those dialogs. LaunchMain runs this single test
 * through JUnitCore and turns its result into the process exit status.
 */
package com.mj.workerunion.launch

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mj.workerunion.LocalServer
import com.mj.workerunion.installManifestProviders
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app as a phone does: the stand-in server, then the manifest's launcher activity in a
 * Robolectric sandbox. Prints the view tree of the screen and its dialogs and writes a PNG of them.
 * The name doesn't match Surefire's *Test pattern, so `mvn test` skips it; `mvn -Plaunch
 * process-test-classes` runs it through [LaunchMain].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        // Reading the base URL also brings up LocalServer before any activity starts.
        println("stand-in server: ${LocalServer.server.baseUrl()}")
        installManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Lets the activity's posted start-up work, such as dialogs, run before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("launched ${cls.name} (application ${app.javaClass.name})")
        val root = activity.window.decorView
        dump(root, 0)
        // ShadowDialog keeps every dialog that was ever shown, so only those still showing are
        // kept.
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        dialogs.forEach {
            println("dialog ${it.javaClass.name}")
            dump(it.window!!.decorView, 1)
        }
        val png = File(System.getProperty("launch.screenshot", "target/launch.png"))
        save(root, dialogs.map { it.window!!.decorView }, png)
        println("screenshot: ${png.absolutePath} (${root.width}x${root.height})")
    }

    private fun dump(v: View, depth: Int) {
        // Resource ids have a package byte in their top 8 bits, for example 0x7f0a0012 ushr 24 =
        // 0x7f. Ids made at runtime have zero there and get no name; an id with no resource entry
        // also gives an empty name.
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) try {
            "#" + v.resources.getResourceEntryName(v.id)
        } catch (e: Resources.NotFoundException) {
            ""
        } else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Each depth level adds two spaces, followed by the class name, #id, the quoted text and
        // the view's bounds in pixels.
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.left},${v.top}-${v.right},${v.bottom}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    /** Draws the screen, then each dialog centred over a dimmed screen, as a phone shows them. */
    private fun save(root: View, dialogs: List<View>, out: File) {
        val dm = root.resources.displayMetrics
        // A screen that was never laid out is measured to the display's pixel size first, since a
        // 0×0 bitmap cannot be created.
        if (root.width == 0 || root.height == 0) layout(root, dm.widthPixels, dm.heightPixels)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs.forEach {
            if (it.width == 0 || it.height == 0) layout(it, root.width, root.height)
            // Alpha 0x99 is 153 of 255, about 60% black. The dim is drawn again before each
            // dialog, so a second dialog darkens everything under it once more.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0))
            canvas.save()
            // Centres the dialog: a 720 px wide screen and a 600 px wide dialog give an x offset
            // of 60.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // parentFile is null for a bare file name, in which case no folders are made.
        out.parentFile?.mkdirs()
        // PNG is lossless, so Bitmap.compress ignores the quality of 100.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun layout(v: View, width: Int, height: Int) {
        // AT_MOST lets the view take its content's size, up to the given bounds.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }
}

object LaunchMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // Failures are printed with their traces, and the process exits with 1, so a caller sees a
        // failed launch.
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
