package com.jalnedor.widget.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates a generated ViewBinding through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
object ViewBindingInflater {

    /**
     * The binding class is the first ViewBinding type argument found on the owner's superclasses,
     * e.g. LoginDialog : BaseViewBindingDialog<LoginDialogBinding> gives LoginDialogBinding; null
     * when there is none.
     */
    fun inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding? {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                @Suppress("UNCHECKED_CAST")
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return inflate(it as Class<out ViewBinding>, inflater, parent, attachToParent) }
            }
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return null
    }

    fun inflate(cls: Class<out ViewBinding>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding =
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as ViewBinding
}
