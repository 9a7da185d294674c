@file:JvmName("ViewBindingsUtil")

package org.cymevio.apq.databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The descendant of [view] with [id] (never [view] itself), or null. The hand-written bindings look
 * up their views with it.
 */
fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

/**
 * The descendant of [view] with [id]; a missing one throws NullPointerException naming the id, as
 * the generated bindings do.
 */
fun requireChildViewById(view: View, id: Int): View =
    findChildViewById(id, view)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
