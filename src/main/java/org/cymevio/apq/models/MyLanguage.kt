/*
 * Holds a language code with its own and translated names.
 */
package org.cymevio.apq.models

data class MyLanguage(
    val languageCode: String,
    val languageName: String,
    val languageTranslatedName: String
)
