/*
 * Fills fields marked with BindExtra from a Bundle by reflection. bindActivity uses Intent extras
 * and bindFragment uses fragment arguments; both hand the target to bindObject, which runs
 * bindField for each annotated field. bindField picks a Bundle getter by the field's Java type and
 * writes the result into the field. The field is left untouched when the key is missing or nothing
 * usable is read.
 */
package com.jalnedor.app.arc.helper.params

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import com.jalnedor.app.arc.utils.ext.log
import java.io.Serializable
import java.lang.reflect.Field

/**
 * Activity、Fragment Bundle Extra 或 arguments 赋值属性
 */
object BundleBinder {

    private val TAG = "b"

    private fun bindField(annotation: BindExtra,field: Field,target: Any,bundle: Bundle) {
        // An empty annotation value falls back to the field name, e.g. @BindExtra("") on userId
        // reads key userId.
        val keyName = annotation.value.ifEmpty { field.name }
        "bind key=$keyName".log(TAG)
        if (bundle.containsKey(keyName)) {
            "bind type=${field.type.name}".log(TAG)
            // Kotlin primitive classes map to Java primitives, so a boxed field like Int? is
            // Integer, which is read by the boxed, array and list branch below.
            val value = when(field.type) {
                // For these typed getters, a stored value of another type, or a stored null for
                // String, yields the default, so the field is set to the default rather than left
                // unchanged.
                String::class.java -> {
                    bundle.getString(keyName, "")
                }
                Boolean::class.java -> {
                    bundle.getBoolean(keyName, false)
                }
                Char::class.java -> {
                    bundle.getChar(keyName, '\u0000')
                }
                Byte::class.java -> {
                    bundle.getByte(keyName, 0)
                }
                Short::class.java -> {
                    bundle.getShort(keyName, 0)
                }
                Int::class.java -> {
                    bundle.getInt(keyName, 0)
                }
                Float::class.java -> {
                    bundle.getFloat(keyName, 0F)
                }
                Long::class.java -> {
                    bundle.getLong(keyName, 0L)
                }
                Double::class.java -> {
                    bundle.getDouble(keyName, 0.0)
                }
                else -> {
                    // getParcelable returns null on a type mismatch, which leaves the field
                    // unchanged.
                    if (Parcelable::class.java.isAssignableFrom(field.type)) {
                        bundle.getParcelable<Parcelable>(keyName)
                    } else if (field.type.isArray || List::class.java.isAssignableFrom(field.type) || field.type.kotlin.javaPrimitiveType != null) {
                        bundle.get(keyName)?.takeIf { field.type.isInstance(it) }
                    } else if(Serializable::class.java.isAssignableFrom(field.type)) {
                        // Reached by other Serializable field types, e.g. a java.util.Date field,
                        // and only when the key is present.
                        throw IllegalArgumentException("Don't pass Serializable type in Bundle! Must use Parcelable")
                    } else {
                        null
                    }
                }
            }
            if (value!=null) {
                "set value=$value".log(TAG)
                // Accessibility is switched on only for the write and is restored afterwards to
                // its earlier setting.
                val accessible = field.isAccessible
                if (!accessible) {
                    field.isAccessible = true
                }
                field.set(target,value)
                if (!accessible) {
                    field.isAccessible = false
                }
            }
        }else {
            // String.log has an empty body, so this Log.e is the only output the binder produces.
            Log.e(TAG,"bundle not contains this key=$keyName")
        }
    }

    private fun bindObject(target:Any, bundle: Bundle) {
        val timeMillisValue = System.currentTimeMillis()
        // declaredFields covers only fields declared by the target's own runtime class, so
        // annotated fields in superclasses such as the base activities are not bound.
        target.javaClass.declaredFields?.forEach { field ->
            field.isAccessible
            if (field.isAnnotationPresent(BindExtra::class.java)) {
                val annotation = field.getAnnotation(BindExtra::class.java)
                annotation?.let {
                    bindField(annotation,field,target,bundle)
                }
            }
        }
        "track time=${System.currentTimeMillis() - timeMillisValue}".log(TAG)
    }

    fun bindActivity(activity: Activity,intent: Intent?) {
        // A null Intent, or an Intent without extras, binds nothing.
        if (intent!=null) {
            intent.extras?.let {
                bindObject(activity,it)
            }
        }
    }

    fun bindFragment(fragment: Fragment) {
        fragment.arguments?.let {
            bindObject(fragment,it)
        }
    }

}
