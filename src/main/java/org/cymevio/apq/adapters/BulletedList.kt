package org.cymevio.apq.adapters

/**
 * The items one a line, each after a bullet.
 */
fun ArrayList<String>.toBulletedList(): CharSequence = joinToString("\n") { "\u2022 $it" }
