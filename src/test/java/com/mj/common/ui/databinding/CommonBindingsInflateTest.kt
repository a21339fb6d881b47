/*
 * Finds every generated view binding compiled into this package, inflates each one with an
 * inflater themed by R.style.AppTheme, and records a message for each class that throws. All
 * failures are collected before the single assertion, so one broken layout does not hide the
 * others. The list is found from the class files on disk beside UiTabTvBinding, so any binding
 * added to the package is covered.
 */
package com.mj.common.ui.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.mj.workerunion.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding of the common UI layer inflates its layout under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class CommonBindingsInflateTest {
    @Test
    fun everyBindingInflatesWithTheAppTheme() {
        // Class names are this package plus each file name, so they only resolve if the bindings
        // share the test's package name.
        val pkg = javaClass.`package`!!.name
        // the compiled package, via one of its classes
        val dir = File(UiTabTvBinding::class.java.getResource("UiTabTvBinding.class")!!.toURI()).parentFile!!
        // Only files ending in "Binding.class" count, which keeps out other generated classes.
        // Sorting keeps the failure message in the same order on every run.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "$pkg.${it.removeSuffix(".class")}" }.sorted()
        // Inflating under the app theme lets layouts that refer to theme attributes resolve them;
        // a bare application context would fail on those.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = names.mapNotNull { name ->
            try {
                val cls = Class.forName(name)
                // Most bindings have inflate(inflater, parent, attachToParent), called with false.
                // Bindings for <merge> layouts only have inflate(inflater, parent), which the
                // fallback below calls. If neither exists, getMethod throws and the class is
                // listed as failed.
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                val binding = three?.invoke(null, inflater, FrameLayout(context), false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                (binding as ViewBinding).root
                // Null marks success, so mapNotNull keeps only the failure texts.
                null
            } catch (e: Throwable) {
                "$name: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
