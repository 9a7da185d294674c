package org.cymevio.apq.extensions

import android.content.Context
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity

/**
 * The record type chosen for the search: the entry of R.array.class_like_a at
 * MainActivity.classPosition.
 */
fun Context.getDNSRecordTypeFromResources(): String =
    resources.getStringArray(R.array.class_like_a)[MainActivity.classPosition]
